/*
 * Binds the Produto model to a Realm table named class_Produto: it creates or checks that table's
 * thirteen columns, reads and writes each field straight from a table row, and builds managed rows
 * from a JSONObject, from a streamed JsonReader or from another Produto. A proxy holds a
 * ProdutoColumnInfo with the column position of each field, and a ProxyState that needs a Realm
 * and a row before any getter or setter can reach data. validateTable returns such column
 * positions for an existing file, and proxies made here take theirs from
 * realm.schema.getColumnInfo. copyOrUpdate chooses between copy, which adds a row keyed by
 * id_produto, and update, which overwrites a found row. Both share a cache so that one source maps
 * to one row per operation, while createDetachedCopy goes the other way and fills a plain Produto
 * from a managed one.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import br.com.fenriren.mylocalsestabelecimento.models.Produto;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of Produto whose accessors read and write a Realm row instead of Java fields. The
 * static methods create, check and fill the class_Produto table and work without an instance.
 */
public class ProdutoRealmProxy extends Produto
    implements RealmObjectProxy, ProdutoRealmProxyInterface {

    /**
     * Maps each Produto field name to the position of its column in an opened table. Each position
     * is looked up in the table by field name rather than assumed from the order initTable adds
     * columns.
     */
    static final class ProdutoColumnInfo extends ColumnInfo {

        /**
         * Each of the thirteen fields below holds one column position, fixed at construction.
         * Every accessor of a proxy reads them, so they must describe the table that the proxy's
         * row lives in.
         */
        public final long id_produtoIndex;
        public final long id_estabelecimentoIndex;
        public final long id_ordemIndex;
        public final long produtoIndex;
        public final long estoqueIndex;
        public final long valorIndex;
        public final long imgIndex;
        public final long grupoIndex;
        public final long is_ativoIndex;
        public final long quantidade_produtosIndex;
        public final long ultima_atualizacaoIndex;
        public final long is_barIndex;
        public final long is_prodClienteIndex;

        /**
         * path is only passed on to getValidColumnIndex together with the table and class name.
         * The lookups run in field order, and each result is also recorded by name in indicesMap.
         */
        ProdutoColumnInfo(String path, Table table) {
            // Sized for the thirteen columns looked up below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(13);
            this.id_produtoIndex = getValidColumnIndex(path, table, "Produto", "id_produto");
            indicesMap.put("id_produto", this.id_produtoIndex);

            this.id_estabelecimentoIndex = getValidColumnIndex(path, table, "Produto", "id_estabelecimento");
            indicesMap.put("id_estabelecimento", this.id_estabelecimentoIndex);

            this.id_ordemIndex = getValidColumnIndex(path, table, "Produto", "id_ordem");
            indicesMap.put("id_ordem", this.id_ordemIndex);

            this.produtoIndex = getValidColumnIndex(path, table, "Produto", "produto");
            indicesMap.put("produto", this.produtoIndex);

            this.estoqueIndex = getValidColumnIndex(path, table, "Produto", "estoque");
            indicesMap.put("estoque", this.estoqueIndex);

            this.valorIndex = getValidColumnIndex(path, table, "Produto", "valor");
            indicesMap.put("valor", this.valorIndex);

            this.imgIndex = getValidColumnIndex(path, table, "Produto", "img");
            indicesMap.put("img", this.imgIndex);

            this.grupoIndex = getValidColumnIndex(path, table, "Produto", "grupo");
            indicesMap.put("grupo", this.grupoIndex);

            this.is_ativoIndex = getValidColumnIndex(path, table, "Produto", "is_ativo");
            indicesMap.put("is_ativo", this.is_ativoIndex);

            this.quantidade_produtosIndex = getValidColumnIndex(path, table, "Produto", "quantidade_produtos");
            indicesMap.put("quantidade_produtos", this.quantidade_produtosIndex);

            this.ultima_atualizacaoIndex = getValidColumnIndex(path, table, "Produto", "ultima_atualizacao");
            indicesMap.put("ultima_atualizacao", this.ultima_atualizacaoIndex);

            this.is_barIndex = getValidColumnIndex(path, table, "Produto", "is_bar");
            indicesMap.put("is_bar", this.is_barIndex);

            this.is_prodClienteIndex = getValidColumnIndex(path, table, "Produto", "is_prodCliente");
            indicesMap.put("is_prodCliente", this.is_prodClienteIndex);

            // Hands the name-to-position map to ColumnInfo after all thirteen lookups have filled
            // it.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column positions shared by all getters and setters of this proxy. The cast in the
     * constructor requires a ProdutoColumnInfo here.
     */
    private final ProdutoColumnInfo columnInfo;
    /**
     * Holds the Realm instance and the row this proxy is bound to. Both are set after construction
     * through setRealm$realm and setRow$realm, and every accessor reads them.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order as the columns initTable adds. They are wrapped read-only, so
     * the list handed out by getFieldNames cannot be changed by callers.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id_produto");
        fieldNames.add("id_estabelecimento");
        fieldNames.add("id_ordem");
        fieldNames.add("produto");
        fieldNames.add("estoque");
        fieldNames.add("valor");
        fieldNames.add("img");
        fieldNames.add("grupo");
        fieldNames.add("is_ativo");
        fieldNames.add("quantidade_produtos");
        fieldNames.add("ultima_atualizacao");
        fieldNames.add("is_bar");
        fieldNames.add("is_prodCliente");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Builds an unbound proxy, so any getter or setter called before its ProxyState gets a Realm
     * and a row cannot reach data. Passing the ColumnInfo of another class fails here with
     * ClassCastException.
     */
    ProdutoRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ProdutoColumnInfo) columnInfo;
        this.proxyState = new ProxyState<Produto>(Produto.class, this);
    }

    /**
     * Each getter first checks the owning Realm through checkIfValid, then reads the column at the
     * position held in columnInfo. Integer columns are read as long and narrowed to int, which
     * keeps the low 32 bits: a stored 4294967297 would read back as 1. Values written through the
     * int setters always fit, so they round-trip unchanged.
     */
    @SuppressWarnings("cast")
    public int realmGet$id_produto() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.id_produtoIndex);
    }

    /**
     * Setters write straight into the row, so they only work inside a write transaction of the
     * owning Realm. The int is widened to long without loss.
     */
    public void realmSet$id_produto(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.id_produtoIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$id_estabelecimento() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.id_estabelecimentoIndex);
    }

    public void realmSet$id_estabelecimento(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.id_estabelecimentoIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$id_ordem() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.id_ordemIndex);
    }

    public void realmSet$id_ordem(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.id_ordemIndex, value);
    }

    /**
     * Returns null when the cell is null. initTable creates the produto column as nullable, and
     * validateTable requires it to stay nullable.
     */
    @SuppressWarnings("cast")
    public String realmGet$produto() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.produtoIndex);
    }

    /**
     * A null value is stored as a null cell with setNull instead of being passed to setString. The
     * column accepts it because it is nullable.
     */
    public void realmSet$produto(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.produtoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.produtoIndex, (String) value);
        }
    }

    /**
     * estoque, like the other int fields, is created and validated as a non-nullable column, so a
     * null cell is not expected on this read.
     */
    @SuppressWarnings("cast")
    public int realmGet$estoque() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.estoqueIndex);
    }

    public void realmSet$estoque(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.estoqueIndex, value);
    }

    /**
     * valor is the only floating-point column. It is not nullable, so the row holds a double here,
     * and the cast leaves the value unchanged.
     */
    @SuppressWarnings("cast")
    public double realmGet$valor() {
        proxyState.getRealm$realm().checkIfValid();
        return (double) proxyState.getRow$realm().getDouble(columnInfo.valorIndex);
    }

    public void realmSet$valor(double value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.valorIndex, value);
    }

    @SuppressWarnings("cast")
    public String realmGet$img() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.imgIndex);
    }

    /**
     * Same null handling as realmSet$produto. img, grupo and ultima_atualizacao are the other
     * nullable string columns.
     */
    public void realmSet$img(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.imgIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.imgIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public String realmGet$grupo() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.grupoIndex);
    }

    public void realmSet$grupo(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.grupoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.grupoIndex, (String) value);
        }
    }

    /**
     * is_ativo is stored as a plain integer column. This class puts no limit on its values, so any
     * int written is read back as it is.
     */
    @SuppressWarnings("cast")
    public int realmGet$is_ativo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_ativoIndex);
    }

    public void realmSet$is_ativo(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.is_ativoIndex, value);
    }

    /**
     * quantidade_produtos is read and written like any other int field. No relation to estoque or
     * to any other column is kept here.
     */
    @SuppressWarnings("cast")
    public int realmGet$quantidade_produtos() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.quantidade_produtosIndex);
    }

    public void realmSet$quantidade_produtos(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.quantidade_produtosIndex, value);
    }

    /**
     * ultima_atualizacao is kept as text. The stored string is returned unchanged, and nothing
     * here parses or checks its format.
     */
    @SuppressWarnings("cast")
    public String realmGet$ultima_atualizacao() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ultima_atualizacaoIndex);
    }

    public void realmSet$ultima_atualizacao(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ultima_atualizacaoIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.ultima_atualizacaoIndex, (String) value);
        }
    }

    @SuppressWarnings("cast")
    public int realmGet$is_bar() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_barIndex);
    }

    public void realmSet$is_bar(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.is_barIndex, value);
    }

    /**
     * Last column in the field order. Like every int field, it may not hold null in the table.
     */
    @SuppressWarnings("cast")
    public int realmGet$is_prodCliente() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_prodClienteIndex);
    }

    public void realmSet$is_prodCliente(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.is_prodClienteIndex, value);
    }

    /**
     * Creates class_Produto with its thirteen columns when the file lacks it, and otherwise
     * returns the existing table without checking it. String columns are created nullable and the
     * numeric ones are not, which is the exact split validateTable later demands.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Produto")) {
            Table table = transaction.getTable("class_Produto");
            // Columns are added in the order of FIELD_NAMES. The boolean marks whether the column
            // may hold null.
            table.addColumn(RealmFieldType.INTEGER, "id_produto", false);
            table.addColumn(RealmFieldType.INTEGER, "id_estabelecimento", false);
            table.addColumn(RealmFieldType.INTEGER, "id_ordem", false);
            table.addColumn(RealmFieldType.STRING, "produto", true);
            table.addColumn(RealmFieldType.INTEGER, "estoque", false);
            table.addColumn(RealmFieldType.DOUBLE, "valor", false);
            table.addColumn(RealmFieldType.STRING, "img", true);
            table.addColumn(RealmFieldType.STRING, "grupo", true);
            table.addColumn(RealmFieldType.INTEGER, "is_ativo", false);
            table.addColumn(RealmFieldType.INTEGER, "quantidade_produtos", false);
            table.addColumn(RealmFieldType.STRING, "ultima_atualizacao", true);
            table.addColumn(RealmFieldType.INTEGER, "is_bar", false);
            table.addColumn(RealmFieldType.INTEGER, "is_prodCliente", false);
            // The search index on id_produto is set up before the primary key. validateTable
            // requires both on that column, so dropping either makes a later validation fail.
            table.addSearchIndex(table.getColumnIndex("id_produto"));
            table.setPrimaryKey("id_produto");
            return table;
        }
        // An existing table is returned as it is. Its shape is only checked by validateTable.
        return transaction.getTable("class_Produto");
    }

    /**
     * Checks an existing class_Produto against the model and returns the column positions to use,
     * throwing at the first mismatch. The order is: table present, exactly 13 columns, then for
     * each field in turn its presence, type and nullability, plus primary key and index for
     * id_produto. For example, a table with 14 columns fails at the count check, reporting
     * expected 13 but was 14, before any single field is looked at.
     */
    public static ProdutoColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Produto")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Produto class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Produto");
        final long columnCount = table.getColumnCount();
        // Any extra or missing column fails here, so a file with one added column cannot pass even
        // when all thirteen expected fields are correct.
        if (columnCount != 13) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 13 but was " + table.getColumnCount());
        }
        // Name-to-type map of the file's columns, built once so that each field check below is a
        // map lookup.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Column positions are looked up before the per-field checks, because the nullability
        // checks below need them.
        final ProdutoColumnInfo columnInfo = new ProdutoColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id_produto")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id_produto' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id_produto") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id_produto' in existing Realm file.");
        }
        // A nullable id_produto column holding at least one null cell raises IllegalStateException
        // instead of a migration exception. A nullable column without any null cell passes this
        // particular check.
        if (table.isColumnNullable(columnInfo.id_produtoIndex) && table.findFirstNull(columnInfo.id_produtoIndex) != io.realm.internal.Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id_produto'. Either maintain the same type for primary key field 'id_produto', or remove the object with null value before migration.");
        }
        // getPrimaryKey returns a column position, which is compared with the position of
        // id_produto. A primary key on any other column, or no primary key, fails.
        if (table.getPrimaryKey() != table.getColumnIndex("id_produto")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id_produto' in existing Realm file. Add @PrimaryKey.");
        }
        // The index check comes after the primary key check, so a key column without a search
        // index still fails here.
        if (!table.hasSearchIndex(table.getColumnIndex("id_produto"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id_produto' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("id_estabelecimento")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id_estabelecimento' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id_estabelecimento") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id_estabelecimento' in existing Realm file.");
        }
        // Primitive int fields require a non-nullable column, and a nullable one fails even if it
        // holds no nulls. The same rule is applied to every int field and to valor below.
        if (table.isColumnNullable(columnInfo.id_estabelecimentoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id_estabelecimento' does support null values in the existing Realm file. Use corresponding boxed type for field 'id_estabelecimento' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("id_ordem")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id_ordem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id_ordem") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id_ordem' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.id_ordemIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id_ordem' does support null values in the existing Realm file. Use corresponding boxed type for field 'id_ordem' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("produto")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'produto' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("produto") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'produto' in existing Realm file.");
        }
        // String fields follow the opposite rule: the column must allow null, matching the use of
        // setNull in realmSet$produto. The same applies to img, grupo and ultima_atualizacao.
        if (!table.isColumnNullable(columnInfo.produtoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'produto' is required. Either set @Required to field 'produto' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("estoque")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'estoque' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("estoque") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'estoque' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.estoqueIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'estoque' does support null values in the existing Realm file. Use corresponding boxed type for field 'estoque' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("valor")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'valor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("valor") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'double' for field 'valor' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.valorIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'valor' does support null values in the existing Realm file. Use corresponding boxed type for field 'valor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("img")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'img' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("img") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'img' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.imgIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'img' is required. Either set @Required to field 'img' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("grupo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'grupo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("grupo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'grupo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.grupoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'grupo' is required. Either set @Required to field 'grupo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("is_ativo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_ativo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_ativo") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'is_ativo' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.is_ativoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'is_ativo' does support null values in the existing Realm file. Use corresponding boxed type for field 'is_ativo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("quantidade_produtos")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'quantidade_produtos' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("quantidade_produtos") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'quantidade_produtos' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.quantidade_produtosIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'quantidade_produtos' does support null values in the existing Realm file. Use corresponding boxed type for field 'quantidade_produtos' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ultima_atualizacao")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ultima_atualizacao' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ultima_atualizacao") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ultima_atualizacao' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ultima_atualizacaoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ultima_atualizacao' is required. Either set @Required to field 'ultima_atualizacao' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("is_bar")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_bar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_bar") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'is_bar' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.is_barIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'is_bar' does support null values in the existing Realm file. Use corresponding boxed type for field 'is_bar' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("is_prodCliente")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_prodCliente' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_prodCliente") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'is_prodCliente' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.is_prodClienteIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'is_prodCliente' does support null values in the existing Realm file. Use corresponding boxed type for field 'is_prodCliente' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every check above passed. The returned positions are the ones the
        // accessors should use for this file.
        return columnInfo;
    }

    /**
     * The same name that initTable and validateTable use to find the table.
     */
    public static String getTableName() {
        return "class_Produto";
    }

    /**
     * Returns the shared read-only list, so callers get the same instance on every call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Fills a Produto from a JSONObject. With update set, a row whose id_produto matches the JSON
     * value is reused; otherwise a new row is created. Keys present in the JSON are written, while
     * absent keys leave the row's current values untouched, or its initial ones for a new row.
     * Example: {"id_produto":7,"estoque":3} with update true and an existing row 7 binds to that
     * row, writes 7 back into id_produto and changes only estoque.
     */
    @SuppressWarnings("cast")
    public static Produto createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Produto obj = null;
        if (update) {
            Table table = realm.getTable(Produto.class);
            long pkColumnIndex = table.getPrimaryKey();
            // Stays NO_MATCH when id_produto is absent or null, since JSONObject.isNull is true
            // for both. Either case then goes to the create branch.
            long rowIndex = Table.NO_MATCH;
            if (!json.isNull("id_produto")) {
                // The lookup reads the key with getLong, while creation below reads it with
                // getInt. For values in int range, both give the same number.
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id_produto"));
            }
            if (rowIndex != Table.NO_MATCH) {
                // Binds a fresh proxy to the found row without creating a new one. The Realm is
                // set on its ProxyState before the row.
                obj = new ProdutoRealmProxy(realm.schema.getColumnInfo(Produto.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached without update, or with update when no row matched. A null id_produto is passed
        // to createObject as null, and if that returns, the field check below throws
        // IllegalArgumentException. A missing id_produto creates the row without a key value.
        if (obj == null) {
            if (json.has("id_produto")) {
                if (json.isNull("id_produto")) {
                    obj = (ProdutoRealmProxy) realm.createObject(Produto.class, null);
                } else {
                    obj = (ProdutoRealmProxy) realm.createObject(Produto.class, json.getInt("id_produto"));
                }
            } else {
                obj = (ProdutoRealmProxy) realm.createObject(Produto.class);
            }
        }
        // Every non-nullable field follows this pattern: an explicit JSON null throws
        // IllegalArgumentException, and fields written before it stay on the row.
        if (json.has("id_produto")) {
            if (json.isNull("id_produto")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id_produto to null.");
            } else {
                ((ProdutoRealmProxyInterface) obj).realmSet$id_produto((int) json.getInt("id_produto"));
            }
        }
        if (json.has("id_estabelecimento")) {
            if (json.isNull("id_estabelecimento")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id_estabelecimento to null.");
            } else {
                ((ProdutoRealmProxyInterface) obj).realmSet$id_estabelecimento((int) json.getInt("id_estabelecimento"));
            }
        }
        if (json.has("id_ordem")) {
            if (json.isNull("id_ordem")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id_ordem to null.");
            } else {
                ((ProdutoRealmProxyInterface) obj).realmSet$id_ordem((int) json.getInt("id_ordem"));
            }
        }
        // Nullable string fields turn an explicit JSON null into a null cell instead of throwing.
        if (json.has("produto")) {
            if (json.isNull("produto")) {
                ((ProdutoRealmProxyInterface) obj).realmSet$produto(null);
            } else {
                ((ProdutoRealmProxyInterface) obj).realmSet$produto((String) json.getString("produto"));
            }
        }
        if (json.has("estoque")) {
            if (json.isNull("estoque")) {
                throw new IllegalArgumentException("Trying to set non-nullable field estoque to null.");
            } else {
                ((ProdutoRealmProxyInterface) obj).realmSet$estoque((int) json.getInt("estoque"));
            }
        }
        // valor is the only field read with getDouble, so an integral JSON number such as 5 is
        // stored as 5.0.
        if (json.has("valor")) {
            if (json.isNull("valor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field valor to null.");
            } else {
                ((ProdutoRealmProxyInterface) obj).realmSet$valor((double) json.getDouble("valor"));
            }
        }
        if (json.has("img")) {
            if (json.isNull("img")) {
                ((ProdutoRealmProxyInterface) obj).realmSet$img(null);
            } else {
                ((ProdutoRealmProxyInterface) obj).realmSet$img((String) json.getString("img"));
            }
        }
        if (json.has("grupo")) {
            if (json.isNull("grupo")) {
                ((ProdutoRealmProxyInterface) obj).realmSet$grupo(null);
            } else {
                ((ProdutoRealmProxyInterface) obj).realmSet$grupo((String) json.getString("grupo"));
            }
        }
        if (json.has("is_ativo")) {
            if (json.isNull("is_ativo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field is_ativo to null.");
            } else {
                ((ProdutoRealmProxyInterface) obj).realmSet$is_ativo((int) json.getInt("is_ativo"));
            }
        }
        if (json.has("quantidade_produtos")) {
            if (json.isNull("quantidade_produtos")) {
                throw new IllegalArgumentException("Trying to set non-nullable field quantidade_produtos to null.");
            } else {
                ((ProdutoRealmProxyInterface) obj).realmSet$quantidade_produtos((int) json.getInt("quantidade_produtos"));
            }
        }
        if (json.has("ultima_atualizacao")) {
            if (json.isNull("ultima_atualizacao")) {
                ((ProdutoRealmProxyInterface) obj).realmSet$ultima_atualizacao(null);
            } else {
                ((ProdutoRealmProxyInterface) obj).realmSet$ultima_atualizacao((String) json.getString("ultima_atualizacao"));
            }
        }
        if (json.has("is_bar")) {
            if (json.isNull("is_bar")) {
                throw new IllegalArgumentException("Trying to set non-nullable field is_bar to null.");
            } else {
                ((ProdutoRealmProxyInterface) obj).realmSet$is_bar((int) json.getInt("is_bar"));
            }
        }
        if (json.has("is_prodCliente")) {
            if (json.isNull("is_prodCliente")) {
                throw new IllegalArgumentException("Trying to set non-nullable field is_prodCliente to null.");
            } else {
                ((ProdutoRealmProxyInterface) obj).realmSet$is_prodCliente((int) json.getInt("is_prodCliente"));
            }
        }
        // The row belongs to the caller's open write transaction, and nothing here commits it.
        return obj;
    }

    /**
     * Streams one JSON object into a newly created row, writing each known name as it arrives and
     * skipping unknown names. Because fields are written in stream order, a name that appears
     * twice ends with its later value.
     */
    @SuppressWarnings("cast")
    public static Produto createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // Created before reading starts and without a primary key value, so an exception thrown
        // while reading leaves this row in the transaction with only the fields read so far.
        Produto obj = realm.createObject(Produto.class);
        // Expects the reader to be positioned at the start of an object, and beginObject throws
        // otherwise.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id_produto")) {
                // The null token is consumed with skipValue before throwing, so the reader has
                // already moved past the rejected value when the exception surfaces.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id_produto to null.");
                } else {
                    ((ProdutoRealmProxyInterface) obj).realmSet$id_produto((int) reader.nextInt());
                }
            } else if (name.equals("id_estabelecimento")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id_estabelecimento to null.");
                } else {
                    ((ProdutoRealmProxyInterface) obj).realmSet$id_estabelecimento((int) reader.nextInt());
                }
            } else if (name.equals("id_ordem")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id_ordem to null.");
                } else {
                    ((ProdutoRealmProxyInterface) obj).realmSet$id_ordem((int) reader.nextInt());
                }
            } else if (name.equals("produto")) {
                // For nullable strings, the null token is consumed and a null cell is written, and
                // then parsing continues with the next name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProdutoRealmProxyInterface) obj).realmSet$produto(null);
                } else {
                    ((ProdutoRealmProxyInterface) obj).realmSet$produto((String) reader.nextString());
                }
            } else if (name.equals("estoque")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field estoque to null.");
                } else {
                    ((ProdutoRealmProxyInterface) obj).realmSet$estoque((int) reader.nextInt());
                }
            } else if (name.equals("valor")) {
                // nextDouble also accepts integral numbers, so a 5 in the stream stores 5.0.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field valor to null.");
                } else {
                    ((ProdutoRealmProxyInterface) obj).realmSet$valor((double) reader.nextDouble());
                }
            } else if (name.equals("img")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProdutoRealmProxyInterface) obj).realmSet$img(null);
                } else {
                    ((ProdutoRealmProxyInterface) obj).realmSet$img((String) reader.nextString());
                }
            } else if (name.equals("grupo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProdutoRealmProxyInterface) obj).realmSet$grupo(null);
                } else {
                    ((ProdutoRealmProxyInterface) obj).realmSet$grupo((String) reader.nextString());
                }
            } else if (name.equals("is_ativo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field is_ativo to null.");
                } else {
                    ((ProdutoRealmProxyInterface) obj).realmSet$is_ativo((int) reader.nextInt());
                }
            } else if (name.equals("quantidade_produtos")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field quantidade_produtos to null.");
                } else {
                    ((ProdutoRealmProxyInterface) obj).realmSet$quantidade_produtos((int) reader.nextInt());
                }
            } else if (name.equals("ultima_atualizacao")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ProdutoRealmProxyInterface) obj).realmSet$ultima_atualizacao(null);
                } else {
                    ((ProdutoRealmProxyInterface) obj).realmSet$ultima_atualizacao((String) reader.nextString());
                }
            } else if (name.equals("is_bar")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field is_bar to null.");
                } else {
                    ((ProdutoRealmProxyInterface) obj).realmSet$is_bar((int) reader.nextInt());
                }
            } else if (name.equals("is_prodCliente")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field is_prodCliente to null.");
                } else {
                    ((ProdutoRealmProxyInterface) obj).realmSet$is_prodCliente((int) reader.nextInt());
                }
            } else {
                // Names that match no field are consumed whole, nested values included, so the
                // loop stays aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object for the caller.
        reader.endObject();
        return obj;
    }

    /**
     * Turns any Produto into a row of this Realm, deciding in this order. A managed object from
     * another thread is refused, and one already in a Realm with the same path is returned
     * unchanged. One already handled in this operation's cache returns its row. With update, a row
     * with the same id_produto is overwritten through update; otherwise copy makes a new row.
     */
    public static Produto copyOrUpdate(Realm realm, Produto object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Compares the threadId of the source's Realm with this one. An object still bound to a
        // Realm on another thread throws IllegalArgumentException before anything is written.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same file path means the object already lives in this database, so no copy is made.
        // Unmanaged Produto instances fail the instanceof test and go on to be copied.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // A source already copied in this operation gives the row made for it, not a second
        // row with the same primary key.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Produto) cachedRealmObject;
        }
        Produto realmObject = null;
        boolean canUpdate = update;

        // Looks up the source's id_produto in the primary key column. A match is wrapped in a new
        // proxy and cached before any field is written.
        if (canUpdate) {
            Table table = realm.getTable(Produto.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((ProdutoRealmProxyInterface) object).realmGet$id_produto());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = new ProdutoRealmProxy(realm.schema.getColumnInfo(Produto.class));
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // With no existing row, the call falls back to copy, which still receives the
                // original update flag.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            // update writes onto the found row and returns that same proxy.
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a new row keyed by the source's id_produto, registers it in the cache right away,
     * then copies all thirteen fields one by one through the source's getters. The source may be
     * managed or unmanaged, since only its accessor values are read.
     */
    public static Produto copy(Realm realm, Produto newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        Produto realmObject = realm.createObject(Produto.class, ((ProdutoRealmProxyInterface) newObject).realmGet$id_produto());
        // Cached before the fields are written, so later lookups in the same operation for this
        // source find the new row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ProdutoRealmProxyInterface) realmObject).realmSet$id_produto(((ProdutoRealmProxyInterface) newObject).realmGet$id_produto());
        ((ProdutoRealmProxyInterface) realmObject).realmSet$id_estabelecimento(((ProdutoRealmProxyInterface) newObject).realmGet$id_estabelecimento());
        ((ProdutoRealmProxyInterface) realmObject).realmSet$id_ordem(((ProdutoRealmProxyInterface) newObject).realmGet$id_ordem());
        ((ProdutoRealmProxyInterface) realmObject).realmSet$produto(((ProdutoRealmProxyInterface) newObject).realmGet$produto());
        ((ProdutoRealmProxyInterface) realmObject).realmSet$estoque(((ProdutoRealmProxyInterface) newObject).realmGet$estoque());
        ((ProdutoRealmProxyInterface) realmObject).realmSet$valor(((ProdutoRealmProxyInterface) newObject).realmGet$valor());
        ((ProdutoRealmProxyInterface) realmObject).realmSet$img(((ProdutoRealmProxyInterface) newObject).realmGet$img());
        ((ProdutoRealmProxyInterface) realmObject).realmSet$grupo(((ProdutoRealmProxyInterface) newObject).realmGet$grupo());
        ((ProdutoRealmProxyInterface) realmObject).realmSet$is_ativo(((ProdutoRealmProxyInterface) newObject).realmGet$is_ativo());
        ((ProdutoRealmProxyInterface) realmObject).realmSet$quantidade_produtos(((ProdutoRealmProxyInterface) newObject).realmGet$quantidade_produtos());
        ((ProdutoRealmProxyInterface) realmObject).realmSet$ultima_atualizacao(((ProdutoRealmProxyInterface) newObject).realmGet$ultima_atualizacao());
        ((ProdutoRealmProxyInterface) realmObject).realmSet$is_bar(((ProdutoRealmProxyInterface) newObject).realmGet$is_bar());
        ((ProdutoRealmProxyInterface) realmObject).realmSet$is_prodCliente(((ProdutoRealmProxyInterface) newObject).realmGet$is_prodCliente());
        return realmObject;
    }

    /**
     * Builds an unmanaged Produto holding the values of a managed one, with depth limits tracked
     * through cache. Returns null when realmObject is null or when currentDepth is beyond
     * maxDepth, for example depth 2 with maxDepth 1.
     */
    public static Produto createDetachedCopy(Produto realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Produto unmanagedObject;
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        // Example: an object cached at minDepth 3 and met now at depth 1 is refilled, and its
        // minDepth drops to 1. One cached at minDepth 1 and met at depth 2 is returned as it is,
        // without copying again.
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Produto)cachedObject.object;
            } else {
                unmanagedObject = (Produto)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // On a first visit, a plain Produto is created and cached with the current depth
            // before its fields are filled.
            unmanagedObject = new Produto();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ProdutoRealmProxyInterface) unmanagedObject).realmSet$id_produto(((ProdutoRealmProxyInterface) realmObject).realmGet$id_produto());
        ((ProdutoRealmProxyInterface) unmanagedObject).realmSet$id_estabelecimento(((ProdutoRealmProxyInterface) realmObject).realmGet$id_estabelecimento());
        ((ProdutoRealmProxyInterface) unmanagedObject).realmSet$id_ordem(((ProdutoRealmProxyInterface) realmObject).realmGet$id_ordem());
        ((ProdutoRealmProxyInterface) unmanagedObject).realmSet$produto(((ProdutoRealmProxyInterface) realmObject).realmGet$produto());
        ((ProdutoRealmProxyInterface) unmanagedObject).realmSet$estoque(((ProdutoRealmProxyInterface) realmObject).realmGet$estoque());
        ((ProdutoRealmProxyInterface) unmanagedObject).realmSet$valor(((ProdutoRealmProxyInterface) realmObject).realmGet$valor());
        ((ProdutoRealmProxyInterface) unmanagedObject).realmSet$img(((ProdutoRealmProxyInterface) realmObject).realmGet$img());
        ((ProdutoRealmProxyInterface) unmanagedObject).realmSet$grupo(((ProdutoRealmProxyInterface) realmObject).realmGet$grupo());
        ((ProdutoRealmProxyInterface) unmanagedObject).realmSet$is_ativo(((ProdutoRealmProxyInterface) realmObject).realmGet$is_ativo());
        ((ProdutoRealmProxyInterface) unmanagedObject).realmSet$quantidade_produtos(((ProdutoRealmProxyInterface) realmObject).realmGet$quantidade_produtos());
        ((ProdutoRealmProxyInterface) unmanagedObject).realmSet$ultima_atualizacao(((ProdutoRealmProxyInterface) realmObject).realmGet$ultima_atualizacao());
        ((ProdutoRealmProxyInterface) unmanagedObject).realmSet$is_bar(((ProdutoRealmProxyInterface) realmObject).realmGet$is_bar());
        ((ProdutoRealmProxyInterface) unmanagedObject).realmSet$is_prodCliente(((ProdutoRealmProxyInterface) realmObject).realmGet$is_prodCliente());
        // All thirteen fields are plain values, so the copy holds no link back to the Realm.
        return unmanagedObject;
    }

    /**
     * Overwrites an existing row with the source's values for every field except id_produto, which
     * already matches because the row was found by that key. The cache parameter is not read here.
     */
    static Produto update(Realm realm, Produto realmObject, Produto newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ProdutoRealmProxyInterface) realmObject).realmSet$id_estabelecimento(((ProdutoRealmProxyInterface) newObject).realmGet$id_estabelecimento());
        ((ProdutoRealmProxyInterface) realmObject).realmSet$id_ordem(((ProdutoRealmProxyInterface) newObject).realmGet$id_ordem());
        ((ProdutoRealmProxyInterface) realmObject).realmSet$produto(((ProdutoRealmProxyInterface) newObject).realmGet$produto());
        ((ProdutoRealmProxyInterface) realmObject).realmSet$estoque(((ProdutoRealmProxyInterface) newObject).realmGet$estoque());
        ((ProdutoRealmProxyInterface) realmObject).realmSet$valor(((ProdutoRealmProxyInterface) newObject).realmGet$valor());
        ((ProdutoRealmProxyInterface) realmObject).realmSet$img(((ProdutoRealmProxyInterface) newObject).realmGet$img());
        ((ProdutoRealmProxyInterface) realmObject).realmSet$grupo(((ProdutoRealmProxyInterface) newObject).realmGet$grupo());
        ((ProdutoRealmProxyInterface) realmObject).realmSet$is_ativo(((ProdutoRealmProxyInterface) newObject).realmGet$is_ativo());
        ((ProdutoRealmProxyInterface) realmObject).realmSet$quantidade_produtos(((ProdutoRealmProxyInterface) newObject).realmGet$quantidade_produtos());
        ((ProdutoRealmProxyInterface) realmObject).realmSet$ultima_atualizacao(((ProdutoRealmProxyInterface) newObject).realmGet$ultima_atualizacao());
        ((ProdutoRealmProxyInterface) realmObject).realmSet$is_bar(((ProdutoRealmProxyInterface) newObject).realmGet$is_bar());
        ((ProdutoRealmProxyInterface) realmObject).realmSet$is_prodCliente(((ProdutoRealmProxyInterface) newObject).realmGet$is_prodCliente());
        return realmObject;
    }

    /**
     * Returns Invalid object for a proxy whose Realm or row can no longer be used, before any
     * getter is called. Otherwise the text looks like Produto =
     * [{id_produto:7},{id_estabelecimento:2},...], with fields in column order and null strings
     * printed as null.
     */
    @Override
    @SuppressWarnings("cast")
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Produto = [");
        stringBuilder.append("{id_produto:");
        stringBuilder.append(realmGet$id_produto());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_estabelecimento:");
        stringBuilder.append(realmGet$id_estabelecimento());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_ordem:");
        stringBuilder.append(realmGet$id_ordem());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{produto:");
        stringBuilder.append(realmGet$produto() != null ? realmGet$produto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{estoque:");
        stringBuilder.append(realmGet$estoque());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valor:");
        stringBuilder.append(realmGet$valor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{img:");
        stringBuilder.append(realmGet$img() != null ? realmGet$img() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grupo:");
        stringBuilder.append(realmGet$grupo() != null ? realmGet$grupo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_ativo:");
        stringBuilder.append(realmGet$is_ativo());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{quantidade_produtos:");
        stringBuilder.append(realmGet$quantidade_produtos());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{ultima_atualizacao:");
        stringBuilder.append(realmGet$ultima_atualizacao() != null ? realmGet$ultima_atualizacao() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_bar:");
        stringBuilder.append(realmGet$is_bar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_prodCliente:");
        stringBuilder.append(realmGet$is_prodCliente());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives framework code access to this proxy's Realm and row.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hash built from the Realm path, the table name and the row index, so two bound proxies for
     * the same row hash alike. With both names null and index 5, the result goes 17, then 527,
     * then 16337, then 31*16337+5 = 506452. The index term folds in the high half: 4294967297
     * gives (int)(4294967297 ^ 1) = 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long index = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    /**
     * Equality is decided by the row, not by the field values: proxies are equal when the Realm
     * path, table name and row index all match. getClass must match exactly, so a plain Produto
     * with identical values never equals a proxy.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ProdutoRealmProxy aProduto = (ProdutoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aProduto.proxyState.getRealm$realm().getPath();
        // Null-aware comparison: two null paths count as equal, and a single null path counts as
        // different.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aProduto.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, once path and table name agree.
        if (proxyState.getRow$realm().getIndex() != aProduto.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

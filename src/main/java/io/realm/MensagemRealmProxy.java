/*
 * Backs the Mensagem model with a Realm table row. Each realmGet$ and realmSet$ method reads or
 * writes one column of the row held in proxyState, after first checking that the owning Realm is
 * still usable. Static methods do four jobs: create the class_Mensagem table with ten columns and
 * an indexed integer primary key on id_mensagem, check an existing table against that same layout,
 * build managed objects from JSON, and copy unmanaged instances in or out. Column positions are
 * resolved by name once into MensagemColumnInfo and passed into each proxy. A proxy must have its
 * Realm and row set on its ProxyState before any accessor, toString, hashCode or equals is called.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import br.com.fenriren.mylocalsestabelecimento.models.Mensagem;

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
 * Extends the model so a managed object can stand wherever a Mensagem is expected. Every realmGet$
 * and realmSet$ call is routed to a table cell through proxyState and columnInfo.
 */
public class MensagemRealmProxy extends Mensagem
    implements RealmObjectProxy, MensagemRealmProxyInterface {

    /**
     * Holds the column index of each of the ten fields, resolved against the given table.
     * Accessors then address cells by position and never search for a column by name.
     */
    static final class MensagemColumnInfo extends ColumnInfo {

        public final long id_mensagemIndex;
        public final long id_estabelecimentoIndex;
        public final long id_usuarioIndex;
        public final long mensagemIndex;
        public final long enviada_porIndex;
        public final long data_enviadaIndex;
        public final long data_lidaIndex;
        public final long is_lidaIndex;
        public final long nomeIndex;
        public final long foto_perfilIndex;

        MensagemColumnInfo(String path, Table table) {
            // The initial capacity of 10 matches the ten entries put below. The map is keyed by
            // field name and handed to the ColumnInfo base through setIndicesMap once every index
            // is known.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(10);
            // Indices are taken from the table by name, not from the order initTable adds columns.
            // A file whose columns sit in another order still maps each field to its own column.
            this.id_mensagemIndex = getValidColumnIndex(path, table, "Mensagem", "id_mensagem");
            indicesMap.put("id_mensagem", this.id_mensagemIndex);

            this.id_estabelecimentoIndex = getValidColumnIndex(path, table, "Mensagem", "id_estabelecimento");
            indicesMap.put("id_estabelecimento", this.id_estabelecimentoIndex);

            this.id_usuarioIndex = getValidColumnIndex(path, table, "Mensagem", "id_usuario");
            indicesMap.put("id_usuario", this.id_usuarioIndex);

            this.mensagemIndex = getValidColumnIndex(path, table, "Mensagem", "mensagem");
            indicesMap.put("mensagem", this.mensagemIndex);

            this.enviada_porIndex = getValidColumnIndex(path, table, "Mensagem", "enviada_por");
            indicesMap.put("enviada_por", this.enviada_porIndex);

            this.data_enviadaIndex = getValidColumnIndex(path, table, "Mensagem", "data_enviada");
            indicesMap.put("data_enviada", this.data_enviadaIndex);

            this.data_lidaIndex = getValidColumnIndex(path, table, "Mensagem", "data_lida");
            indicesMap.put("data_lida", this.data_lidaIndex);

            this.is_lidaIndex = getValidColumnIndex(path, table, "Mensagem", "is_lida");
            indicesMap.put("is_lida", this.is_lidaIndex);

            this.nomeIndex = getValidColumnIndex(path, table, "Mensagem", "nome");
            indicesMap.put("nome", this.nomeIndex);

            this.foto_perfilIndex = getValidColumnIndex(path, table, "Mensagem", "foto_perfil");
            indicesMap.put("foto_perfil", this.foto_perfilIndex);

            // Called last, so the map handed over already holds all ten field names.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once from the constructor argument and only read afterwards. All proxies built from the
     * same schema entry share the same index values.
     */
    private final MensagemColumnInfo columnInfo;
    /**
     * Holds the Realm and row this proxy works on. createOrUpdateUsingJsonObject and copyOrUpdate
     * fill both in right after construction, through setRealm$realm and setRow$realm.
     */
    private final ProxyState proxyState;

    /**
     * Lists the field names in the same order initTable adds the columns. The list is wrapped
     * unmodifiable, so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id_mensagem");
        fieldNames.add("id_estabelecimento");
        fieldNames.add("id_usuario");
        fieldNames.add("mensagem");
        fieldNames.add("enviada_por");
        fieldNames.add("data_enviada");
        fieldNames.add("data_lida");
        fieldNames.add("is_lida");
        fieldNames.add("nome");
        fieldNames.add("foto_perfil");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument is cast down to MensagemColumnInfo, so info built for any other class fails
     * here with ClassCastException. The proxy is not yet attached to a row when this returns.
     */
    MensagemRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (MensagemColumnInfo) columnInfo;
        this.proxyState = new ProxyState<Mensagem>(Mensagem.class, this);
    }

    @SuppressWarnings("cast")
    public int realmGet$id_mensagem() {
        // Every accessor checks the Realm before touching the row. A closed or otherwise unusable
        // Realm therefore fails at checkIfValid rather than inside the row read.
        proxyState.getRealm$realm().checkIfValid();
        // Integer columns store a long, and the cast keeps its low 32 bits. An int written through
        // realmSet$id_mensagem therefore reads back unchanged.
        return (int) proxyState.getRow$realm().getLong(columnInfo.id_mensagemIndex);
    }

    public void realmSet$id_mensagem(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // The int widens to long for storage. There is no null branch because initTable creates
        // this column non-nullable.
        proxyState.getRow$realm().setLong(columnInfo.id_mensagemIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$id_estabelecimento() {
        proxyState.getRealm$realm().checkIfValid();
        // Same long-to-int narrowing as realmGet$id_mensagem.
        return (int) proxyState.getRow$realm().getLong(columnInfo.id_estabelecimentoIndex);
    }

    public void realmSet$id_estabelecimento(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Writes straight to the row, with no check against other rows. Only id_mensagem carries
        // the primary key.
        proxyState.getRow$realm().setLong(columnInfo.id_estabelecimentoIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$id_usuario() {
        proxyState.getRealm$realm().checkIfValid();
        // Same long-to-int narrowing as the other integer getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.id_usuarioIndex);
    }

    public void realmSet$id_usuario(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.id_usuarioIndex, value);
    }

    public String realmGet$mensagem() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the cell is null, which the nullable string column allows.
        return proxyState.getRow$realm().getString(columnInfo.mensagemIndex);
    }

    public void realmSet$mensagem(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null is stored through setNull. The mensagem column allows this because initTable
        // creates it nullable, and validateTable rejects a file where it is not.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.mensagemIndex);
            return;
        }
        // A non-null value, including an empty string, is stored as given.
        proxyState.getRow$realm().setString(columnInfo.mensagemIndex, value);
    }

    @SuppressWarnings("cast")
    public int realmGet$enviada_por() {
        proxyState.getRealm$realm().checkIfValid();
        // enviada_por is an integer column like the id fields, so the same narrowing applies.
        return (int) proxyState.getRow$realm().getLong(columnInfo.enviada_porIndex);
    }

    public void realmSet$enviada_por(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Non-nullable column, so the setter has no null path.
        proxyState.getRow$realm().setLong(columnInfo.enviada_porIndex, value);
    }

    public String realmGet$data_enviada() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string column, read as is.
        return proxyState.getRow$realm().getString(columnInfo.data_enviadaIndex);
    }

    public void realmSet$data_enviada(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Same null handling as realmSet$mensagem. A null clears the data_enviada cell instead of
        // storing text.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data_enviadaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data_enviadaIndex, value);
    }

    public String realmGet$data_lida() {
        proxyState.getRealm$realm().checkIfValid();
        // data_lida is held as plain text, so the row returns whatever string was stored, or null.
        return proxyState.getRow$realm().getString(columnInfo.data_lidaIndex);
    }

    public void realmSet$data_lida(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell through setNull, as for the other string fields.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data_lidaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data_lidaIndex, value);
    }

    /**
     * is_lida is a STRING column, so any text is kept unchanged and null is allowed.
     */
    public String realmGet$is_lida() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.is_lidaIndex);
    }

    public void realmSet$is_lida(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null goes through setNull like every other string setter here.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.is_lidaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.is_lidaIndex, value);
    }

    public String realmGet$nome() {
        proxyState.getRealm$realm().checkIfValid();
        // Nullable string read; null comes back as null.
        return proxyState.getRow$realm().getString(columnInfo.nomeIndex);
    }

    public void realmSet$nome(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Same null rule as the other string fields.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nomeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nomeIndex, value);
    }

    public String realmGet$foto_perfil() {
        proxyState.getRealm$realm().checkIfValid();
        // foto_perfil is a nullable string column, read like the others.
        return proxyState.getRow$realm().getString(columnInfo.foto_perfilIndex);
    }

    public void realmSet$foto_perfil(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell; any other value, empty included, is written as given.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.foto_perfilIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.foto_perfilIndex, value);
    }

    /**
     * Creates class_Mensagem only when the transaction lacks it. An existing table is returned as
     * is, without its columns being compared; checking them is validateTable's job.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Mensagem")) {
            Table table = transaction.getTable("class_Mensagem");
            // The third argument is nullability. The four int fields are non-nullable and the six
            // string fields nullable, matching what validateTable demands.
            table.addColumn(RealmFieldType.INTEGER, "id_mensagem", false);
            table.addColumn(RealmFieldType.INTEGER, "id_estabelecimento", false);
            table.addColumn(RealmFieldType.INTEGER, "id_usuario", false);
            table.addColumn(RealmFieldType.STRING, "mensagem", true);
            table.addColumn(RealmFieldType.INTEGER, "enviada_por", false);
            table.addColumn(RealmFieldType.STRING, "data_enviada", true);
            table.addColumn(RealmFieldType.STRING, "data_lida", true);
            table.addColumn(RealmFieldType.STRING, "is_lida", true);
            table.addColumn(RealmFieldType.STRING, "nome", true);
            table.addColumn(RealmFieldType.STRING, "foto_perfil", true);
            // The search index goes on id_mensagem before it becomes the primary key.
            // validateTable requires both, so dropping either line makes the next validation
            // throw.
            table.addSearchIndex(table.getColumnIndex("id_mensagem"));
            table.setPrimaryKey("id_mensagem");
            return table;
        }
        return transaction.getTable("class_Mensagem");
    }

    /**
     * Checks an existing table against the layout initTable builds and returns the resolved
     * indices on success. Each mismatch throws, so a caller gets either a MensagemColumnInfo that
     * passed every check or an exception.
     */
    public static MensagemColumnInfo validateTable(ImplicitTransaction transaction) {
        // A file without the table at all needs migration before anything else can be checked.
        if (!transaction.hasTable("class_Mensagem")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Mensagem class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Mensagem");
        // The column count is checked before any field is examined. For example, a table with 11
        // columns reports "expected 10 but was 11".
        if (table.getColumnCount() != 10) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 10 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reads the names and types of columns 0 through 9, which exist after the count check. The
        // map lets each field below be tested by name whatever its position.
        for (long i = 0; i < 10; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability tests below need the resolved
        // column indices.
        final MensagemColumnInfo columnInfo = new MensagemColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id_mensagem")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id_mensagem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id_mensagem") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id_mensagem' in existing Realm file.");
        }
        // A nullable key column passes only when no row holds null in it. If one does, the code
        // throws IllegalStateException instead of asking for a migration.
        if (table.isColumnNullable(columnInfo.id_mensagemIndex) && table.findFirstNull(columnInfo.id_mensagemIndex) != io.realm.internal.Table.NO_MATCH) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id_mensagem'. Either maintain the same type for primary key field 'id_mensagem', or remove the object with null value before migration.");
        }
        // Both the primary key and the search index must sit on id_mensagem, as initTable sets
        // them.
        if (table.getPrimaryKey() != table.getColumnIndex("id_mensagem")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id_mensagem' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id_mensagem"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id_mensagem' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        // Each remaining field gets the same three checks, in order: present, of the right type,
        // and of the right nullability.
        if (!columnTypes.containsKey("id_estabelecimento")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id_estabelecimento' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id_estabelecimento") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id_estabelecimento' in existing Realm file.");
        }
        // An int field needs a non-nullable column, so a nullable one means the stored schema
        // disagrees with the primitive type.
        if (table.isColumnNullable(columnInfo.id_estabelecimentoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id_estabelecimento' does support null values in the existing Realm file. Use corresponding boxed type for field 'id_estabelecimento' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("id_usuario")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id_usuario' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id_usuario") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id_usuario' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.id_usuarioIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id_usuario' does support null values in the existing Realm file. Use corresponding boxed type for field 'id_usuario' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("mensagem")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'mensagem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mensagem") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'mensagem' in existing Realm file.");
        }
        // String fields follow the reverse rule: the column must be nullable, since the field
        // accepts null.
        if (!table.isColumnNullable(columnInfo.mensagemIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'mensagem' is required. Either set @Required to field 'mensagem' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("enviada_por")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'enviada_por' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("enviada_por") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'enviada_por' in existing Realm file.");
        }
        // enviada_por is an int like the id fields, so a nullable column is rejected here too.
        if (table.isColumnNullable(columnInfo.enviada_porIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'enviada_por' does support null values in the existing Realm file. Use corresponding boxed type for field 'enviada_por' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("data_enviada")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'data_enviada' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("data_enviada") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'data_enviada' in existing Realm file.");
        }
        // Same nullable-string requirement as mensagem.
        if (!table.isColumnNullable(columnInfo.data_enviadaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'data_enviada' is required. Either set @Required to field 'data_enviada' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("data_lida")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'data_lida' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("data_lida") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'data_lida' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.data_lidaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'data_lida' is required. Either set @Required to field 'data_lida' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("is_lida")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_lida' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_lida") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'is_lida' in existing Realm file.");
        }
        // is_lida is checked as a nullable STRING, matching how initTable creates it.
        if (!table.isColumnNullable(columnInfo.is_lidaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'is_lida' is required. Either set @Required to field 'is_lida' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("nome")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'nome' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("nome") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'nome' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.nomeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'nome' is required. Either set @Required to field 'nome' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("foto_perfil")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'foto_perfil' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("foto_perfil") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'foto_perfil' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.foto_perfilIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'foto_perfil' is required. Either set @Required to field 'foto_perfil' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when every field check passed. The indices resolved earlier are returned
        // for the proxies to share.
        return columnInfo;
    }

    /**
     * This is the name initTable and validateTable use for the table.
     */
    public static String getTableName() {
        return "class_Mensagem";
    }

    /**
     * Returns the shared unmodifiable list, not a new one per call.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or updates a managed Mensagem from a JSONObject. It creates rows and calls setters,
     * so it must run inside a Realm write transaction.
     */
    @SuppressWarnings("cast")
    public static Mensagem createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Mensagem obj = null;
        if (update) {
            Table table = realm.getTable(Mensagem.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = Table.NO_MATCH;
            // JSONObject.isNull is true both for a missing key and for an explicit null. Either
            // case skips the lookup and leaves rowIndex at NO_MATCH.
            if (!json.isNull("id_mensagem")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id_mensagem"));
            }
            // A matching row is wrapped in a new proxy bound to this Realm and that row. The field
            // setters below then overwrite its values.
            if (rowIndex != Table.NO_MATCH) {
                obj = new MensagemRealmProxy(realm.schema.getColumnInfo(Mensagem.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // A new row is created when no row matched or update is false. It is keyed by the JSON id
        // when present, so {"id_mensagem":7} creates a row with key 7; without that key,
        // createObject is called with no key.
        if (obj == null) {
            if (json.has("id_mensagem")) {
                if (json.isNull("id_mensagem")) {
                    obj = (MensagemRealmProxy) realm.createObject(Mensagem.class, null);
                } else {
                    obj = (MensagemRealmProxy) realm.createObject(Mensagem.class, json.getInt("id_mensagem"));
                }
            } else {
                obj = (MensagemRealmProxy) realm.createObject(Mensagem.class);
            }
        }
        // Each field is set only when its key is present. In update mode, a key missing from the
        // JSON leaves the value already in the row untouched.
        if (json.has("id_mensagem")) {
            if (json.isNull("id_mensagem")) {
                // An int field cannot take JSON null and throws IllegalArgumentException. The
                // string fields below accept null and clear the cell instead.
                throw new IllegalArgumentException("Trying to set non-nullable field id_mensagem to null.");
            } else {
                ((MensagemRealmProxyInterface) obj).realmSet$id_mensagem((int) json.getInt("id_mensagem"));
            }
        }
        // Same rule as id_mensagem: JSON null on an int field throws, and a number is stored
        // narrowed to int.
        if (json.has("id_estabelecimento")) {
            if (json.isNull("id_estabelecimento")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id_estabelecimento to null.");
            } else {
                ((MensagemRealmProxyInterface) obj).realmSet$id_estabelecimento((int) json.getInt("id_estabelecimento"));
            }
        }
        if (json.has("id_usuario")) {
            if (json.isNull("id_usuario")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id_usuario to null.");
            } else {
                ((MensagemRealmProxyInterface) obj).realmSet$id_usuario((int) json.getInt("id_usuario"));
            }
        }
        // A JSON null for mensagem reaches realmSet$mensagem(null), which stores a null cell.
        if (json.has("mensagem")) {
            if (json.isNull("mensagem")) {
                ((MensagemRealmProxyInterface) obj).realmSet$mensagem(null);
            } else {
                ((MensagemRealmProxyInterface) obj).realmSet$mensagem((String) json.getString("mensagem"));
            }
        }
        // enviada_por follows the int rule, so null is rejected.
        if (json.has("enviada_por")) {
            if (json.isNull("enviada_por")) {
                throw new IllegalArgumentException("Trying to set non-nullable field enviada_por to null.");
            } else {
                ((MensagemRealmProxyInterface) obj).realmSet$enviada_por((int) json.getInt("enviada_por"));
            }
        }
        // The remaining five string fields follow the same pattern as mensagem: null clears the
        // cell, and any other value is read with getString.
        if (json.has("data_enviada")) {
            if (json.isNull("data_enviada")) {
                ((MensagemRealmProxyInterface) obj).realmSet$data_enviada(null);
            } else {
                ((MensagemRealmProxyInterface) obj).realmSet$data_enviada((String) json.getString("data_enviada"));
            }
        }
        if (json.has("data_lida")) {
            if (json.isNull("data_lida")) {
                ((MensagemRealmProxyInterface) obj).realmSet$data_lida(null);
            } else {
                ((MensagemRealmProxyInterface) obj).realmSet$data_lida((String) json.getString("data_lida"));
            }
        }
        if (json.has("is_lida")) {
            if (json.isNull("is_lida")) {
                ((MensagemRealmProxyInterface) obj).realmSet$is_lida(null);
            } else {
                ((MensagemRealmProxyInterface) obj).realmSet$is_lida((String) json.getString("is_lida"));
            }
        }
        if (json.has("nome")) {
            if (json.isNull("nome")) {
                ((MensagemRealmProxyInterface) obj).realmSet$nome(null);
            } else {
                ((MensagemRealmProxyInterface) obj).realmSet$nome((String) json.getString("nome"));
            }
        }
        if (json.has("foto_perfil")) {
            if (json.isNull("foto_perfil")) {
                ((MensagemRealmProxyInterface) obj).realmSet$foto_perfil(null);
            } else {
                ((MensagemRealmProxyInterface) obj).realmSet$foto_perfil((String) json.getString("foto_perfil"));
            }
        }
        // Returns the proxy whether it came from an existing row or a new one.
        return obj;
    }

    /**
     * Reads one JSON object from the stream and fills a new row field by field. Unlike the
     * JSONObject variant, it never looks up an existing row by key.
     */
    @SuppressWarnings("cast")
    public static Mensagem createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object is created before any name is read, so it already exists in the Realm if a
        // later value throws.
        Mensagem obj = realm.createObject(Mensagem.class);
        // The reader must be positioned at the start of an object; each loop step consumes one
        // name and its value.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id_mensagem")) {
                // peek checks for null without consuming it, so the value can be skipped or read
                // next.
                if (reader.peek() == JsonToken.NULL) {
                    // The null is consumed before the throw, leaving the reader past the offending
                    // value.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id_mensagem to null.");
                } else {
                    ((MensagemRealmProxyInterface) obj).realmSet$id_mensagem((int) reader.nextInt());
                }
            } else if (name.equals("id_estabelecimento")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id_estabelecimento to null.");
                } else {
                    ((MensagemRealmProxyInterface) obj).realmSet$id_estabelecimento((int) reader.nextInt());
                }
            } else if (name.equals("id_usuario")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id_usuario to null.");
                } else {
                    ((MensagemRealmProxyInterface) obj).realmSet$id_usuario((int) reader.nextInt());
                }
            } else if (name.equals("mensagem")) {
                // For string fields the null is consumed with skipValue, then the cell is cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MensagemRealmProxyInterface) obj).realmSet$mensagem(null);
                } else {
                    ((MensagemRealmProxyInterface) obj).realmSet$mensagem((String) reader.nextString());
                }
            } else if (name.equals("enviada_por")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field enviada_por to null.");
                } else {
                    ((MensagemRealmProxyInterface) obj).realmSet$enviada_por((int) reader.nextInt());
                }
            } else if (name.equals("data_enviada")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MensagemRealmProxyInterface) obj).realmSet$data_enviada(null);
                } else {
                    ((MensagemRealmProxyInterface) obj).realmSet$data_enviada((String) reader.nextString());
                }
            } else if (name.equals("data_lida")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MensagemRealmProxyInterface) obj).realmSet$data_lida(null);
                } else {
                    ((MensagemRealmProxyInterface) obj).realmSet$data_lida((String) reader.nextString());
                }
            } else if (name.equals("is_lida")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MensagemRealmProxyInterface) obj).realmSet$is_lida(null);
                } else {
                    ((MensagemRealmProxyInterface) obj).realmSet$is_lida((String) reader.nextString());
                }
            } else if (name.equals("nome")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MensagemRealmProxyInterface) obj).realmSet$nome(null);
                } else {
                    ((MensagemRealmProxyInterface) obj).realmSet$nome((String) reader.nextString());
                }
            } else if (name.equals("foto_perfil")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((MensagemRealmProxyInterface) obj).realmSet$foto_perfil(null);
                } else {
                    ((MensagemRealmProxyInterface) obj).realmSet$foto_perfil((String) reader.nextString());
                }
            } else {
                // An unknown name is skipped together with its whole value, so extra JSON keys are
                // ignored rather than rejected.
                reader.skipValue();
            }
        }
        // Closes the object begun above, leaving the reader after it for the caller.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed Mensagem in this Realm for the given object. It is the object itself if
     * already managed here, a result cached earlier in the same operation, an existing row updated
     * from it, or a new copy.
     */
    public static Mensagem copyOrUpdate(Realm realm, Mensagem object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A managed object belonging to a Realm on another thread is rejected before anything
        // else.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A managed object whose Realm has the same path needs no copy and is returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // A source already copied in this operation gives the row made for it, not a second
        // row with the same primary key.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Mensagem) cachedRealmObject;
        }
        Mensagem realmObject = null;
        boolean canUpdate = update;
        // With update set, the source's key is looked up. If source id_mensagem 7 matches a row
        // keyed 7, the update path is taken; with no such row, canUpdate turns false and a new row
        // is copied.
        if (canUpdate) {
            Table table = realm.getTable(Mensagem.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((MensagemRealmProxyInterface) object).realmGet$id_mensagem());
            if (rowIndex != Table.NO_MATCH) {
                realmObject = new MensagemRealmProxy(realm.schema.getColumnInfo(Mensagem.class));
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // Cached before update runs, so the same source met again in this operation maps
                // to this row.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            // The update flag is passed on to copy.
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a row keyed by the source's id_mensagem, then copies all ten fields onto it, reading
     * each through the interface so managed and unmanaged sources both work.
     */
    public static Mensagem copy(Realm realm, Mensagem newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        Mensagem realmObject = realm.createObject(Mensagem.class, ((MensagemRealmProxyInterface) newObject).realmGet$id_mensagem());
        // Cached right after creation and before the fields are set, so a repeat of the same
        // source within this operation finds this row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((MensagemRealmProxyInterface) realmObject).realmSet$id_mensagem(((MensagemRealmProxyInterface) newObject).realmGet$id_mensagem());
        ((MensagemRealmProxyInterface) realmObject).realmSet$id_estabelecimento(((MensagemRealmProxyInterface) newObject).realmGet$id_estabelecimento());
        ((MensagemRealmProxyInterface) realmObject).realmSet$id_usuario(((MensagemRealmProxyInterface) newObject).realmGet$id_usuario());
        ((MensagemRealmProxyInterface) realmObject).realmSet$mensagem(((MensagemRealmProxyInterface) newObject).realmGet$mensagem());
        ((MensagemRealmProxyInterface) realmObject).realmSet$enviada_por(((MensagemRealmProxyInterface) newObject).realmGet$enviada_por());
        ((MensagemRealmProxyInterface) realmObject).realmSet$data_enviada(((MensagemRealmProxyInterface) newObject).realmGet$data_enviada());
        ((MensagemRealmProxyInterface) realmObject).realmSet$data_lida(((MensagemRealmProxyInterface) newObject).realmGet$data_lida());
        ((MensagemRealmProxyInterface) realmObject).realmSet$is_lida(((MensagemRealmProxyInterface) newObject).realmGet$is_lida());
        ((MensagemRealmProxyInterface) realmObject).realmSet$nome(((MensagemRealmProxyInterface) newObject).realmGet$nome());
        ((MensagemRealmProxyInterface) realmObject).realmSet$foto_perfil(((MensagemRealmProxyInterface) newObject).realmGet$foto_perfil());
        return realmObject;
    }

    /**
     * Makes an unmanaged Mensagem holding the current values of a managed one. currentDepth,
     * maxDepth and cache bound and share copies across one detach operation.
     */
    public static Mensagem createDetachedCopy(Mensagem realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        Mensagem unmanagedObject;
        // Past maxDepth, or with null input, the result is null. For example, maxDepth 0 copies at
        // depth 0 and gives null at depth 1.
        if (currentDepth > maxDepth || realmObject == null) {
            unmanagedObject = null;
        } else {
            CacheData<RealmModel> cachedObject = cache.get(realmObject);
            // A cached copy first reached at depth 2 and met again at depth 3 is returned
            // untouched. Met at depth 1, its fields are rewritten below and its minDepth drops to
            // 1.
            if (cachedObject != null) {
                // Reuse cached object or recreate it because it was encountered at a lower depth.
                if (currentDepth >= cachedObject.minDepth) {
                    return (Mensagem)cachedObject.object;
                } else {
                    unmanagedObject = (Mensagem)cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                // A new unmanaged object is cached together with the depth at which it was first
                // reached.
                unmanagedObject = new Mensagem();
                cache.put(realmObject, new CacheData<RealmModel>(currentDepth, unmanagedObject));
            }
            ((MensagemRealmProxyInterface) unmanagedObject).realmSet$id_mensagem(((MensagemRealmProxyInterface) realmObject).realmGet$id_mensagem());
            ((MensagemRealmProxyInterface) unmanagedObject).realmSet$id_estabelecimento(((MensagemRealmProxyInterface) realmObject).realmGet$id_estabelecimento());
            ((MensagemRealmProxyInterface) unmanagedObject).realmSet$id_usuario(((MensagemRealmProxyInterface) realmObject).realmGet$id_usuario());
            ((MensagemRealmProxyInterface) unmanagedObject).realmSet$mensagem(((MensagemRealmProxyInterface) realmObject).realmGet$mensagem());
            ((MensagemRealmProxyInterface) unmanagedObject).realmSet$enviada_por(((MensagemRealmProxyInterface) realmObject).realmGet$enviada_por());
            ((MensagemRealmProxyInterface) unmanagedObject).realmSet$data_enviada(((MensagemRealmProxyInterface) realmObject).realmGet$data_enviada());
            ((MensagemRealmProxyInterface) unmanagedObject).realmSet$data_lida(((MensagemRealmProxyInterface) realmObject).realmGet$data_lida());
            ((MensagemRealmProxyInterface) unmanagedObject).realmSet$is_lida(((MensagemRealmProxyInterface) realmObject).realmGet$is_lida());
            ((MensagemRealmProxyInterface) unmanagedObject).realmSet$nome(((MensagemRealmProxyInterface) realmObject).realmGet$nome());
            ((MensagemRealmProxyInterface) unmanagedObject).realmSet$foto_perfil(((MensagemRealmProxyInterface) realmObject).realmGet$foto_perfil());
        }
        // Every field read goes through the managed getters, each of which checks its Realm first.
        return unmanagedObject;
    }

    /**
     * Copies every field except id_mensagem from newObject onto the existing row. The key is left
     * out because the row was found by it and already holds that value.
     */
    static Mensagem update(Realm realm, Mensagem realmObject, Mensagem newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((MensagemRealmProxyInterface) realmObject).realmSet$id_estabelecimento(((MensagemRealmProxyInterface) newObject).realmGet$id_estabelecimento());
        ((MensagemRealmProxyInterface) realmObject).realmSet$id_usuario(((MensagemRealmProxyInterface) newObject).realmGet$id_usuario());
        ((MensagemRealmProxyInterface) realmObject).realmSet$mensagem(((MensagemRealmProxyInterface) newObject).realmGet$mensagem());
        ((MensagemRealmProxyInterface) realmObject).realmSet$enviada_por(((MensagemRealmProxyInterface) newObject).realmGet$enviada_por());
        ((MensagemRealmProxyInterface) realmObject).realmSet$data_enviada(((MensagemRealmProxyInterface) newObject).realmGet$data_enviada());
        ((MensagemRealmProxyInterface) realmObject).realmSet$data_lida(((MensagemRealmProxyInterface) newObject).realmGet$data_lida());
        ((MensagemRealmProxyInterface) realmObject).realmSet$is_lida(((MensagemRealmProxyInterface) newObject).realmGet$is_lida());
        ((MensagemRealmProxyInterface) realmObject).realmSet$nome(((MensagemRealmProxyInterface) newObject).realmGet$nome());
        ((MensagemRealmProxyInterface) realmObject).realmSet$foto_perfil(((MensagemRealmProxyInterface) newObject).realmGet$foto_perfil());
        return realmObject;
    }

    /**
     * Produces text such as Mensagem =
     * [{id_mensagem:1},{id_estabelecimento:2},...,{foto_perfil:null}], with null strings written
     * as null.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Checked first, so an object that RealmObject.isValid rejects returns "Invalid object"
        // without any getter running.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Mensagem = [");
        stringBuilder.append("{id_mensagem:");
        stringBuilder.append(realmGet$id_mensagem());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_estabelecimento:");
        stringBuilder.append(realmGet$id_estabelecimento());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_usuario:");
        stringBuilder.append(realmGet$id_usuario());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mensagem:");
        stringBuilder.append(realmGet$mensagem() != null ? realmGet$mensagem() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enviada_por:");
        stringBuilder.append(realmGet$enviada_por());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data_enviada:");
        stringBuilder.append(realmGet$data_enviada() != null ? realmGet$data_enviada() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{data_lida:");
        stringBuilder.append(realmGet$data_lida() != null ? realmGet$data_lida() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{is_lida:");
        stringBuilder.append(realmGet$is_lida() != null ? realmGet$is_lida() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{nome:");
        stringBuilder.append(realmGet$nome() != null ? realmGet$nome() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{foto_perfil:");
        stringBuilder.append(realmGet$foto_perfil() != null ? realmGet$foto_perfil() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the Realm and row behind this proxy. copyOrUpdate and createOrUpdateUsingJsonObject
     * bind new proxies through it, and copyOrUpdate reads it to compare threads and paths.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Hashes the row's identity from the Realm path, table name and row index, matching what
     * equals compares. Two proxies for the same row hash alike whatever their field values.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        // A null path or table name adds 0 rather than failing.
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index to 32 bits. For index 5 the upper half is zero, so this term
        // is just 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Equal only for another MensagemRealmProxy on the same Realm path, table and row index. Field
     * values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses getClass rather than instanceof, so a plain unmanaged Mensagem never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        MensagemRealmProxy aMensagem = (MensagemRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aMensagem.proxyState.getRealm$realm().getPath();
        // A null-safe comparison in which two null paths count as equal. The table names below are
        // compared the same way.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aMensagem.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same file and table but a different row index means a different object, even if every
        // field holds the same value.
        if (proxyState.getRow$realm().getIndex() != aMensagem.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

/*
 * Backs the Usuario model with one row of the class_Usuario table. Each realmGet$/realmSet$ pair
 * reads or writes one column of the row held by proxyState, at a column index that
 * UsuarioColumnInfo resolves once per table. Static helpers create that table with 22 columns, or
 * check an existing file against the same 22 names, types and nullability rules. Others build a
 * managed Usuario from a JSONObject, a streaming JsonReader or another Usuario, and
 * createDetachedCopy fills a plain Usuario from a managed one. The column info given to the
 * constructor must match the table layout, because every accessor indexes the row with those
 * cached numbers and never looks columns up by name.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import br.com.fenriren.mylocalsestabelecimento.models.Usuario;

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
 * A managed Usuario whose state lives in the Realm row rather than in Java fields. Its identity in
 * equals and hashCode is where the row sits (realm path, table name, row index), not the values
 * the row holds.
 */
public class UsuarioRealmProxy extends Usuario
    implements RealmObjectProxy, UsuarioRealmProxyInterface {

    /**
     * Holds the numeric column position of every Usuario field for one table. Accessors use these
     * numbers directly, so an instance is only correct for the table it was built from.
     */
    static final class UsuarioColumnInfo extends ColumnInfo {

        /**
         * Each index field holds the position of the column of the same name in the constructor's
         * table, in the same order as FIELD_NAMES and initTable. A value is fixed once the
         * constructor has run and is read on every get and set of that field.
         */
        public final long id_usuarioIndex;
        public final long id_facebookIndex;
        public final long link_usuarioIndex;
        public final long emailIndex;
        public final long celularIndex;
        public final long celular_validadoIndex;
        public final long email_validadoIndex;
        public final long is_promotorIndex;
        public final long idiomaIndex;
        public final long data_cadastroIndex;
        public final long is_appIndex;
        public final long nomeIndex;
        public final long apelidoIndex;
        public final long cpfIndex;
        public final long telefoneIndex;
        public final long siteIndex;
        public final long sobre_mimIndex;
        public final long data_nascimentoIndex;
        public final long sexoIndex;
        public final long ultima_visitaIndex;
        public final long foto_perfilIndex;
        public final long pontosIndex;

        /**
         * Resolves the 22 columns by name against the given table, one after another. It stores
         * each index in its final field and also records it in a name-to-index map. The path and
         * the class name "Usuario" are passed along with each lookup.
         */
        UsuarioColumnInfo(String path, Table table) {
            // Capacity 22 rounds up to a 32-bucket table with a resize threshold of 24, so all 22
            // entries fit without a rehash.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(22);
            this.id_usuarioIndex = getValidColumnIndex(path, table, "Usuario", "id_usuario");
            indicesMap.put("id_usuario", this.id_usuarioIndex);
            this.id_facebookIndex = getValidColumnIndex(path, table, "Usuario", "id_facebook");
            indicesMap.put("id_facebook", this.id_facebookIndex);
            this.link_usuarioIndex = getValidColumnIndex(path, table, "Usuario", "link_usuario");
            indicesMap.put("link_usuario", this.link_usuarioIndex);
            this.emailIndex = getValidColumnIndex(path, table, "Usuario", "email");
            indicesMap.put("email", this.emailIndex);
            this.celularIndex = getValidColumnIndex(path, table, "Usuario", "celular");
            indicesMap.put("celular", this.celularIndex);
            this.celular_validadoIndex = getValidColumnIndex(path, table, "Usuario", "celular_validado");
            indicesMap.put("celular_validado", this.celular_validadoIndex);
            this.email_validadoIndex = getValidColumnIndex(path, table, "Usuario", "email_validado");
            indicesMap.put("email_validado", this.email_validadoIndex);
            this.is_promotorIndex = getValidColumnIndex(path, table, "Usuario", "is_promotor");
            indicesMap.put("is_promotor", this.is_promotorIndex);
            this.idiomaIndex = getValidColumnIndex(path, table, "Usuario", "idioma");
            indicesMap.put("idioma", this.idiomaIndex);
            this.data_cadastroIndex = getValidColumnIndex(path, table, "Usuario", "data_cadastro");
            indicesMap.put("data_cadastro", this.data_cadastroIndex);
            this.is_appIndex = getValidColumnIndex(path, table, "Usuario", "is_app");
            indicesMap.put("is_app", this.is_appIndex);
            this.nomeIndex = getValidColumnIndex(path, table, "Usuario", "nome");
            indicesMap.put("nome", this.nomeIndex);
            this.apelidoIndex = getValidColumnIndex(path, table, "Usuario", "apelido");
            indicesMap.put("apelido", this.apelidoIndex);
            this.cpfIndex = getValidColumnIndex(path, table, "Usuario", "cpf");
            indicesMap.put("cpf", this.cpfIndex);
            this.telefoneIndex = getValidColumnIndex(path, table, "Usuario", "telefone");
            indicesMap.put("telefone", this.telefoneIndex);
            this.siteIndex = getValidColumnIndex(path, table, "Usuario", "site");
            indicesMap.put("site", this.siteIndex);
            this.sobre_mimIndex = getValidColumnIndex(path, table, "Usuario", "sobre_mim");
            indicesMap.put("sobre_mim", this.sobre_mimIndex);
            this.data_nascimentoIndex = getValidColumnIndex(path, table, "Usuario", "data_nascimento");
            indicesMap.put("data_nascimento", this.data_nascimentoIndex);
            this.sexoIndex = getValidColumnIndex(path, table, "Usuario", "sexo");
            indicesMap.put("sexo", this.sexoIndex);
            this.ultima_visitaIndex = getValidColumnIndex(path, table, "Usuario", "ultima_visita");
            indicesMap.put("ultima_visita", this.ultima_visitaIndex);
            this.foto_perfilIndex = getValidColumnIndex(path, table, "Usuario", "foto_perfil");
            indicesMap.put("foto_perfil", this.foto_perfilIndex);
            this.pontosIndex = getValidColumnIndex(path, table, "Usuario", "pontos");
            indicesMap.put("pontos", this.pontosIndex);

            // The map goes to the ColumnInfo base, which keeps it so that a column index can be
            // found by field name rather than only through the typed fields.
            setIndicesMap(indicesMap);
        }

    }
    /**
     * Column indices shared with the other proxies of the same table. Every accessor below reads
     * its index from here instead of looking the column up by name.
     */
    private final UsuarioColumnInfo columnInfo;
    /**
     * Created once per proxy with Usuario.class and this proxy. The realm and row it returns are
     * what every accessor validates and reads.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order as the columns created by initTable and resolved by
     * UsuarioColumnInfo. If a field is added or removed, all three lists and the count in
     * validateTable must change together.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // The list is filled in column order: 22 names, the same count validateTable expects.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id_usuario");
        fieldNames.add("id_facebook");
        fieldNames.add("link_usuario");
        fieldNames.add("email");
        fieldNames.add("celular");
        fieldNames.add("celular_validado");
        fieldNames.add("email_validado");
        fieldNames.add("is_promotor");
        fieldNames.add("idioma");
        fieldNames.add("data_cadastro");
        fieldNames.add("is_app");
        fieldNames.add("nome");
        fieldNames.add("apelido");
        fieldNames.add("cpf");
        fieldNames.add("telefone");
        fieldNames.add("site");
        fieldNames.add("sobre_mim");
        fieldNames.add("data_nascimento");
        fieldNames.add("sexo");
        fieldNames.add("ultima_visita");
        fieldNames.add("foto_perfil");
        fieldNames.add("pontos");
        // Wrapped as unmodifiable because the same instance is handed out by getFieldNames. A
        // caller that calls add or remove gets UnsupportedOperationException instead of corrupting
        // the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The argument must really be a UsuarioColumnInfo. Any other ColumnInfo subtype fails here
     * with ClassCastException, before any accessor can use wrong indices.
     */
    UsuarioRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (UsuarioColumnInfo) columnInfo;
        // The proxy state is tied to this instance at construction, so realmGet$proxyState always
        // returns the same object for the life of the proxy.
        this.proxyState = new ProxyState(Usuario.class, this);
    }

    /**
     * Integer columns are stored as long, so each int getter narrows the stored value.
     */
    @SuppressWarnings("cast")
    public int realmGet$id_usuario() {
        // Checks that the owning Realm can be used before the row is read. A closed or otherwise
        // unusable Realm makes the call fail with an exception instead of reading a stale row.
        proxyState.getRealm$realm().checkIfValid();
        // The (int) cast keeps only the low 32 bits of the stored long. A value written by this
        // class always round-trips, but a stored 4294967297 would read back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.id_usuarioIndex);
    }

    /**
     * Writes the whole int as a long. Widening is lossless, so any int, including
     * Integer.MIN_VALUE, reads back unchanged through realmGet$id_usuario.
     */
    public void realmSet$id_usuario(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // There is no null branch: the column is created non-nullable, and an int parameter cannot
        // carry null anyway.
        proxyState.getRow$realm().setLong(columnInfo.id_usuarioIndex, (long) value);
    }

    /**
     * String getters return whatever the row holds, including null for a cell that
     * realmSet$id_facebook cleared with setNull.
     */
    @SuppressWarnings("cast")
    public String realmGet$id_facebook() {
        proxyState.getRealm$realm().checkIfValid();
        // The cast to String has no effect at runtime; the value comes straight from the row.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.id_facebookIndex);
    }

    /**
     * A null value is stored through setNull and a non-null one through setString. This split is
     * needed for every string column, because they are all created nullable and validateTable
     * requires them to stay so.
     */
    public void realmSet$id_facebook(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // The early return keeps a null value from ever reaching setString.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.id_facebookIndex);
            return;
        }
        // Non-null text is written as given. An empty string is kept as an empty string and is not
        // turned into null.
        proxyState.getRow$realm().setString(columnInfo.id_facebookIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$link_usuario() {
        proxyState.getRealm$realm().checkIfValid();
        // Same row and validity path as the other string getters, at the link_usuario index.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.link_usuarioIndex);
    }

    /**
     * Follows the same null-then-string pattern as realmSet$id_facebook, on the link_usuario
     * column.
     */
    public void realmSet$link_usuario(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the cell, so a later realmGet$link_usuario returns null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.link_usuarioIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.link_usuarioIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$email() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the email cell; null if it was never set or was cleared by setNull.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.emailIndex);
    }

    public void realmSet$email(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Clearing email is allowed because the column is nullable.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.emailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.emailIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$celular() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads the celular text; null if it was never set or was cleared.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.celularIndex);
    }

    public void realmSet$celular(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears celular instead of storing text.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.celularIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.celularIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$celular_validado() {
        proxyState.getRealm$realm().checkIfValid();
        // Narrows the stored long to int like the other integer getters. A value of 1 written
        // through the setter reads back as 1.
        return (int) proxyState.getRow$realm().getLong(columnInfo.celular_validadoIndex);
    }

    public void realmSet$celular_validado(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Plain widening write; celular_validado has no null case.
        proxyState.getRow$realm().setLong(columnInfo.celular_validadoIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$email_validado() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer read of email_validado through the same narrowing cast as realmGet$id_usuario.
        return (int) proxyState.getRow$realm().getLong(columnInfo.email_validadoIndex);
    }

    public void realmSet$email_validado(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Writes email_validado as a long. Any int round-trips exactly.
        proxyState.getRow$realm().setLong(columnInfo.email_validadoIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$is_promotor() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer read of is_promotor; the row always holds a number here because the column is
        // non-nullable.
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_promotorIndex);
    }

    public void realmSet$is_promotor(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Widening write of is_promotor with no null handling.
        proxyState.getRow$realm().setLong(columnInfo.is_promotorIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$idioma() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns idioma as stored, or null after a null write.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idiomaIndex);
    }

    public void realmSet$idioma(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null idioma is stored as an empty cell through setNull.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.idiomaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.idiomaIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$data_cadastro() {
        proxyState.getRealm$realm().checkIfValid();
        // data_cadastro is kept as plain text; the proxy does not parse or check it as a date.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.data_cadastroIndex);
    }

    public void realmSet$data_cadastro(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null data_cadastro clears the cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data_cadastroIndex);
            return;
        }
        // Any string is accepted. No date format is checked before writing.
        proxyState.getRow$realm().setString(columnInfo.data_cadastroIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$is_app() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer read of is_app, narrowed from the stored long.
        return (int) proxyState.getRow$realm().getLong(columnInfo.is_appIndex);
    }

    public void realmSet$is_app(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Widening write of is_app.
        proxyState.getRow$realm().setLong(columnInfo.is_appIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$nome() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns nome, or null after it was cleared.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nomeIndex);
    }

    public void realmSet$nome(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null nome is stored through setNull.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nomeIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nomeIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$apelido() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns apelido, or null after it was cleared.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.apelidoIndex);
    }

    public void realmSet$apelido(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null apelido clears the cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.apelidoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.apelidoIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$cpf() {
        proxyState.getRealm$realm().checkIfValid();
        // cpf is stored and returned as free text; the proxy applies no format or length check.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.cpfIndex);
    }

    public void realmSet$cpf(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null cpf clears the cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.cpfIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.cpfIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$telefone() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns telefone as stored text, or null after it was cleared.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.telefoneIndex);
    }

    public void realmSet$telefone(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null telefone clears the cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.telefoneIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.telefoneIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$site() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns site, or null after it was cleared.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.siteIndex);
    }

    public void realmSet$site(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null site clears the cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.siteIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.siteIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$sobre_mim() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns sobre_mim, or null after it was cleared.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sobre_mimIndex);
    }

    public void realmSet$sobre_mim(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null sobre_mim clears the cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sobre_mimIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sobre_mimIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$data_nascimento() {
        proxyState.getRealm$realm().checkIfValid();
        // data_nascimento is plain text, like data_cadastro; the proxy does no date parsing.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.data_nascimentoIndex);
    }

    public void realmSet$data_nascimento(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null data_nascimento clears the cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data_nascimentoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.data_nascimentoIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$sexo() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns sexo as stored text, or null after it was cleared.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.sexoIndex);
    }

    public void realmSet$sexo(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null sexo clears the cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sexoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sexoIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$ultima_visita() {
        proxyState.getRealm$realm().checkIfValid();
        // ultima_visita is plain text; the proxy does not parse it.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.ultima_visitaIndex);
    }

    public void realmSet$ultima_visita(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null ultima_visita clears the cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.ultima_visitaIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.ultima_visitaIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$foto_perfil() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns foto_perfil as stored text, or null after it was cleared.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.foto_perfilIndex);
    }

    public void realmSet$foto_perfil(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null foto_perfil clears the cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.foto_perfilIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.foto_perfilIndex, (String) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$pontos() {
        proxyState.getRealm$realm().checkIfValid();
        // Integer read of pontos with the same low-32-bit narrowing as the other int getters.
        return (int) proxyState.getRow$realm().getLong(columnInfo.pontosIndex);
    }

    public void realmSet$pontos(int value) {
        proxyState.getRealm$realm().checkIfValid();
        // Widening write of pontos. Negative numbers such as -5 are stored and read back as -5.
        proxyState.getRow$realm().setLong(columnInfo.pontosIndex, (long) value);
    }

    /**
     * Builds the table layout only when the transaction has no class_Usuario table. An existing
     * table is returned as it is, without comparing its columns, which is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // The name checked here must equal getTableName() and the name used in validateTable.
        // Otherwise the table is created under one name and looked up under another.
        if (!transaction.hasTable("class_Usuario")) {
            // Inside this branch getTable yields the fresh table that the columns are added to
            // below.
            Table table = transaction.getTable("class_Usuario");
            // Columns are added in FIELD_NAMES order. The last argument is the nullable flag:
            // false for each INTEGER column and true for each STRING column, which are the rules
            // validateTable later enforces.
            table.addColumn(RealmFieldType.INTEGER, "id_usuario", false);
            table.addColumn(RealmFieldType.STRING, "id_facebook", true);
            table.addColumn(RealmFieldType.STRING, "link_usuario", true);
            table.addColumn(RealmFieldType.STRING, "email", true);
            table.addColumn(RealmFieldType.STRING, "celular", true);
            table.addColumn(RealmFieldType.INTEGER, "celular_validado", false);
            table.addColumn(RealmFieldType.INTEGER, "email_validado", false);
            table.addColumn(RealmFieldType.INTEGER, "is_promotor", false);
            table.addColumn(RealmFieldType.STRING, "idioma", true);
            table.addColumn(RealmFieldType.STRING, "data_cadastro", true);
            table.addColumn(RealmFieldType.INTEGER, "is_app", false);
            table.addColumn(RealmFieldType.STRING, "nome", true);
            table.addColumn(RealmFieldType.STRING, "apelido", true);
            table.addColumn(RealmFieldType.STRING, "cpf", true);
            table.addColumn(RealmFieldType.STRING, "telefone", true);
            table.addColumn(RealmFieldType.STRING, "site", true);
            table.addColumn(RealmFieldType.STRING, "sobre_mim", true);
            table.addColumn(RealmFieldType.STRING, "data_nascimento", true);
            table.addColumn(RealmFieldType.STRING, "sexo", true);
            table.addColumn(RealmFieldType.STRING, "ultima_visita", true);
            table.addColumn(RealmFieldType.STRING, "foto_perfil", true);
            // pontos is the 22nd and last column, which matches expectedColumnCount in
            // validateTable.
            table.addColumn(RealmFieldType.INTEGER, "pontos", false);
            table.setPrimaryKey("");
            return table;
        }
        // The existing table is returned without any checks.
        return transaction.getTable("class_Usuario");
    }

    /**
     * Checks an existing file against the Usuario layout and returns the resolved column info for
     * the proxy constructor. Every mismatch becomes a RealmMigrationNeededException carrying the
     * file path, and the first failing check ends the method.
     */
    public static UsuarioColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Usuario")) {
            // A missing table is reported before anything else, because every later step reads
            // from it.
            throw new RealmMigrationNeededException(transaction.getPath(), "The Usuario class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Usuario");
        // 22 is the number of entries in FIELD_NAMES and columns in initTable, and it must be kept
        // equal to both.
        final long expectedColumnCount = 22;
        // A file with one extra or one missing column fails here before any by-name check. For
        // example, 23 columns gives "expected 22 but was 23".
        if (table.getColumnCount() != expectedColumnCount) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected " + expectedColumnCount + " but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each column name to its stored type for positions 0 to 21. This is safe only
        // because the count check above has already confirmed there are exactly 22 columns.
        for (long i = 0; i < expectedColumnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field checks, because the nullability checks
        // below need each column's index.
        final UsuarioColumnInfo columnInfo = new UsuarioColumnInfo(transaction.getPath(), table);

        // Each field is checked in three steps: the name exists, the type matches, and the
        // nullability matches. The message tells which step failed.
        if (!columnTypes.containsKey("id_usuario")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id_usuario' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // id_usuario must be stored as INTEGER. A STRING column with this name fails here even
        // though the name matches.
        if (columnTypes.get("id_usuario") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id_usuario' in existing Realm file.");
        }
        // Integer fields map to a primitive int, so a nullable integer column is rejected. A
        // stored null would have no int to read back as.
        if (table.isColumnNullable(columnInfo.id_usuarioIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id_usuario' does support null values in the existing Realm file. Use corresponding boxed type for field 'id_usuario' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("id_facebook")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id_facebook' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id_facebook") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'id_facebook' in existing Realm file.");
        }
        // The reverse rule applies to strings: each String column must be nullable, which is how
        // initTable creates them. A required column is rejected.
        if (!table.isColumnNullable(columnInfo.id_facebookIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id_facebook' is required. Either set @Required to field 'id_facebook' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("link_usuario")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'link_usuario' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("link_usuario") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'link_usuario' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.link_usuarioIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'link_usuario' is required. Either set @Required to field 'link_usuario' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("email")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'email' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("email") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'email' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.emailIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'email' is required. Either set @Required to field 'email' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("celular")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'celular' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("celular") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'celular' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.celularIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'celular' is required. Either set @Required to field 'celular' or migrate using RealmObjectSchema.setNullable().");
        }
        // celular_validado gets the same INTEGER, non-nullable checks as id_usuario.
        if (!columnTypes.containsKey("celular_validado")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'celular_validado' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("celular_validado") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'celular_validado' in existing Realm file.");
        }
        // Rejects celular_validado if the file allows nulls in it.
        if (table.isColumnNullable(columnInfo.celular_validadoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'celular_validado' does support null values in the existing Realm file. Use corresponding boxed type for field 'celular_validado' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("email_validado")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'email_validado' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("email_validado") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'email_validado' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.email_validadoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'email_validado' does support null values in the existing Realm file. Use corresponding boxed type for field 'email_validado' or migrate using RealmObjectSchema.setNullable().");
        }
        // is_promotor is checked as a non-nullable INTEGER.
        if (!columnTypes.containsKey("is_promotor")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_promotor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_promotor") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'is_promotor' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.is_promotorIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'is_promotor' does support null values in the existing Realm file. Use corresponding boxed type for field 'is_promotor' or migrate using RealmObjectSchema.setNullable().");
        }
        // idioma is checked as a nullable STRING, the same as the other text fields.
        if (!columnTypes.containsKey("idioma")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'idioma' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("idioma") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'idioma' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.idiomaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'idioma' is required. Either set @Required to field 'idioma' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("data_cadastro")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'data_cadastro' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("data_cadastro") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'data_cadastro' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.data_cadastroIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'data_cadastro' is required. Either set @Required to field 'data_cadastro' or migrate using RealmObjectSchema.setNullable().");
        }
        // is_app is checked as a non-nullable INTEGER.
        if (!columnTypes.containsKey("is_app")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'is_app' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_app") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'is_app' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.is_appIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'is_app' does support null values in the existing Realm file. Use corresponding boxed type for field 'is_app' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("apelido")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'apelido' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("apelido") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'apelido' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.apelidoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'apelido' is required. Either set @Required to field 'apelido' or migrate using RealmObjectSchema.setNullable().");
        }
        // cpf is checked as a nullable STRING.
        if (!columnTypes.containsKey("cpf")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'cpf' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cpf") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'cpf' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.cpfIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'cpf' is required. Either set @Required to field 'cpf' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("telefone")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'telefone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("telefone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'telefone' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.telefoneIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'telefone' is required. Either set @Required to field 'telefone' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("site")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'site' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("site") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'site' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.siteIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'site' is required. Either set @Required to field 'site' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sobre_mim")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sobre_mim' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sobre_mim") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sobre_mim' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sobre_mimIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sobre_mim' is required. Either set @Required to field 'sobre_mim' or migrate using RealmObjectSchema.setNullable().");
        }
        // data_nascimento must be STRING, matching how the accessors read and write it as text.
        if (!columnTypes.containsKey("data_nascimento")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'data_nascimento' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("data_nascimento") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'data_nascimento' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.data_nascimentoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'data_nascimento' is required. Either set @Required to field 'data_nascimento' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("sexo")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'sexo' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("sexo") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sexo' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sexoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sexo' is required. Either set @Required to field 'sexo' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("ultima_visita")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ultima_visita' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("ultima_visita") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ultima_visita' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.ultima_visitaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ultima_visita' is required. Either set @Required to field 'ultima_visita' or migrate using RealmObjectSchema.setNullable().");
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
        // pontos is the last field checked, as a non-nullable INTEGER.
        if (!columnTypes.containsKey("pontos")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'pontos' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("pontos") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'pontos' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.pontosIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'pontos' does support null values in the existing Realm file. Use corresponding boxed type for field 'pontos' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all 22 fields pass all three checks. The returned object is what the
        // proxy constructor expects.
        return columnInfo;
    }

    /**
     * The same literal is used by initTable and validateTable, and all three must agree.
     */
    public static String getTableName() {
        return "class_Usuario";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new managed Usuario and then applies only the keys present in the JSON. The
     * update flag does not change what this method does, and it must run where createObject is
     * allowed, inside a write transaction.
     */
    @SuppressWarnings("cast")
    public static Usuario createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // A fresh row is made on every call and nothing existing is looked up. Two calls with the
        // same id_usuario produce two rows.
        Usuario obj = realm.createObject(Usuario.class);
        // A key that is absent is skipped, so that column keeps whatever value the new row started
        // with.
        if (json.has("id_usuario")) {
            if (json.isNull("id_usuario")) {
                // An explicit JSON null for an int field throws. The row created above already
                // exists at that point, so undoing it is left to the caller's transaction.
                throw new IllegalArgumentException("Trying to set non-nullable field id_usuario to null.");
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$id_usuario((int) json.getInt("id_usuario"));
            }
        }
        // For string fields an explicit JSON null is allowed and clears the column through the
        // setter's setNull branch.
        if (json.has("id_facebook")) {
            if (json.isNull("id_facebook")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$id_facebook(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$id_facebook((String) json.getString("id_facebook"));
            }
        }
        if (json.has("link_usuario")) {
            if (json.isNull("link_usuario")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$link_usuario(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$link_usuario((String) json.getString("link_usuario"));
            }
        }
        if (json.has("email")) {
            if (json.isNull("email")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$email(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$email((String) json.getString("email"));
            }
        }
        if (json.has("celular")) {
            if (json.isNull("celular")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$celular(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$celular((String) json.getString("celular"));
            }
        }
        // celular_validado follows the int rule: a missing key is skipped, a null throws, and
        // getInt throws JSONException if the value cannot be read as an int.
        if (json.has("celular_validado")) {
            if (json.isNull("celular_validado")) {
                throw new IllegalArgumentException("Trying to set non-nullable field celular_validado to null.");
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$celular_validado((int) json.getInt("celular_validado"));
            }
        }
        // email_validado is handled with the same int rule as celular_validado.
        if (json.has("email_validado")) {
            if (json.isNull("email_validado")) {
                throw new IllegalArgumentException("Trying to set non-nullable field email_validado to null.");
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$email_validado((int) json.getInt("email_validado"));
            }
        }
        // is_promotor uses the int rule: null is rejected and a number is stored.
        if (json.has("is_promotor")) {
            if (json.isNull("is_promotor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field is_promotor to null.");
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$is_promotor((int) json.getInt("is_promotor"));
            }
        }
        // idioma uses the string rule: null clears the cell and text is stored.
        if (json.has("idioma")) {
            if (json.isNull("idioma")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$idioma(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$idioma((String) json.getString("idioma"));
            }
        }
        if (json.has("data_cadastro")) {
            if (json.isNull("data_cadastro")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$data_cadastro(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$data_cadastro((String) json.getString("data_cadastro"));
            }
        }
        // is_app uses the int rule.
        if (json.has("is_app")) {
            if (json.isNull("is_app")) {
                throw new IllegalArgumentException("Trying to set non-nullable field is_app to null.");
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$is_app((int) json.getInt("is_app"));
            }
        }
        // nome uses the string rule.
        if (json.has("nome")) {
            if (json.isNull("nome")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$nome(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$nome((String) json.getString("nome"));
            }
        }
        if (json.has("apelido")) {
            if (json.isNull("apelido")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$apelido(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$apelido((String) json.getString("apelido"));
            }
        }
        if (json.has("cpf")) {
            if (json.isNull("cpf")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$cpf(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$cpf((String) json.getString("cpf"));
            }
        }
        if (json.has("telefone")) {
            if (json.isNull("telefone")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$telefone(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$telefone((String) json.getString("telefone"));
            }
        }
        if (json.has("site")) {
            if (json.isNull("site")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$site(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$site((String) json.getString("site"));
            }
        }
        if (json.has("sobre_mim")) {
            if (json.isNull("sobre_mim")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$sobre_mim(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$sobre_mim((String) json.getString("sobre_mim"));
            }
        }
        if (json.has("data_nascimento")) {
            if (json.isNull("data_nascimento")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$data_nascimento(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$data_nascimento((String) json.getString("data_nascimento"));
            }
        }
        if (json.has("sexo")) {
            if (json.isNull("sexo")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$sexo(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$sexo((String) json.getString("sexo"));
            }
        }
        if (json.has("ultima_visita")) {
            if (json.isNull("ultima_visita")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$ultima_visita(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$ultima_visita((String) json.getString("ultima_visita"));
            }
        }
        if (json.has("foto_perfil")) {
            if (json.isNull("foto_perfil")) {
                ((UsuarioRealmProxyInterface) obj).realmSet$foto_perfil(null);
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$foto_perfil((String) json.getString("foto_perfil"));
            }
        }
        // pontos uses the int rule, like the other four integer fields after id_usuario.
        if (json.has("pontos")) {
            if (json.isNull("pontos")) {
                throw new IllegalArgumentException("Trying to set non-nullable field pontos to null.");
            } else {
                ((UsuarioRealmProxyInterface) obj).realmSet$pontos((int) json.getInt("pontos"));
            }
        }
        // Returns the managed object with every present key applied. Keys not listed above are
        // ignored because only these 22 are looked up.
        return obj;
    }

    /**
     * Streaming form of the JSON import. It reads one JSON object name by name and applies each
     * value as soon as it is read, so a key that appears twice ends with its last value.
     */
    @SuppressWarnings("cast")
    public static Usuario createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // As with the JSONObject form, a new row is created before any input is read.
        Usuario obj = realm.createObject(Usuario.class);
        // The reader must be positioned at the start of an object. Any other token makes
        // beginObject throw.
        reader.beginObject();
        // Loops until the closing brace, reading one name/value pair per pass.
        while (reader.hasNext()) {
            // The name comparisons below are exact and case-sensitive, so "Nome" falls to the skip
            // branch.
            String name = reader.nextName();
            if (name.equals("id_usuario")) {
                // peek looks at the value token without consuming it, so the null case can be told
                // apart before choosing nextInt or nextString.
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before throwing, which leaves the reader past
                    // this value.
                    reader.skipValue();
                    // Null is rejected for id_usuario for the same reason as in the JSONObject
                    // form: the int setter has no null to store.
                    throw new IllegalArgumentException("Trying to set non-nullable field id_usuario to null.");
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$id_usuario((int) reader.nextInt());
                }
            } else if (name.equals("id_facebook")) {
                // For string fields the null token must be consumed with skipValue. Otherwise the
                // next nextName would find a value where it expects a name.
                if (reader.peek() == JsonToken.NULL) {
                    // After the null is skipped, the setter clears the cell.
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$id_facebook(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$id_facebook((String) reader.nextString());
                }
            } else if (name.equals("link_usuario")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$link_usuario(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$link_usuario((String) reader.nextString());
                }
            } else if (name.equals("email")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$email(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$email((String) reader.nextString());
                }
            } else if (name.equals("celular")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$celular(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$celular((String) reader.nextString());
                }
            } else if (name.equals("celular_validado")) {
                // celular_validado uses the int rule: the null is consumed, then an exception is
                // thrown; otherwise nextInt reads the number.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field celular_validado to null.");
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$celular_validado((int) reader.nextInt());
                }
            } else if (name.equals("email_validado")) {
                // email_validado is handled with the same null-then-throw sequence.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field email_validado to null.");
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$email_validado((int) reader.nextInt());
                }
            } else if (name.equals("is_promotor")) {
                // is_promotor uses the same rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field is_promotor to null.");
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$is_promotor((int) reader.nextInt());
                }
            } else if (name.equals("idioma")) {
                // idioma uses the string rule: a skipped null clears the cell, and nextString
                // reads text otherwise.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$idioma(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$idioma((String) reader.nextString());
                }
            } else if (name.equals("data_cadastro")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$data_cadastro(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$data_cadastro((String) reader.nextString());
                }
            } else if (name.equals("is_app")) {
                // is_app rejects null after consuming it.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field is_app to null.");
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$is_app((int) reader.nextInt());
                }
            } else if (name.equals("nome")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$nome(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$nome((String) reader.nextString());
                }
            } else if (name.equals("apelido")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$apelido(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$apelido((String) reader.nextString());
                }
            } else if (name.equals("cpf")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$cpf(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$cpf((String) reader.nextString());
                }
            } else if (name.equals("telefone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$telefone(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$telefone((String) reader.nextString());
                }
            } else if (name.equals("site")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$site(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$site((String) reader.nextString());
                }
            } else if (name.equals("sobre_mim")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$sobre_mim(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$sobre_mim((String) reader.nextString());
                }
            } else if (name.equals("data_nascimento")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$data_nascimento(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$data_nascimento((String) reader.nextString());
                }
            } else if (name.equals("sexo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$sexo(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$sexo((String) reader.nextString());
                }
            } else if (name.equals("ultima_visita")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$ultima_visita(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$ultima_visita((String) reader.nextString());
                }
            } else if (name.equals("foto_perfil")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((UsuarioRealmProxyInterface) obj).realmSet$foto_perfil(null);
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$foto_perfil((String) reader.nextString());
                }
            } else if (name.equals("pontos")) {
                // pontos is the last known name. A null pontos is consumed and then rejected.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Throwing here stops the loop in the middle of the object, and the row
                    // created above is left for the caller's transaction.
                    throw new IllegalArgumentException("Trying to set non-nullable field pontos to null.");
                } else {
                    ((UsuarioRealmProxyInterface) obj).realmSet$pontos((int) reader.nextInt());
                }
            } else {
                // Unknown names have their whole value skipped, including nested objects or
                // arrays, so extra keys in the input do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so the reader is left just after this object, for example at
        // the next element of an enclosing array.
        reader.endObject();
        return obj;
    }

    /**
     * Decides whether the given Usuario can be returned as it is or must be copied into this
     * Realm. The update flag and cache are passed unchanged to copy.
     */
    public static Usuario copyOrUpdate(Realm realm, Usuario object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Checked first: an object managed by a Realm on another thread is rejected, even if that
        // Realm has the same path as this one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm with the same path, on this thread, is returned
        // without copying. Path equality is the only test, so another instance of the same file
        // also counts.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // Reached by plain Usuario instances and by proxies whose proxy state has no Realm; these
        // get a new row.
        return copy(realm, object, update, cache);
    }

    /**
     * Creates a new managed row and copies all 22 values into it one by one through the accessor
     * interface. It needs a write transaction because of createObject.
     */
    public static Usuario copy(Realm realm, Usuario newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        Usuario realmObject = realm.createObject(Usuario.class);
        // The source-to-copy mapping is recorded before any field is set, so the caller's cache
        // already holds the new object while its fields are being filled.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((UsuarioRealmProxyInterface) realmObject).realmSet$id_usuario(((UsuarioRealmProxyInterface) newObject).realmGet$id_usuario());
        ((UsuarioRealmProxyInterface) realmObject).realmSet$id_facebook(((UsuarioRealmProxyInterface) newObject).realmGet$id_facebook());
        ((UsuarioRealmProxyInterface) realmObject).realmSet$link_usuario(((UsuarioRealmProxyInterface) newObject).realmGet$link_usuario());
        ((UsuarioRealmProxyInterface) realmObject).realmSet$email(((UsuarioRealmProxyInterface) newObject).realmGet$email());
        ((UsuarioRealmProxyInterface) realmObject).realmSet$celular(((UsuarioRealmProxyInterface) newObject).realmGet$celular());
        ((UsuarioRealmProxyInterface) realmObject).realmSet$celular_validado(((UsuarioRealmProxyInterface) newObject).realmGet$celular_validado());
        ((UsuarioRealmProxyInterface) realmObject).realmSet$email_validado(((UsuarioRealmProxyInterface) newObject).realmGet$email_validado());
        ((UsuarioRealmProxyInterface) realmObject).realmSet$is_promotor(((UsuarioRealmProxyInterface) newObject).realmGet$is_promotor());
        ((UsuarioRealmProxyInterface) realmObject).realmSet$idioma(((UsuarioRealmProxyInterface) newObject).realmGet$idioma());
        ((UsuarioRealmProxyInterface) realmObject).realmSet$data_cadastro(((UsuarioRealmProxyInterface) newObject).realmGet$data_cadastro());
        ((UsuarioRealmProxyInterface) realmObject).realmSet$is_app(((UsuarioRealmProxyInterface) newObject).realmGet$is_app());
        ((UsuarioRealmProxyInterface) realmObject).realmSet$nome(((UsuarioRealmProxyInterface) newObject).realmGet$nome());
        ((UsuarioRealmProxyInterface) realmObject).realmSet$apelido(((UsuarioRealmProxyInterface) newObject).realmGet$apelido());
        ((UsuarioRealmProxyInterface) realmObject).realmSet$cpf(((UsuarioRealmProxyInterface) newObject).realmGet$cpf());
        ((UsuarioRealmProxyInterface) realmObject).realmSet$telefone(((UsuarioRealmProxyInterface) newObject).realmGet$telefone());
        ((UsuarioRealmProxyInterface) realmObject).realmSet$site(((UsuarioRealmProxyInterface) newObject).realmGet$site());
        ((UsuarioRealmProxyInterface) realmObject).realmSet$sobre_mim(((UsuarioRealmProxyInterface) newObject).realmGet$sobre_mim());
        ((UsuarioRealmProxyInterface) realmObject).realmSet$data_nascimento(((UsuarioRealmProxyInterface) newObject).realmGet$data_nascimento());
        ((UsuarioRealmProxyInterface) realmObject).realmSet$sexo(((UsuarioRealmProxyInterface) newObject).realmGet$sexo());
        ((UsuarioRealmProxyInterface) realmObject).realmSet$ultima_visita(((UsuarioRealmProxyInterface) newObject).realmGet$ultima_visita());
        ((UsuarioRealmProxyInterface) realmObject).realmSet$foto_perfil(((UsuarioRealmProxyInterface) newObject).realmGet$foto_perfil());
        ((UsuarioRealmProxyInterface) realmObject).realmSet$pontos(((UsuarioRealmProxyInterface) newObject).realmGet$pontos());
        // Returns the managed copy. The source object is not changed or linked to the new row.
        return realmObject;
    }

    /**
     * Builds a plain Usuario that no longer depends on the Realm. The cache holds one copy per
     * source object together with the smallest depth at which that copy has been filled.
     */
    public static Usuario createDetachedCopy(Usuario realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        Usuario unmanagedObject;
        // A null source or a depth past maxDepth yields null. For example, with maxDepth 0, a call
        // at depth 1 returns null and depth 0 is copied.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        // The cache is keyed by the managed source, so one source object always maps to one
        // unmanaged copy.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // A copy already filled at this depth or shallower is reused as it is. With
                // minDepth 1 and currentDepth 2, the check 2 >= 1 holds and the cached object is
                // returned.
                return (Usuario)cachedObject.object;
            } else {
                // The copy was first made at a deeper level, so the same instance is refilled here
                // rather than replaced. Any holder of the old reference sees the update.
                unmanagedObject = (Usuario)cachedObject.object;
                // Lowers the recorded depth. A copy first made at depth 3 and met again at depth 1
                // has its minDepth changed from 3 to 1.
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: a new plain Usuario is created and cached with the current depth before
            // its fields are filled.
            unmanagedObject = new Usuario();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$id_usuario(((UsuarioRealmProxyInterface) realmObject).realmGet$id_usuario());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$id_facebook(((UsuarioRealmProxyInterface) realmObject).realmGet$id_facebook());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$link_usuario(((UsuarioRealmProxyInterface) realmObject).realmGet$link_usuario());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$email(((UsuarioRealmProxyInterface) realmObject).realmGet$email());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$celular(((UsuarioRealmProxyInterface) realmObject).realmGet$celular());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$celular_validado(((UsuarioRealmProxyInterface) realmObject).realmGet$celular_validado());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$email_validado(((UsuarioRealmProxyInterface) realmObject).realmGet$email_validado());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$is_promotor(((UsuarioRealmProxyInterface) realmObject).realmGet$is_promotor());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$idioma(((UsuarioRealmProxyInterface) realmObject).realmGet$idioma());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$data_cadastro(((UsuarioRealmProxyInterface) realmObject).realmGet$data_cadastro());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$is_app(((UsuarioRealmProxyInterface) realmObject).realmGet$is_app());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$nome(((UsuarioRealmProxyInterface) realmObject).realmGet$nome());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$apelido(((UsuarioRealmProxyInterface) realmObject).realmGet$apelido());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$cpf(((UsuarioRealmProxyInterface) realmObject).realmGet$cpf());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$telefone(((UsuarioRealmProxyInterface) realmObject).realmGet$telefone());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$site(((UsuarioRealmProxyInterface) realmObject).realmGet$site());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$sobre_mim(((UsuarioRealmProxyInterface) realmObject).realmGet$sobre_mim());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$data_nascimento(((UsuarioRealmProxyInterface) realmObject).realmGet$data_nascimento());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$sexo(((UsuarioRealmProxyInterface) realmObject).realmGet$sexo());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$ultima_visita(((UsuarioRealmProxyInterface) realmObject).realmGet$ultima_visita());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$foto_perfil(((UsuarioRealmProxyInterface) realmObject).realmGet$foto_perfil());
        ((UsuarioRealmProxyInterface) unmanagedObject).realmSet$pontos(((UsuarioRealmProxyInterface) realmObject).realmGet$pontos());
        // The copy holds all 22 values read from the managed row. Because every realmGet$ call
        // checks the Realm, the source must still be usable while this runs.
        return unmanagedObject;
    }

    /**
     * Returns a fixed text when the object is no longer valid, and otherwise lists all 22 fields
     * in column order.
     */
    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Tested first, because every getter below calls checkIfValid and would otherwise fail on
        // a deleted or detached row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // The output looks like "Usuario = [{id_usuario:5},{id_facebook:null},...,{pontos:0}]",
        // with a comma between fields and no spaces.
        StringBuilder stringBuilder = new StringBuilder("Usuario = [");
        stringBuilder.append("{");
        stringBuilder.append("id_usuario:");
        // Int fields are appended as plain numbers and never need a null check.
        stringBuilder.append(realmGet$id_usuario());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("id_facebook:");
        // Null strings are printed as the word null. The getter is called twice for non-null
        // values, and each call re-reads the row.
        stringBuilder.append(realmGet$id_facebook() != null ? realmGet$id_facebook() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("link_usuario:");
        stringBuilder.append(realmGet$link_usuario() != null ? realmGet$link_usuario() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("email:");
        stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("celular:");
        stringBuilder.append(realmGet$celular() != null ? realmGet$celular() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("celular_validado:");
        stringBuilder.append(realmGet$celular_validado());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("email_validado:");
        stringBuilder.append(realmGet$email_validado());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("is_promotor:");
        stringBuilder.append(realmGet$is_promotor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("idioma:");
        stringBuilder.append(realmGet$idioma() != null ? realmGet$idioma() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("data_cadastro:");
        stringBuilder.append(realmGet$data_cadastro() != null ? realmGet$data_cadastro() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("is_app:");
        stringBuilder.append(realmGet$is_app());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("nome:");
        stringBuilder.append(realmGet$nome() != null ? realmGet$nome() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("apelido:");
        stringBuilder.append(realmGet$apelido() != null ? realmGet$apelido() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("cpf:");
        stringBuilder.append(realmGet$cpf() != null ? realmGet$cpf() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("telefone:");
        stringBuilder.append(realmGet$telefone() != null ? realmGet$telefone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("site:");
        stringBuilder.append(realmGet$site() != null ? realmGet$site() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sobre_mim:");
        stringBuilder.append(realmGet$sobre_mim() != null ? realmGet$sobre_mim() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("data_nascimento:");
        stringBuilder.append(realmGet$data_nascimento() != null ? realmGet$data_nascimento() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("sexo:");
        stringBuilder.append(realmGet$sexo() != null ? realmGet$sexo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("ultima_visita:");
        stringBuilder.append(realmGet$ultima_visita() != null ? realmGet$ultima_visita() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("foto_perfil:");
        stringBuilder.append(realmGet$foto_perfil() != null ? realmGet$foto_perfil() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("pontos:");
        stringBuilder.append(realmGet$pontos());
        stringBuilder.append("}");
        // Closes the list after pontos with no trailing comma; each earlier field is followed by
        // one.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Gives library code access to this proxy's realm and row. It is the same object every
     * accessor uses.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash is built from the row's location, not its contents, so it stays the same when field
     * values change. It is consistent with equals, which compares the same three parts.
     */
    @Override
    public int hashCode() {
        // Unlike the accessors, this reads the realm path without calling checkIfValid first.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Standard 17/31 combining. With a null path and a null table name, the result is 31 * (31
        // * 17) plus the folded row index, which is 16337 for row 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR-ing its high half into its low half. Row
        // 5 contributes 5, and row 4294967296 contributes 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row, meaning the same realm path, table
     * name and row index. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a managed proxy is never equal to a plain
        // Usuario, even one with identical values.
        if (o == null || getClass() != o.getClass()) return false;

        UsuarioRealmProxy aUsuario = (UsuarioRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aUsuario.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: two null paths count as equal, and one null path against a
        // non-null path does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aUsuario.proxyState.getRow$realm().getTable().getName();
        // Table names are compared with the same null-safe rule as the paths.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Row indices are compared last, once the path and table are known to match.
        if (proxyState.getRow$realm().getIndex() != aUsuario.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

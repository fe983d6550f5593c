/*
 * Binds a Horarios to one Realm row keyed by id_estabelecimento, holding 50 columns: for each day
 * from segunda to domingo, one int column and six nullable string columns. initTable creates the
 * table and validateTable checks an existing one, returning a HorariosColumnInfo that maps every
 * column name to its index. A proxy built on that ColumnInfo gets its Realm and row set through
 * its ProxyState, and each realmGet$/realmSet$ pair then reads or writes that row by index.
 * createOrUpdateUsingJsonObject ties these together: it finds or creates the row, then copies the
 * JSON keys into it.
 */
package io.realm;

import br.com.fenriren.mylocalsestabelecimento.models.Horarios;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed view of a Horarios stored as one row of table "class_Horarios", in the form of the other
 * proxies. Every accessor reads or writes that row, not the fields inherited from Horarios.
 */
public class HorariosRealmProxy extends Horarios
    implements RealmObjectProxy, HorariosRealmProxyInterface {

    /**
     * Holds the column index of each of the 50 fields, resolved once per table so that accessors
     * use a plain long instead of looking up names on every read or write. Because indices are
     * found by name, a table whose columns sit in a different order from the one initTable adds
     * them in still maps correctly.
     */
    static final class HorariosColumnInfo extends ColumnInfo {

        /**
         * Index of the primary-key column. createOrUpdateUsingJsonObject finds rows through
         * table.getPrimaryKey(), which validateTable requires to be this same column.
         */
        public final long id_estabelecimentoIndex;
        /**
         * Every day from here on uses the same seven columns in the same order: the day's int,
         * then inicio, fim, inicioT, fimT, inicioN and fimN, the last six being nullable strings.
         * On a table made by initTable this gives segunda index 1 and segunda_fimN index 7.
         */
        public final long segundaIndex;
        public final long segunda_inicioIndex;
        public final long segunda_fimIndex;
        public final long segunda_inicioTIndex;
        public final long segunda_fimTIndex;
        public final long segunda_inicioNIndex;
        public final long segunda_fimNIndex;
        /**
         * terca's block follows segunda's; on a table made by initTable it spans indices 8 to 14,
         * since each earlier day takes seven.
         */
        public final long tercaIndex;
        public final long terca_inicioIndex;
        public final long terca_fimIndex;
        public final long terca_inicioTIndex;
        public final long terca_fimTIndex;
        public final long terca_inicioNIndex;
        public final long terca_fimNIndex;
        /**
         * quarta starts at 15 on a fresh table: 1 for the key plus 2 × 7 for the two days before
         * it.
         */
        public final long quartaIndex;
        public final long quarta_inicioIndex;
        public final long quarta_fimIndex;
        public final long quarta_inicioTIndex;
        public final long quarta_fimTIndex;
        public final long quarta_inicioNIndex;
        public final long quarta_fimNIndex;
        /**
         * quinta starts at 22 on a fresh table (1 + 3 × 7).
         */
        public final long quintaIndex;
        public final long quinta_inicioIndex;
        public final long quinta_fimIndex;
        public final long quinta_inicioTIndex;
        public final long quinta_fimTIndex;
        public final long quinta_inicioNIndex;
        public final long quinta_fimNIndex;
        /**
         * sexta starts at 29 on a fresh table (1 + 4 × 7).
         */
        public final long sextaIndex;
        public final long sexta_inicioIndex;
        public final long sexta_fimIndex;
        public final long sexta_inicioTIndex;
        public final long sexta_fimTIndex;
        public final long sexta_inicioNIndex;
        public final long sexta_fimNIndex;
        /**
         * sabado starts at 36 on a fresh table (1 + 5 × 7).
         */
        public final long sabadoIndex;
        public final long sabado_inicioIndex;
        public final long sabado_fimIndex;
        public final long sabado_inicioTIndex;
        public final long sabado_fimTIndex;
        public final long sabado_inicioNIndex;
        public final long sabado_fimNIndex;
        /**
         * domingo starts at 43 on a fresh table (1 + 6 × 7), so domingo_fimN lands on 49, the last
         * of the 50 columns that validateTable counts.
         */
        public final long domingoIndex;
        public final long domingo_inicioIndex;
        public final long domingo_fimIndex;
        public final long domingo_inicioTIndex;
        public final long domingo_fimTIndex;
        public final long domingo_inicioNIndex;
        public final long domingo_fimNIndex;

        /**
         * Resolves every name against the given table, in the order of the field declarations.
         * path is the value validateTable passes from transaction.getPath(), handed on to
         * getValidColumnIndex with the class name "Horarios". validateTable builds this after it
         * has already checked the column count.
         */
        HorariosColumnInfo(String path, Table table) {
            // Sized for the 50 columns. The map pairs each field name with the index stored in the
            // matching final field, so both views of the columns stay the same.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(50);
            // Each name is resolved and then recorded under the same name, one pair per column. A
            // new field needs both its final-field assignment and its map entry here.
            this.id_estabelecimentoIndex = getValidColumnIndex(path, table, "Horarios", "id_estabelecimento");
            indicesMap.put("id_estabelecimento", this.id_estabelecimentoIndex);
            this.segundaIndex = getValidColumnIndex(path, table, "Horarios", "segunda");
            indicesMap.put("segunda", this.segundaIndex);
            this.segunda_inicioIndex = getValidColumnIndex(path, table, "Horarios", "segunda_inicio");
            indicesMap.put("segunda_inicio", this.segunda_inicioIndex);
            this.segunda_fimIndex = getValidColumnIndex(path, table, "Horarios", "segunda_fim");
            indicesMap.put("segunda_fim", this.segunda_fimIndex);
            this.segunda_inicioTIndex = getValidColumnIndex(path, table, "Horarios", "segunda_inicioT");
            indicesMap.put("segunda_inicioT", this.segunda_inicioTIndex);
            this.segunda_fimTIndex = getValidColumnIndex(path, table, "Horarios", "segunda_fimT");
            indicesMap.put("segunda_fimT", this.segunda_fimTIndex);
            this.segunda_inicioNIndex = getValidColumnIndex(path, table, "Horarios", "segunda_inicioN");
            indicesMap.put("segunda_inicioN", this.segunda_inicioNIndex);
            this.segunda_fimNIndex = getValidColumnIndex(path, table, "Horarios", "segunda_fimN");
            indicesMap.put("segunda_fimN", this.segunda_fimNIndex);
            // The strings here must match those in initTable, FIELD_NAMES, validateTable and
            // createOrUpdateUsingJsonObject, because each of those lists spells the names out on
            // its own.
            this.tercaIndex = getValidColumnIndex(path, table, "Horarios", "terca");
            indicesMap.put("terca", this.tercaIndex);
            this.terca_inicioIndex = getValidColumnIndex(path, table, "Horarios", "terca_inicio");
            indicesMap.put("terca_inicio", this.terca_inicioIndex);
            this.terca_fimIndex = getValidColumnIndex(path, table, "Horarios", "terca_fim");
            indicesMap.put("terca_fim", this.terca_fimIndex);
            this.terca_inicioTIndex = getValidColumnIndex(path, table, "Horarios", "terca_inicioT");
            indicesMap.put("terca_inicioT", this.terca_inicioTIndex);
            this.terca_fimTIndex = getValidColumnIndex(path, table, "Horarios", "terca_fimT");
            indicesMap.put("terca_fimT", this.terca_fimTIndex);
            this.terca_inicioNIndex = getValidColumnIndex(path, table, "Horarios", "terca_inicioN");
            indicesMap.put("terca_inicioN", this.terca_inicioNIndex);
            this.terca_fimNIndex = getValidColumnIndex(path, table, "Horarios", "terca_fimN");
            indicesMap.put("terca_fimN", this.terca_fimNIndex);
            this.quartaIndex = getValidColumnIndex(path, table, "Horarios", "quarta");
            indicesMap.put("quarta", this.quartaIndex);
            this.quarta_inicioIndex = getValidColumnIndex(path, table, "Horarios", "quarta_inicio");
            indicesMap.put("quarta_inicio", this.quarta_inicioIndex);
            this.quarta_fimIndex = getValidColumnIndex(path, table, "Horarios", "quarta_fim");
            indicesMap.put("quarta_fim", this.quarta_fimIndex);
            this.quarta_inicioTIndex = getValidColumnIndex(path, table, "Horarios", "quarta_inicioT");
            indicesMap.put("quarta_inicioT", this.quarta_inicioTIndex);
            this.quarta_fimTIndex = getValidColumnIndex(path, table, "Horarios", "quarta_fimT");
            indicesMap.put("quarta_fimT", this.quarta_fimTIndex);
            this.quarta_inicioNIndex = getValidColumnIndex(path, table, "Horarios", "quarta_inicioN");
            indicesMap.put("quarta_inicioN", this.quarta_inicioNIndex);
            this.quarta_fimNIndex = getValidColumnIndex(path, table, "Horarios", "quarta_fimN");
            indicesMap.put("quarta_fimN", this.quarta_fimNIndex);
            this.quintaIndex = getValidColumnIndex(path, table, "Horarios", "quinta");
            indicesMap.put("quinta", this.quintaIndex);
            this.quinta_inicioIndex = getValidColumnIndex(path, table, "Horarios", "quinta_inicio");
            indicesMap.put("quinta_inicio", this.quinta_inicioIndex);
            this.quinta_fimIndex = getValidColumnIndex(path, table, "Horarios", "quinta_fim");
            indicesMap.put("quinta_fim", this.quinta_fimIndex);
            this.quinta_inicioTIndex = getValidColumnIndex(path, table, "Horarios", "quinta_inicioT");
            indicesMap.put("quinta_inicioT", this.quinta_inicioTIndex);
            this.quinta_fimTIndex = getValidColumnIndex(path, table, "Horarios", "quinta_fimT");
            indicesMap.put("quinta_fimT", this.quinta_fimTIndex);
            this.quinta_inicioNIndex = getValidColumnIndex(path, table, "Horarios", "quinta_inicioN");
            indicesMap.put("quinta_inicioN", this.quinta_inicioNIndex);
            this.quinta_fimNIndex = getValidColumnIndex(path, table, "Horarios", "quinta_fimN");
            indicesMap.put("quinta_fimN", this.quinta_fimNIndex);
            this.sextaIndex = getValidColumnIndex(path, table, "Horarios", "sexta");
            indicesMap.put("sexta", this.sextaIndex);
            this.sexta_inicioIndex = getValidColumnIndex(path, table, "Horarios", "sexta_inicio");
            indicesMap.put("sexta_inicio", this.sexta_inicioIndex);
            this.sexta_fimIndex = getValidColumnIndex(path, table, "Horarios", "sexta_fim");
            indicesMap.put("sexta_fim", this.sexta_fimIndex);
            this.sexta_inicioTIndex = getValidColumnIndex(path, table, "Horarios", "sexta_inicioT");
            indicesMap.put("sexta_inicioT", this.sexta_inicioTIndex);
            this.sexta_fimTIndex = getValidColumnIndex(path, table, "Horarios", "sexta_fimT");
            indicesMap.put("sexta_fimT", this.sexta_fimTIndex);
            this.sexta_inicioNIndex = getValidColumnIndex(path, table, "Horarios", "sexta_inicioN");
            indicesMap.put("sexta_inicioN", this.sexta_inicioNIndex);
            this.sexta_fimNIndex = getValidColumnIndex(path, table, "Horarios", "sexta_fimN");
            indicesMap.put("sexta_fimN", this.sexta_fimNIndex);
            this.sabadoIndex = getValidColumnIndex(path, table, "Horarios", "sabado");
            indicesMap.put("sabado", this.sabadoIndex);
            this.sabado_inicioIndex = getValidColumnIndex(path, table, "Horarios", "sabado_inicio");
            indicesMap.put("sabado_inicio", this.sabado_inicioIndex);
            this.sabado_fimIndex = getValidColumnIndex(path, table, "Horarios", "sabado_fim");
            indicesMap.put("sabado_fim", this.sabado_fimIndex);
            this.sabado_inicioTIndex = getValidColumnIndex(path, table, "Horarios", "sabado_inicioT");
            indicesMap.put("sabado_inicioT", this.sabado_inicioTIndex);
            this.sabado_fimTIndex = getValidColumnIndex(path, table, "Horarios", "sabado_fimT");
            indicesMap.put("sabado_fimT", this.sabado_fimTIndex);
            this.sabado_inicioNIndex = getValidColumnIndex(path, table, "Horarios", "sabado_inicioN");
            indicesMap.put("sabado_inicioN", this.sabado_inicioNIndex);
            this.sabado_fimNIndex = getValidColumnIndex(path, table, "Horarios", "sabado_fimN");
            indicesMap.put("sabado_fimN", this.sabado_fimNIndex);
            this.domingoIndex = getValidColumnIndex(path, table, "Horarios", "domingo");
            indicesMap.put("domingo", this.domingoIndex);
            this.domingo_inicioIndex = getValidColumnIndex(path, table, "Horarios", "domingo_inicio");
            indicesMap.put("domingo_inicio", this.domingo_inicioIndex);
            this.domingo_fimIndex = getValidColumnIndex(path, table, "Horarios", "domingo_fim");
            indicesMap.put("domingo_fim", this.domingo_fimIndex);
            this.domingo_inicioTIndex = getValidColumnIndex(path, table, "Horarios", "domingo_inicioT");
            indicesMap.put("domingo_inicioT", this.domingo_inicioTIndex);
            this.domingo_fimTIndex = getValidColumnIndex(path, table, "Horarios", "domingo_fimT");
            indicesMap.put("domingo_fimT", this.domingo_fimTIndex);
            this.domingo_inicioNIndex = getValidColumnIndex(path, table, "Horarios", "domingo_inicioN");
            indicesMap.put("domingo_inicioN", this.domingo_inicioNIndex);
            this.domingo_fimNIndex = getValidColumnIndex(path, table, "Horarios", "domingo_fimN");
            indicesMap.put("domingo_fimN", this.domingo_fimNIndex);
            // Hands the finished name-to-index map to the ColumnInfo base class. It runs last so
            // that the map holds all 50 entries when it is stored.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Set once in the constructor from the schema's ColumnInfo; every accessor reads its column
     * index from here.
     */
    private final HorariosColumnInfo columnInfo;
    /**
     * Carries the Realm and the row this proxy is bound to. Both start unset and must be filled
     * through realmGet$proxyState() before any accessor runs.
     */
    private final ProxyState proxyState;

    /**
     * The 50 field names, in the same order in which initTable adds the columns, exposed by
     * getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // Built once when the class loads; each day adds its int name followed by its six string
        // names.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id_estabelecimento");
        fieldNames.add("segunda");
        fieldNames.add("segunda_inicio");
        fieldNames.add("segunda_fim");
        fieldNames.add("segunda_inicioT");
        fieldNames.add("segunda_fimT");
        fieldNames.add("segunda_inicioN");
        fieldNames.add("segunda_fimN");
        fieldNames.add("terca");
        fieldNames.add("terca_inicio");
        fieldNames.add("terca_fim");
        fieldNames.add("terca_inicioT");
        fieldNames.add("terca_fimT");
        fieldNames.add("terca_inicioN");
        fieldNames.add("terca_fimN");
        fieldNames.add("quarta");
        fieldNames.add("quarta_inicio");
        fieldNames.add("quarta_fim");
        fieldNames.add("quarta_inicioT");
        fieldNames.add("quarta_fimT");
        fieldNames.add("quarta_inicioN");
        fieldNames.add("quarta_fimN");
        fieldNames.add("quinta");
        fieldNames.add("quinta_inicio");
        fieldNames.add("quinta_fim");
        fieldNames.add("quinta_inicioT");
        fieldNames.add("quinta_fimT");
        fieldNames.add("quinta_inicioN");
        fieldNames.add("quinta_fimN");
        fieldNames.add("sexta");
        fieldNames.add("sexta_inicio");
        fieldNames.add("sexta_fim");
        fieldNames.add("sexta_inicioT");
        fieldNames.add("sexta_fimT");
        fieldNames.add("sexta_inicioN");
        fieldNames.add("sexta_fimN");
        fieldNames.add("sabado");
        fieldNames.add("sabado_inicio");
        fieldNames.add("sabado_fim");
        fieldNames.add("sabado_inicioT");
        fieldNames.add("sabado_fimT");
        fieldNames.add("sabado_inicioN");
        fieldNames.add("sabado_fimN");
        fieldNames.add("domingo");
        fieldNames.add("domingo_inicio");
        fieldNames.add("domingo_fim");
        fieldNames.add("domingo_inicioT");
        fieldNames.add("domingo_fimT");
        fieldNames.add("domingo_inicioN");
        fieldNames.add("domingo_fimN");
        // Wrapped as unmodifiable, so a caller of getFieldNames that tries to add or remove names
        // gets an UnsupportedOperationException instead of changing the shared list.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Package-private, so proxies are made inside io.realm, as createOrUpdateUsingJsonObject does.
     * The argument must really be a HorariosColumnInfo, or the cast below throws
     * ClassCastException.
     */
    HorariosRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (HorariosColumnInfo) columnInfo;
        // The ProxyState is given the model class and this proxy but no Realm or row yet.
        // Accessors are only usable once setRealm$realm and setRow$realm have bound it, as
        // createOrUpdateUsingJsonObject does.
        this.proxyState = new ProxyState<Horarios>(Horarios.class, this);
    }

    /**
     * Reads the key column through the bound row. checkIfValid on the owning Realm runs before the
     * row is touched, so a closed Realm or a call from another thread fails first instead of
     * reading the row.
     */
    @SuppressWarnings("cast")
    public int realmGet$id_estabelecimento() {
        proxyState.getRealm$realm().checkIfValid();
        // The row stores 64-bit integers and the field is an int, so the value is narrowed: a
        // stored 4294967301 (2^32 + 5) would come back as 5.
        return (int) proxyState.getRow$realm().getLong(columnInfo.id_estabelecimentoIndex);
    }

    /**
     * Widens the int to long for the row, which is always exact, so any int written here reads
     * back unchanged through the getter above.
     */
    public void realmSet$id_estabelecimento(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.id_estabelecimentoIndex, (long) value);
    }

    /**
     * segunda's int column is read like the key: the Realm is checked first, then the 64-bit value
     * is narrowed to int.
     */
    @SuppressWarnings("cast")
    public int realmGet$segunda() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.segundaIndex);
    }

    /**
     * The int columns have no null case: the parameter is a primitive, and initTable creates these
     * columns as not nullable.
     */
    public void realmSet$segunda(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.segundaIndex, (long) value);
    }

    /**
     * Returns null when the cell holds null, which initTable allows for every string column, so
     * callers must handle null as well as real text.
     */
    public String realmGet$segunda_inicio() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.segunda_inicioIndex);
    }

    /**
     * String setters split on null because the row has separate calls for storing null and for
     * storing text.
     */
    public void realmSet$segunda_inicio(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null takes this branch and returns early, so setString below only ever gets a non-null
        // value.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.segunda_inicioIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.segunda_inicioIndex, value);
    }

    /**
     * On a table made by initTable, segunda_fim is index 3. The getter does not rely on that; it
     * reads segunda_fimIndex as resolved for the open file.
     */
    public String realmGet$segunda_fim() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.segunda_fimIndex);
    }

    public void realmSet$segunda_fim(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.segunda_fimIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.segunda_fimIndex, value);
    }

    /**
     * segunda_inicioT reads through segunda_inicioTIndex. Swapping two of these index names would
     * silently move data between columns, because both columns are strings and no type check would
     * catch it.
     */
    public String realmGet$segunda_inicioT() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.segunda_inicioTIndex);
    }

    /**
     * Like every setter here, this writes straight to the row, so it must run inside a write
     * transaction on that Realm.
     */
    public void realmSet$segunda_inicioT(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.segunda_inicioTIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.segunda_inicioTIndex, value);
    }

    public String realmGet$segunda_fimT() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.segunda_fimTIndex);
    }

    /**
     * Writes segunda_fimT; a null value is stored as null, replacing whatever text the cell held.
     */
    public void realmSet$segunda_fimT(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.segunda_fimTIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.segunda_fimTIndex, value);
    }

    /**
     * segunda_inicioN reads index 6 on a fresh table. All six string getters of a day differ only
     * in the index they pass.
     */
    public String realmGet$segunda_inicioN() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.segunda_inicioNIndex);
    }

    public void realmSet$segunda_inicioN(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.segunda_inicioNIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.segunda_inicioNIndex, value);
    }

    public String realmGet$segunda_fimN() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.segunda_fimNIndex);
    }

    public void realmSet$segunda_fimN(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.segunda_fimNIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.segunda_fimNIndex, value);
    }

    /**
     * terca's int getter. Like every accessor, it calls checkIfValid itself, so even a read of a
     * single field checks the Realm.
     */
    @SuppressWarnings("cast")
    public int realmGet$terca() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.tercaIndex);
    }

    /**
     * Any int, negative ones included, is stored as it is; nothing here limits the range of the
     * day's int.
     */
    public void realmSet$terca(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.tercaIndex, (long) value);
    }

    /**
     * terca_inicio holds text exactly as given. No format is checked here, so "8:00" and "08:00"
     * are stored as two different strings.
     */
    public String realmGet$terca_inicio() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.terca_inicioIndex);
    }

    /**
     * A null argument clears terca_inicio rather than leaving the old text in place.
     */
    public void realmSet$terca_inicio(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.terca_inicioIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.terca_inicioIndex, value);
    }

    /**
     * terca_fim pairs with terca_inicio by name, but nothing here checks that one is set when the
     * other is, so either may be null on its own.
     */
    public String realmGet$terca_fim() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.terca_fimIndex);
    }

    public void realmSet$terca_fim(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.terca_fimIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.terca_fimIndex, value);
    }

    /**
     * terca_inicioT is index 11 on a fresh table. The getter keeps no copy of the value; each call
     * reads the row through getString.
     */
    public String realmGet$terca_inicioT() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.terca_inicioTIndex);
    }

    public void realmSet$terca_inicioT(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.terca_inicioTIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.terca_inicioTIndex, value);
    }

    /**
     * terca_fimT reads column terca_fimTIndex, which on a table made by initTable is index 12 (8
     * for terca plus 4).
     */
    public String realmGet$terca_fimT() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.terca_fimTIndex);
    }

    public void realmSet$terca_fimT(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.terca_fimTIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.terca_fimTIndex, value);
    }

    /**
     * terca_inicioN is index 13 on a fresh table, read with the same check-then-get steps as every
     * getter.
     */
    public String realmGet$terca_inicioN() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.terca_inicioNIndex);
    }

    public void realmSet$terca_inicioN(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.terca_inicioNIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.terca_inicioNIndex, value);
    }

    /**
     * terca_fimN, the last of terca's columns, is index 14 on a table made by initTable, just
     * before quarta at 15.
     */
    public String realmGet$terca_fimN() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.terca_fimNIndex);
    }

    public void realmSet$terca_fimN(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.terca_fimNIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.terca_fimNIndex, value);
    }

    /**
     * quarta's int getter narrows the stored long like the other day getters; a value written
     * through this class's setter always fits.
     */
    @SuppressWarnings("cast")
    public int realmGet$quarta() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.quartaIndex);
    }

    public void realmSet$quarta(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.quartaIndex, (long) value);
    }

    /**
     * quarta_inicio returns whatever string the row holds, or null; it never falls back to another
     * column when the cell is null.
     */
    public String realmGet$quarta_inicio() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.quarta_inicioIndex);
    }

    /**
     * The Realm is checked before the null test, so even a null write to a closed Realm fails.
     */
    public void realmSet$quarta_inicio(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quarta_inicioIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.quarta_inicioIndex, value);
    }

    /**
     * quarta_fim is index 17 on a fresh table; a null result means the cell holds null.
     */
    public String realmGet$quarta_fim() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.quarta_fimIndex);
    }

    public void realmSet$quarta_fim(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quarta_fimIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.quarta_fimIndex, value);
    }

    /**
     * quarta_inicioT, like every column ending in T or N, is a nullable string read with no
     * conversion, so stored text comes back exactly as written.
     */
    public String realmGet$quarta_inicioT() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.quarta_inicioTIndex);
    }

    public void realmSet$quarta_inicioT(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quarta_inicioTIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.quarta_inicioTIndex, value);
    }

    /**
     * quarta_fimT is index 19 on a fresh table; its setter below accepts null as well as text.
     */
    public String realmGet$quarta_fimT() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.quarta_fimTIndex);
    }

    public void realmSet$quarta_fimT(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quarta_fimTIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.quarta_fimTIndex, value);
    }

    public String realmGet$quarta_inicioN() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.quarta_inicioNIndex);
    }

    /**
     * Each setter starts with checkIfValid, then either clears the cell or writes it, never both.
     */
    public void realmSet$quarta_inicioN(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quarta_inicioNIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.quarta_inicioNIndex, value);
    }

    public String realmGet$quarta_fimN() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.quarta_fimNIndex);
    }

    /**
     * Clears or writes quarta_fimN, index 21 on a fresh table and the last column before quinta.
     */
    public void realmSet$quarta_fimN(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quarta_fimNIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.quarta_fimNIndex, value);
    }

    /**
     * quinta's int getter. validateTable has already required this column to be a non-nullable
     * integer, so getLong reads a number here.
     */
    @SuppressWarnings("cast")
    public int realmGet$quinta() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.quintaIndex);
    }

    public void realmSet$quinta(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.quintaIndex, (long) value);
    }

    /**
     * quinta_inicio is index 23 on a fresh table: quinta starts at 22, and inicio always sits one
     * past the day's int.
     */
    public String realmGet$quinta_inicio() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.quinta_inicioIndex);
    }

    public void realmSet$quinta_inicio(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quinta_inicioIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.quinta_inicioIndex, value);
    }

    /**
     * quinta_fim is index 24 on a fresh table.
     */
    public String realmGet$quinta_fim() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.quinta_fimIndex);
    }

    public void realmSet$quinta_fim(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quinta_fimIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.quinta_fimIndex, value);
    }

    public String realmGet$quinta_inicioT() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.quinta_inicioTIndex);
    }

    public void realmSet$quinta_inicioT(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quinta_inicioTIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.quinta_inicioTIndex, value);
    }

    /**
     * quinta_fimT is index 26 on a fresh table; in every day, the T columns are the third and
     * fourth of its six strings.
     */
    public String realmGet$quinta_fimT() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.quinta_fimTIndex);
    }

    public void realmSet$quinta_fimT(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quinta_fimTIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.quinta_fimTIndex, value);
    }

    public String realmGet$quinta_inicioN() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.quinta_inicioNIndex);
    }

    public void realmSet$quinta_inicioN(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quinta_inicioNIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.quinta_inicioNIndex, value);
    }

    /**
     * quinta_fimN, index 28 on a fresh table, closes quinta's block.
     */
    public String realmGet$quinta_fimN() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.quinta_fimNIndex);
    }

    public void realmSet$quinta_fimN(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.quinta_fimNIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.quinta_fimNIndex, value);
    }

    /**
     * sexta's int is index 29 on a fresh table and is read back through a narrowing cast, like
     * every day's int.
     */
    @SuppressWarnings("cast")
    public int realmGet$sexta() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sextaIndex);
    }

    /**
     * Any int value is accepted for sexta; this class enforces no range on it.
     */
    public void realmSet$sexta(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sextaIndex, (long) value);
    }

    /**
     * sexta_inicio is index 30 on a fresh table.
     */
    public String realmGet$sexta_inicio() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sexta_inicioIndex);
    }

    public void realmSet$sexta_inicio(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // realmSet$sexta_inicio(null) takes this branch: the cell becomes null, and
        // realmGet$sexta_inicio then returns null rather than the old text.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sexta_inicioIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sexta_inicioIndex, value);
    }

    public String realmGet$sexta_fim() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sexta_fimIndex);
    }

    public void realmSet$sexta_fim(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sexta_fimIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sexta_fimIndex, value);
    }

    public String realmGet$sexta_inicioT() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sexta_inicioTIndex);
    }

    public void realmSet$sexta_inicioT(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sexta_inicioTIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sexta_inicioTIndex, value);
    }

    public String realmGet$sexta_fimT() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sexta_fimTIndex);
    }

    public void realmSet$sexta_fimT(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sexta_fimTIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sexta_fimTIndex, value);
    }

    /**
     * sexta_inicioN is index 34 on a fresh table, with sexta_fimN following at 35.
     */
    public String realmGet$sexta_inicioN() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sexta_inicioNIndex);
    }

    public void realmSet$sexta_inicioN(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sexta_inicioNIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sexta_inicioNIndex, value);
    }

    public String realmGet$sexta_fimN() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sexta_fimNIndex);
    }

    public void realmSet$sexta_fimN(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sexta_fimNIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sexta_fimNIndex, value);
    }

    /**
     * sabado's getter returns the stored number as it is; no value is treated specially here.
     */
    @SuppressWarnings("cast")
    public int realmGet$sabado() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.sabadoIndex);
    }

    public void realmSet$sabado(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.sabadoIndex, (long) value);
    }

    /**
     * sabado_inicio is index 37 on a fresh table.
     */
    public String realmGet$sabado_inicio() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sabado_inicioIndex);
    }

    public void realmSet$sabado_inicio(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sabado_inicioIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sabado_inicioIndex, value);
    }

    public String realmGet$sabado_fim() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sabado_fimIndex);
    }

    public void realmSet$sabado_fim(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sabado_fimIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sabado_fimIndex, value);
    }

    public String realmGet$sabado_inicioT() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sabado_inicioTIndex);
    }

    /**
     * Writes sabado_inicioT, index 39 on a fresh table: the Realm is checked first, then null or
     * text is stored.
     */
    public void realmSet$sabado_inicioT(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sabado_inicioTIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sabado_inicioTIndex, value);
    }

    public String realmGet$sabado_fimT() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sabado_fimTIndex);
    }

    public void realmSet$sabado_fimT(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sabado_fimTIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sabado_fimTIndex, value);
    }

    public String realmGet$sabado_inicioN() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sabado_inicioNIndex);
    }

    public void realmSet$sabado_inicioN(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sabado_inicioNIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sabado_inicioNIndex, value);
    }

    /**
     * sabado_fimN is index 42 on a fresh table, the last of sabado's seven columns.
     */
    public String realmGet$sabado_fimN() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.sabado_fimNIndex);
    }

    public void realmSet$sabado_fimN(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.sabado_fimNIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.sabado_fimNIndex, value);
    }

    /**
     * domingo's int getter reads index 43 on a fresh table; domingo is the last day block in every
     * list in this class.
     */
    @SuppressWarnings("cast")
    public int realmGet$domingo() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.domingoIndex);
    }

    public void realmSet$domingo(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.domingoIndex, (long) value);
    }

    /**
     * domingo_inicio is index 44 on a fresh table.
     */
    public String realmGet$domingo_inicio() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.domingo_inicioIndex);
    }

    public void realmSet$domingo_inicio(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.domingo_inicioIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.domingo_inicioIndex, value);
    }

    public String realmGet$domingo_fim() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.domingo_fimIndex);
    }

    public void realmSet$domingo_fim(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.domingo_fimIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.domingo_fimIndex, value);
    }

    public String realmGet$domingo_inicioT() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.domingo_inicioTIndex);
    }

    /**
     * domingo_inicioT setter, index 46 on a fresh table.
     */
    public void realmSet$domingo_inicioT(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.domingo_inicioTIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.domingo_inicioTIndex, value);
    }

    public String realmGet$domingo_fimT() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.domingo_fimTIndex);
    }

    public void realmSet$domingo_fimT(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.domingo_fimTIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.domingo_fimTIndex, value);
    }

    public String realmGet$domingo_inicioN() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.domingo_inicioNIndex);
    }

    public void realmSet$domingo_inicioN(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.domingo_inicioNIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.domingo_inicioNIndex, value);
    }

    /**
     * domingo_fimN reads index 49 on a fresh table, the last column, which completes the 50 that
     * validateTable counts.
     */
    public String realmGet$domingo_fimN() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.domingo_fimNIndex);
    }

    /**
     * The final setter of the class; like the others, it checks the Realm, then clears the cell on
     * null or writes the text.
     */
    public void realmSet$domingo_fimN(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.domingo_fimNIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.domingo_fimNIndex, value);
    }

    /**
     * Creates the table only when it is absent; the int columns are required and the times may be
     * null.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        // hasTable guards the whole body. Calling this on a Realm that already has class_Horarios
        // adds nothing and just returns the stored table, even if that table's columns differ;
        // validateTable is what checks them.
        if (!transaction.hasTable("class_Horarios")) {
            // Here the table is not present yet, and the calls below add all 50 columns to the
            // table this returns.
            Table table = transaction.getTable("class_Horarios");
            // Columns are added in FIELD_NAMES order, so on a new table each column's index equals
            // its position in that list: id_estabelecimento 0, segunda 1, domingo_fimN 49. The
            // last argument says whether the column is nullable.
            table.addColumn(RealmFieldType.INTEGER, "id_estabelecimento", false);
            // Each day's int column is added with false, meaning not nullable, matching the
            // primitive int of its accessors.
            table.addColumn(RealmFieldType.INTEGER, "segunda", false);
            // Each string column is added with true, meaning nullable, which is what lets the
            // string setters store null.
            table.addColumn(RealmFieldType.STRING, "segunda_inicio", true);
            table.addColumn(RealmFieldType.STRING, "segunda_fim", true);
            table.addColumn(RealmFieldType.STRING, "segunda_inicioT", true);
            table.addColumn(RealmFieldType.STRING, "segunda_fimT", true);
            table.addColumn(RealmFieldType.STRING, "segunda_inicioN", true);
            table.addColumn(RealmFieldType.STRING, "segunda_fimN", true);
            // terca's block repeats segunda's pattern: one int column, then six nullable strings.
            table.addColumn(RealmFieldType.INTEGER, "terca", false);
            table.addColumn(RealmFieldType.STRING, "terca_inicio", true);
            table.addColumn(RealmFieldType.STRING, "terca_fim", true);
            table.addColumn(RealmFieldType.STRING, "terca_inicioT", true);
            table.addColumn(RealmFieldType.STRING, "terca_fimT", true);
            table.addColumn(RealmFieldType.STRING, "terca_inicioN", true);
            table.addColumn(RealmFieldType.STRING, "terca_fimN", true);
            // quarta's columns get indices 15 to 21.
            table.addColumn(RealmFieldType.INTEGER, "quarta", false);
            table.addColumn(RealmFieldType.STRING, "quarta_inicio", true);
            table.addColumn(RealmFieldType.STRING, "quarta_fim", true);
            table.addColumn(RealmFieldType.STRING, "quarta_inicioT", true);
            table.addColumn(RealmFieldType.STRING, "quarta_fimT", true);
            table.addColumn(RealmFieldType.STRING, "quarta_inicioN", true);
            table.addColumn(RealmFieldType.STRING, "quarta_fimN", true);
            // quinta's columns get indices 22 to 28.
            table.addColumn(RealmFieldType.INTEGER, "quinta", false);
            table.addColumn(RealmFieldType.STRING, "quinta_inicio", true);
            table.addColumn(RealmFieldType.STRING, "quinta_fim", true);
            table.addColumn(RealmFieldType.STRING, "quinta_inicioT", true);
            table.addColumn(RealmFieldType.STRING, "quinta_fimT", true);
            table.addColumn(RealmFieldType.STRING, "quinta_inicioN", true);
            table.addColumn(RealmFieldType.STRING, "quinta_fimN", true);
            // sexta's columns get indices 29 to 35.
            table.addColumn(RealmFieldType.INTEGER, "sexta", false);
            table.addColumn(RealmFieldType.STRING, "sexta_inicio", true);
            table.addColumn(RealmFieldType.STRING, "sexta_fim", true);
            table.addColumn(RealmFieldType.STRING, "sexta_inicioT", true);
            table.addColumn(RealmFieldType.STRING, "sexta_fimT", true);
            table.addColumn(RealmFieldType.STRING, "sexta_inicioN", true);
            table.addColumn(RealmFieldType.STRING, "sexta_fimN", true);
            // sabado's columns get indices 36 to 42.
            table.addColumn(RealmFieldType.INTEGER, "sabado", false);
            table.addColumn(RealmFieldType.STRING, "sabado_inicio", true);
            table.addColumn(RealmFieldType.STRING, "sabado_fim", true);
            table.addColumn(RealmFieldType.STRING, "sabado_inicioT", true);
            table.addColumn(RealmFieldType.STRING, "sabado_fimT", true);
            table.addColumn(RealmFieldType.STRING, "sabado_inicioN", true);
            table.addColumn(RealmFieldType.STRING, "sabado_fimN", true);
            // domingo's columns get indices 43 to 49, ending the 50 columns.
            table.addColumn(RealmFieldType.INTEGER, "domingo", false);
            table.addColumn(RealmFieldType.STRING, "domingo_inicio", true);
            table.addColumn(RealmFieldType.STRING, "domingo_fim", true);
            table.addColumn(RealmFieldType.STRING, "domingo_inicioT", true);
            table.addColumn(RealmFieldType.STRING, "domingo_fimT", true);
            table.addColumn(RealmFieldType.STRING, "domingo_inicioN", true);
            table.addColumn(RealmFieldType.STRING, "domingo_fimN", true);
            // A search index is put on the key column, the column that findFirstLong searches in
            // createOrUpdateUsingJsonObject.
            table.addSearchIndex(table.getColumnIndex("id_estabelecimento"));
            // validateTable later checks this primary key through getPrimaryKey; the column must
            // already exist before it can be named here.
            table.setPrimaryKey("id_estabelecimento");
            // A newly made table is returned directly; the final return covers the case where the
            // table already existed.
            return table;
        }
        return transaction.getTable("class_Horarios");
    }

    /**
     * Compares the stored table with the Horarios fields and returns the column indices; any
     * mismatch throws so that a migration is needed.
     */
    public static HorariosColumnInfo validateTable(ImplicitTransaction transaction) {
        // The checks run in a fixed order, and the first failure throws, so the message names only
        // the earliest problem: a missing table, then a wrong column count, then the primary key,
        // then each field in FIELD_NAMES order.
        if (!transaction.hasTable("class_Horarios")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Horarios class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Horarios");
        // Exactly 50 columns are needed, one per field; a table with 49 or 51 fails here before
        // any name or type is looked at.
        if (table.getColumnCount() != 50) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 50 but was " + table.getColumnCount());
        }
        // Types are collected by column name, not by position, so the later checks do not depend
        // on column order. A name the table lacks gives null from get, which never equals a
        // RealmFieldType.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reads the 50 columns by position; the count check above guarantees that positions 0 to
        // 49 all exist.
        for (long i = 0; i < 50; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }
        // The ColumnInfo is built before the type checks because the nullability checks below need
        // the resolved indices; it is returned only if every check passes.
        final HorariosColumnInfo columnInfo = new HorariosColumnInfo(transaction.getPath(), table);
        // The stored primary key must be the id_estabelecimento column; a table whose key is on
        // another column throws here.
        if (table.getPrimaryKey() != table.getColumnIndex("id_estabelecimento")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id_estabelecimento' in existing Realm file. Add @PrimaryKey.");
        }
        // Each int field must satisfy two rules: the stored type is INTEGER, and the column is not
        // nullable. A nullable integer column fails with the "does support null values" message.
        if (columnTypes.get("id_estabelecimento") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id_estabelecimento' in existing Realm file.");
        }
        // id_estabelecimento must not be nullable, in line with the int key that its accessors
        // read and write.
        if (table.isColumnNullable(columnInfo.id_estabelecimentoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id_estabelecimento' does support null values in the existing Realm file.");
        }
        // segunda's int column is checked the same way as the key: INTEGER and not nullable.
        if (columnTypes.get("segunda") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'segunda' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.segundaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'segunda' does support null values in the existing Realm file.");
        }
        // For each string field the rules flip: the type must be STRING and the column must be
        // nullable, as initTable makes it. A non-nullable string column fails with the "is
        // required" message, because the setters need to be able to store null.
        if (columnTypes.get("segunda_inicio") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'segunda_inicio' in existing Realm file.");
        }
        // The check is negated here, the reverse of the int fields: a string column that is not
        // nullable throws.
        if (!table.isColumnNullable(columnInfo.segunda_inicioIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'segunda_inicio' is required in the existing Realm file.");
        }
        if (columnTypes.get("segunda_fim") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'segunda_fim' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.segunda_fimIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'segunda_fim' is required in the existing Realm file.");
        }
        // Only type and nullability are checked here; the strings already stored in the rows are
        // never read.
        if (columnTypes.get("segunda_inicioT") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'segunda_inicioT' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.segunda_inicioTIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'segunda_inicioT' is required in the existing Realm file.");
        }
        // segunda_fimT must be STRING and nullable; a STRING column that was made required fails
        // at the second check with "is required".
        if (columnTypes.get("segunda_fimT") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'segunda_fimT' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.segunda_fimTIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'segunda_fimT' is required in the existing Realm file.");
        }
        if (columnTypes.get("segunda_inicioN") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'segunda_inicioN' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.segunda_inicioNIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'segunda_inicioN' is required in the existing Realm file.");
        }
        if (columnTypes.get("segunda_fimN") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'segunda_fimN' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.segunda_fimNIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'segunda_fimN' is required in the existing Realm file.");
        }
        // terca opens the second day block; from here, each day repeats segunda's fourteen checks,
        // two per column.
        if (columnTypes.get("terca") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'terca' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.tercaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'terca' does support null values in the existing Realm file.");
        }
        // The type check runs before the nullability check, so a terca_inicio column of the wrong
        // type reports its type first.
        if (columnTypes.get("terca_inicio") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'terca_inicio' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.terca_inicioIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'terca_inicio' is required in the existing Realm file.");
        }
        if (columnTypes.get("terca_fim") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'terca_fim' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.terca_fimIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'terca_fim' is required in the existing Realm file.");
        }
        if (columnTypes.get("terca_inicioT") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'terca_inicioT' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.terca_inicioTIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'terca_inicioT' is required in the existing Realm file.");
        }
        if (columnTypes.get("terca_fimT") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'terca_fimT' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.terca_fimTIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'terca_fimT' is required in the existing Realm file.");
        }
        if (columnTypes.get("terca_inicioN") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'terca_inicioN' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.terca_inicioNIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'terca_inicioN' is required in the existing Realm file.");
        }
        if (columnTypes.get("terca_fimN") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'terca_fimN' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.terca_fimNIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'terca_fimN' is required in the existing Realm file.");
        }
        // quarta's int check comes first, then its six string checks; a failure here means segunda
        // and terca have already passed.
        if (columnTypes.get("quarta") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'quarta' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.quartaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'quarta' does support null values in the existing Realm file.");
        }
        if (columnTypes.get("quarta_inicio") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'quarta_inicio' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.quarta_inicioIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'quarta_inicio' is required in the existing Realm file.");
        }
        if (columnTypes.get("quarta_fim") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'quarta_fim' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.quarta_fimIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'quarta_fim' is required in the existing Realm file.");
        }
        if (columnTypes.get("quarta_inicioT") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'quarta_inicioT' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.quarta_inicioTIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'quarta_inicioT' is required in the existing Realm file.");
        }
        if (columnTypes.get("quarta_fimT") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'quarta_fimT' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.quarta_fimTIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'quarta_fimT' is required in the existing Realm file.");
        }
        if (columnTypes.get("quarta_inicioN") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'quarta_inicioN' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.quarta_inicioNIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'quarta_inicioN' is required in the existing Realm file.");
        }
        if (columnTypes.get("quarta_fimN") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'quarta_fimN' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.quarta_fimNIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'quarta_fimN' is required in the existing Realm file.");
        }
        // quinta's block. Reaching it means every column from id_estabelecimento to quarta_fimN
        // has already matched its expected type and nullability.
        if (columnTypes.get("quinta") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'quinta' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.quintaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'quinta' does support null values in the existing Realm file.");
        }
        if (columnTypes.get("quinta_inicio") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'quinta_inicio' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.quinta_inicioIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'quinta_inicio' is required in the existing Realm file.");
        }
        if (columnTypes.get("quinta_fim") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'quinta_fim' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.quinta_fimIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'quinta_fim' is required in the existing Realm file.");
        }
        if (columnTypes.get("quinta_inicioT") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'quinta_inicioT' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.quinta_inicioTIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'quinta_inicioT' is required in the existing Realm file.");
        }
        if (columnTypes.get("quinta_fimT") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'quinta_fimT' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.quinta_fimTIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'quinta_fimT' is required in the existing Realm file.");
        }
        if (columnTypes.get("quinta_inicioN") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'quinta_inicioN' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.quinta_inicioNIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'quinta_inicioN' is required in the existing Realm file.");
        }
        if (columnTypes.get("quinta_fimN") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'quinta_fimN' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.quinta_fimNIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'quinta_fimN' is required in the existing Realm file.");
        }
        // sexta's block; each message names the field, so the thrown exception points at the first
        // column that does not match.
        if (columnTypes.get("sexta") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'sexta' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sextaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sexta' does support null values in the existing Realm file.");
        }
        if (columnTypes.get("sexta_inicio") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sexta_inicio' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sexta_inicioIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sexta_inicio' is required in the existing Realm file.");
        }
        if (columnTypes.get("sexta_fim") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sexta_fim' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sexta_fimIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sexta_fim' is required in the existing Realm file.");
        }
        if (columnTypes.get("sexta_inicioT") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sexta_inicioT' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sexta_inicioTIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sexta_inicioT' is required in the existing Realm file.");
        }
        if (columnTypes.get("sexta_fimT") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sexta_fimT' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sexta_fimTIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sexta_fimT' is required in the existing Realm file.");
        }
        if (columnTypes.get("sexta_inicioN") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sexta_inicioN' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sexta_inicioNIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sexta_inicioN' is required in the existing Realm file.");
        }
        if (columnTypes.get("sexta_fimN") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sexta_fimN' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sexta_fimNIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sexta_fimN' is required in the existing Realm file.");
        }
        // sabado's block; an INTEGER column for sabado that allows null fails at the second check,
        // even though its type matches.
        if (columnTypes.get("sabado") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'sabado' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.sabadoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sabado' does support null values in the existing Realm file.");
        }
        if (columnTypes.get("sabado_inicio") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sabado_inicio' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sabado_inicioIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sabado_inicio' is required in the existing Realm file.");
        }
        if (columnTypes.get("sabado_fim") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sabado_fim' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sabado_fimIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sabado_fim' is required in the existing Realm file.");
        }
        if (columnTypes.get("sabado_inicioT") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sabado_inicioT' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sabado_inicioTIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sabado_inicioT' is required in the existing Realm file.");
        }
        if (columnTypes.get("sabado_fimT") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sabado_fimT' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sabado_fimTIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sabado_fimT' is required in the existing Realm file.");
        }
        if (columnTypes.get("sabado_inicioN") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sabado_inicioN' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sabado_inicioNIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sabado_inicioN' is required in the existing Realm file.");
        }
        if (columnTypes.get("sabado_fimN") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'sabado_fimN' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.sabado_fimNIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'sabado_fimN' is required in the existing Realm file.");
        }
        // domingo's block is the last; passing its checks completes all 50 fields.
        if (columnTypes.get("domingo") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'domingo' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.domingoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'domingo' does support null values in the existing Realm file.");
        }
        if (columnTypes.get("domingo_inicio") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'domingo_inicio' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.domingo_inicioIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'domingo_inicio' is required in the existing Realm file.");
        }
        if (columnTypes.get("domingo_fim") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'domingo_fim' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.domingo_fimIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'domingo_fim' is required in the existing Realm file.");
        }
        if (columnTypes.get("domingo_inicioT") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'domingo_inicioT' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.domingo_inicioTIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'domingo_inicioT' is required in the existing Realm file.");
        }
        if (columnTypes.get("domingo_fimT") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'domingo_fimT' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.domingo_fimTIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'domingo_fimT' is required in the existing Realm file.");
        }
        if (columnTypes.get("domingo_inicioN") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'domingo_inicioN' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.domingo_inicioNIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'domingo_inicioN' is required in the existing Realm file.");
        }
        if (columnTypes.get("domingo_fimN") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'domingo_fimN' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.domingo_fimNIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'domingo_fimN' is required in the existing Realm file.");
        }
        // Reached only when every check has passed; the caller gets indices resolved against this
        // exact table.
        return columnInfo;
    }

    /**
     * Must equal the literal used in initTable and validateTable, because all three spell it out
     * separately.
     */
    public static String getTableName() {
        return "class_Horarios";
    }

    /**
     * Returns the shared unmodifiable list itself, not a copy, so every caller sees the same 50
     * names.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update set, the row that already has the same id_estabelecimento is reused; otherwise a new row is
     * created. Only keys present in json are written.
     */
    public static Horarios createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // obj ends up bound to either an existing row or a new one, and every key write below goes
        // through the proxy's setters into that row.
        Horarios obj = null;
        // An existing row is looked up only when update is set; with update false, the code below
        // always creates a new row.
        if (update) {
            Table table = realm.getTable(Horarios.class);
            // NO_MATCH stays in place when the JSON has no usable key, so the code then falls
            // through to creating a row.
            long rowIndex = Table.NO_MATCH;
            // isNull is true both for an explicit JSON null and for a missing key, so either one
            // skips the lookup.
            if (!json.isNull("id_estabelecimento")) {
                // The lookup runs on the table's primary-key column, which validateTable pins to
                // id_estabelecimento. For example, {"id_estabelecimento": 7} finds the row whose
                // key is 7, if there is one.
                rowIndex = table.findFirstLong(table.getPrimaryKey(), json.getLong("id_estabelecimento"));
            }
            // A match gets a fresh proxy bound to that row, first to its Realm and then to its
            // row, which the accessors need before any call.
            if (rowIndex != Table.NO_MATCH) {
                // The ColumnInfo comes from the Realm's schema, so the proxy uses the indices that
                // schema holds for Horarios.
                obj = new HorariosRealmProxy(realm.schema.getColumnInfo(Horarios.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // If no row was found, or update is not set, a new row is created, taking the key from the
        // JSON when there is one.
        if (obj == null) {
            // has together with !isNull means a key that is present with a non-null value. For
            // example, {"id_estabelecimento": 3} creates the row with key 3, while {} or
            // {"id_estabelecimento": null} creates it without a key value.
            if (json.has("id_estabelecimento") && !json.isNull("id_estabelecimento")) {
                obj = realm.createObject(Horarios.class, json.getInt("id_estabelecimento"));
            } else {
                obj = realm.createObject(Horarios.class);
            }
        }
        // For example, updating with {"id_estabelecimento": 7, "segunda": 1} changes only segunda
        // and keeps every string column of row 7 as it was.
        if (json.has("id_estabelecimento")) {
            // The key is written again even when the row was just created or found with it, giving
            // the same value back. An explicit null throws instead, as it does for every int
            // field.
            if (json.isNull("id_estabelecimento")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id_estabelecimento to null.");
            } else {
                ((HorariosRealmProxyInterface) obj).realmSet$id_estabelecimento((int) json.getInt("id_estabelecimento"));
            }
        }
        // A present int key must not be null. Otherwise getInt reads it, and org.json converts
        // numbers and numeric strings, so 1, 1.0 and "1" all store 1.
        if (json.has("segunda")) {
            // An explicit null on a non-nullable field throws IllegalArgumentException. Fields
            // written before this point stay written in the row, since nothing here undoes them.
            if (json.isNull("segunda")) {
                throw new IllegalArgumentException("Trying to set non-nullable field segunda to null.");
            } else {
                ((HorariosRealmProxyInterface) obj).realmSet$segunda((int) json.getInt("segunda"));
            }
        }
        // String keys accept null: an explicit JSON null clears the column. A non-string value is
        // converted by getString, so {"segunda_inicio": 800} stores the text "800".
        if (json.has("segunda_inicio")) {
            ((HorariosRealmProxyInterface) obj).realmSet$segunda_inicio(json.isNull("segunda_inicio") ? null : (String) json.getString("segunda_inicio"));
        }
        if (json.has("segunda_fim")) {
            ((HorariosRealmProxyInterface) obj).realmSet$segunda_fim(json.isNull("segunda_fim") ? null : (String) json.getString("segunda_fim"));
        }
        // The T and N columns follow the same rule as inicio and fim: present and null clears the
        // column, present with a value writes its text, and absent leaves the column alone.
        if (json.has("segunda_inicioT")) {
            ((HorariosRealmProxyInterface) obj).realmSet$segunda_inicioT(json.isNull("segunda_inicioT") ? null : (String) json.getString("segunda_inicioT"));
        }
        if (json.has("segunda_fimT")) {
            ((HorariosRealmProxyInterface) obj).realmSet$segunda_fimT(json.isNull("segunda_fimT") ? null : (String) json.getString("segunda_fimT"));
        }
        if (json.has("segunda_inicioN")) {
            ((HorariosRealmProxyInterface) obj).realmSet$segunda_inicioN(json.isNull("segunda_inicioN") ? null : (String) json.getString("segunda_inicioN"));
        }
        if (json.has("segunda_fimN")) {
            ((HorariosRealmProxyInterface) obj).realmSet$segunda_fimN(json.isNull("segunda_fimN") ? null : (String) json.getString("segunda_fimN"));
        }
        // terca starts the second day's block; the seven keys of each day are handled in the same
        // order as the columns.
        if (json.has("terca")) {
            if (json.isNull("terca")) {
                throw new IllegalArgumentException("Trying to set non-nullable field terca to null.");
            } else {
                ((HorariosRealmProxyInterface) obj).realmSet$terca((int) json.getInt("terca"));
            }
        }
        // {"terca_inicio": null} clears terca_inicio; leaving the key out keeps the old text on
        // the update path.
        if (json.has("terca_inicio")) {
            ((HorariosRealmProxyInterface) obj).realmSet$terca_inicio(json.isNull("terca_inicio") ? null : (String) json.getString("terca_inicio"));
        }
        if (json.has("terca_fim")) {
            ((HorariosRealmProxyInterface) obj).realmSet$terca_fim(json.isNull("terca_fim") ? null : (String) json.getString("terca_fim"));
        }
        if (json.has("terca_inicioT")) {
            ((HorariosRealmProxyInterface) obj).realmSet$terca_inicioT(json.isNull("terca_inicioT") ? null : (String) json.getString("terca_inicioT"));
        }
        if (json.has("terca_fimT")) {
            ((HorariosRealmProxyInterface) obj).realmSet$terca_fimT(json.isNull("terca_fimT") ? null : (String) json.getString("terca_fimT"));
        }
        if (json.has("terca_inicioN")) {
            ((HorariosRealmProxyInterface) obj).realmSet$terca_inicioN(json.isNull("terca_inicioN") ? null : (String) json.getString("terca_inicioN"));
        }
        if (json.has("terca_fimN")) {
            ((HorariosRealmProxyInterface) obj).realmSet$terca_fimN(json.isNull("terca_fimN") ? null : (String) json.getString("terca_fimN"));
        }
        // quarta's int follows the same null rule: {"quarta": null} throws even on the update
        // path, after segunda's and terca's keys have been written.
        if (json.has("quarta")) {
            if (json.isNull("quarta")) {
                throw new IllegalArgumentException("Trying to set non-nullable field quarta to null.");
            } else {
                ((HorariosRealmProxyInterface) obj).realmSet$quarta((int) json.getInt("quarta"));
            }
        }
        // getString accepts booleans too, so {"quarta_inicio": true} stores "true".
        if (json.has("quarta_inicio")) {
            ((HorariosRealmProxyInterface) obj).realmSet$quarta_inicio(json.isNull("quarta_inicio") ? null : (String) json.getString("quarta_inicio"));
        }
        if (json.has("quarta_fim")) {
            ((HorariosRealmProxyInterface) obj).realmSet$quarta_fim(json.isNull("quarta_fim") ? null : (String) json.getString("quarta_fim"));
        }
        if (json.has("quarta_inicioT")) {
            ((HorariosRealmProxyInterface) obj).realmSet$quarta_inicioT(json.isNull("quarta_inicioT") ? null : (String) json.getString("quarta_inicioT"));
        }
        if (json.has("quarta_fimT")) {
            ((HorariosRealmProxyInterface) obj).realmSet$quarta_fimT(json.isNull("quarta_fimT") ? null : (String) json.getString("quarta_fimT"));
        }
        if (json.has("quarta_inicioN")) {
            ((HorariosRealmProxyInterface) obj).realmSet$quarta_inicioN(json.isNull("quarta_inicioN") ? null : (String) json.getString("quarta_inicioN"));
        }
        if (json.has("quarta_fimN")) {
            ((HorariosRealmProxyInterface) obj).realmSet$quarta_fimN(json.isNull("quarta_fimN") ? null : (String) json.getString("quarta_fimN"));
        }
        // For quinta, a value that getInt cannot convert, such as "abc", makes it throw
        // JSONException, which this method declares and passes on to its caller.
        if (json.has("quinta")) {
            if (json.isNull("quinta")) {
                throw new IllegalArgumentException("Trying to set non-nullable field quinta to null.");
            } else {
                ((HorariosRealmProxyInterface) obj).realmSet$quinta((int) json.getInt("quinta"));
            }
        }
        // quinta_inicio: a JSON string is stored exactly as sent, spaces included; nothing is
        // trimmed here.
        if (json.has("quinta_inicio")) {
            ((HorariosRealmProxyInterface) obj).realmSet$quinta_inicio(json.isNull("quinta_inicio") ? null : (String) json.getString("quinta_inicio"));
        }
        if (json.has("quinta_fim")) {
            ((HorariosRealmProxyInterface) obj).realmSet$quinta_fim(json.isNull("quinta_fim") ? null : (String) json.getString("quinta_fim"));
        }
        if (json.has("quinta_inicioT")) {
            ((HorariosRealmProxyInterface) obj).realmSet$quinta_inicioT(json.isNull("quinta_inicioT") ? null : (String) json.getString("quinta_inicioT"));
        }
        if (json.has("quinta_fimT")) {
            ((HorariosRealmProxyInterface) obj).realmSet$quinta_fimT(json.isNull("quinta_fimT") ? null : (String) json.getString("quinta_fimT"));
        }
        if (json.has("quinta_inicioN")) {
            ((HorariosRealmProxyInterface) obj).realmSet$quinta_inicioN(json.isNull("quinta_inicioN") ? null : (String) json.getString("quinta_inicioN"));
        }
        if (json.has("quinta_fimN")) {
            ((HorariosRealmProxyInterface) obj).realmSet$quinta_fimN(json.isNull("quinta_fimN") ? null : (String) json.getString("quinta_fimN"));
        }
        // getInt truncates a fractional number, so {"sexta": 2.9} stores 2.
        if (json.has("sexta")) {
            if (json.isNull("sexta")) {
                throw new IllegalArgumentException("Trying to set non-nullable field sexta to null.");
            } else {
                ((HorariosRealmProxyInterface) obj).realmSet$sexta((int) json.getInt("sexta"));
            }
        }
        // sexta_inicio and the five string keys after it cannot throw on null; only the eight int
        // keys, id_estabelecimento and the seven day ints, throw on null.
        if (json.has("sexta_inicio")) {
            ((HorariosRealmProxyInterface) obj).realmSet$sexta_inicio(json.isNull("sexta_inicio") ? null : (String) json.getString("sexta_inicio"));
        }
        if (json.has("sexta_fim")) {
            ((HorariosRealmProxyInterface) obj).realmSet$sexta_fim(json.isNull("sexta_fim") ? null : (String) json.getString("sexta_fim"));
        }
        if (json.has("sexta_inicioT")) {
            ((HorariosRealmProxyInterface) obj).realmSet$sexta_inicioT(json.isNull("sexta_inicioT") ? null : (String) json.getString("sexta_inicioT"));
        }
        if (json.has("sexta_fimT")) {
            ((HorariosRealmProxyInterface) obj).realmSet$sexta_fimT(json.isNull("sexta_fimT") ? null : (String) json.getString("sexta_fimT"));
        }
        if (json.has("sexta_inicioN")) {
            ((HorariosRealmProxyInterface) obj).realmSet$sexta_inicioN(json.isNull("sexta_inicioN") ? null : (String) json.getString("sexta_inicioN"));
        }
        if (json.has("sexta_fimN")) {
            ((HorariosRealmProxyInterface) obj).realmSet$sexta_fimN(json.isNull("sexta_fimN") ? null : (String) json.getString("sexta_fimN"));
        }
        // sabado's keys are also handled one at a time, so a JSON with only sabado_fim changes
        // just that one column.
        if (json.has("sabado")) {
            if (json.isNull("sabado")) {
                throw new IllegalArgumentException("Trying to set non-nullable field sabado to null.");
            } else {
                ((HorariosRealmProxyInterface) obj).realmSet$sabado((int) json.getInt("sabado"));
            }
        }
        // An object or array value for sabado_inicio would be stored as its JSON text, since
        // getString converts any non-null value.
        if (json.has("sabado_inicio")) {
            ((HorariosRealmProxyInterface) obj).realmSet$sabado_inicio(json.isNull("sabado_inicio") ? null : (String) json.getString("sabado_inicio"));
        }
        if (json.has("sabado_fim")) {
            ((HorariosRealmProxyInterface) obj).realmSet$sabado_fim(json.isNull("sabado_fim") ? null : (String) json.getString("sabado_fim"));
        }
        if (json.has("sabado_inicioT")) {
            ((HorariosRealmProxyInterface) obj).realmSet$sabado_inicioT(json.isNull("sabado_inicioT") ? null : (String) json.getString("sabado_inicioT"));
        }
        if (json.has("sabado_fimT")) {
            ((HorariosRealmProxyInterface) obj).realmSet$sabado_fimT(json.isNull("sabado_fimT") ? null : (String) json.getString("sabado_fimT"));
        }
        if (json.has("sabado_inicioN")) {
            ((HorariosRealmProxyInterface) obj).realmSet$sabado_inicioN(json.isNull("sabado_inicioN") ? null : (String) json.getString("sabado_inicioN"));
        }
        if (json.has("sabado_fimN")) {
            ((HorariosRealmProxyInterface) obj).realmSet$sabado_fimN(json.isNull("sabado_fimN") ? null : (String) json.getString("sabado_fimN"));
        }
        // domingo's block is the last. Every key checked here is one of the 50 names, and JSON
        // keys outside that list are never read.
        if (json.has("domingo")) {
            if (json.isNull("domingo")) {
                throw new IllegalArgumentException("Trying to set non-nullable field domingo to null.");
            } else {
                ((HorariosRealmProxyInterface) obj).realmSet$domingo((int) json.getInt("domingo"));
            }
        }
        // domingo_inicio follows the same string rule; this method never removes a row or clears
        // columns whose keys are absent.
        if (json.has("domingo_inicio")) {
            ((HorariosRealmProxyInterface) obj).realmSet$domingo_inicio(json.isNull("domingo_inicio") ? null : (String) json.getString("domingo_inicio"));
        }
        if (json.has("domingo_fim")) {
            ((HorariosRealmProxyInterface) obj).realmSet$domingo_fim(json.isNull("domingo_fim") ? null : (String) json.getString("domingo_fim"));
        }
        if (json.has("domingo_inicioT")) {
            ((HorariosRealmProxyInterface) obj).realmSet$domingo_inicioT(json.isNull("domingo_inicioT") ? null : (String) json.getString("domingo_inicioT"));
        }
        if (json.has("domingo_fimT")) {
            ((HorariosRealmProxyInterface) obj).realmSet$domingo_fimT(json.isNull("domingo_fimT") ? null : (String) json.getString("domingo_fimT"));
        }
        if (json.has("domingo_inicioN")) {
            ((HorariosRealmProxyInterface) obj).realmSet$domingo_inicioN(json.isNull("domingo_inicioN") ? null : (String) json.getString("domingo_inicioN"));
        }
        if (json.has("domingo_fimN")) {
            ((HorariosRealmProxyInterface) obj).realmSet$domingo_fimN(json.isNull("domingo_fimN") ? null : (String) json.getString("domingo_fimN"));
        }
        // The returned object is bound to the row just written; with update set, it may be a row
        // that already held other values.
        return obj;
    }

    /**
     * Exposes the shared state so that code building a proxy, such as
     * createOrUpdateUsingJsonObject, can bind its Realm and row after construction.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }
}

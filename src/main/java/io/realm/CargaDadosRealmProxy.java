/*
 * Maps the CargaDados model onto a Realm table named class_CargaDados with eight columns: seven
 * nullable strings and one non-nullable boolean. The static initTable and validateTable methods
 * create or check that table, and validateTable returns the CargaDadosColumnInfo whose column
 * indexes every proxy instance uses. Each proxy is bound through its ProxyState to one Realm and
 * one row, and its realmGet$/realmSet$ accessors read and write that row directly. JSON import,
 * copying into a Realm and detached copying all move data through those same accessors, so the
 * column info must be built and the proxy attached to a row before any accessor runs.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import br.com.fenriren.mylocalsestabelecimento.models.CargaDados;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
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
 * A CargaDados subclass whose accessors store nothing in Java fields: every getter and setter goes
 * to the row held by proxyState, so values are shared with every other proxy bound to the same
 * row.
 */
public class CargaDadosRealmProxy extends CargaDados
    implements RealmObjectProxy, CargaDadosRealmProxyInterface {

    /**
     * Holds the position of each of the eight columns, looked up by name in the existing table, so
     * accessors stay correct even if the table's columns are not in the order initTable would
     * create them.
     */
    static final class CargaDadosColumnInfo extends ColumnInfo {

        /**
         * Column positions are resolved once, in the constructor, and stay fixed for the life of
         * this object; a table that is restructured afterwards needs new column info.
         */
        public final long ultimaAtualizacaoIndex;
        public final long versaoIndex;
        public final long atualizarIndex;
        public final long alertaAvisoIndex;
        public final long msgatualizarIndex;
        public final long alertaRegistro01Index;
        public final long alertaChatIndex;
        public final long msgComandaIndex;

        /**
         * Resolves all eight columns by name through getValidColumnIndex, passing the Realm path
         * and the model name along with the table. It then registers the same name-to-index pairs
         * in one map.
         */
        CargaDadosColumnInfo(String path, Table table) {
            // Sized for exactly eight entries, one per field; a new field needs a lookup, a put
            // and a larger size here.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.ultimaAtualizacaoIndex = getValidColumnIndex(path, table, "CargaDados", "ultimaAtualizacao");
            indicesMap.put("ultimaAtualizacao", this.ultimaAtualizacaoIndex);
            this.versaoIndex = getValidColumnIndex(path, table, "CargaDados", "versao");
            indicesMap.put("versao", this.versaoIndex);
            this.atualizarIndex = getValidColumnIndex(path, table, "CargaDados", "atualizar");
            indicesMap.put("atualizar", this.atualizarIndex);
            this.alertaAvisoIndex = getValidColumnIndex(path, table, "CargaDados", "alertaAviso");
            indicesMap.put("alertaAviso", this.alertaAvisoIndex);
            this.msgatualizarIndex = getValidColumnIndex(path, table, "CargaDados", "msgatualizar");
            indicesMap.put("msgatualizar", this.msgatualizarIndex);
            this.alertaRegistro01Index = getValidColumnIndex(path, table, "CargaDados", "alertaRegistro01");
            indicesMap.put("alertaRegistro01", this.alertaRegistro01Index);
            this.alertaChatIndex = getValidColumnIndex(path, table, "CargaDados", "alertaChat");
            indicesMap.put("alertaChat", this.alertaChatIndex);
            this.msgComandaIndex = getValidColumnIndex(path, table, "CargaDados", "msgComanda");
            indicesMap.put("msgComanda", this.msgComandaIndex);

            // Publishes the name-to-index map to the base class, so lookups by field name resolve
            // to the same indexes that the typed fields below hold.
            setIndicesMap(indicesMap);
        }

    }
    /**
     * Shared column layout used by every accessor; the constructor casts the ColumnInfo it is
     * given, so passing any other kind fails with a ClassCastException.
     */
    private final CargaDadosColumnInfo columnInfo;
    /**
     * Carries the Realm instance and the row this proxy is bound to; every accessor, hashCode and
     * equals read both from here.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order as the columns initTable adds; the list is wrapped as
     * unmodifiable, so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("ultimaAtualizacao");
        fieldNames.add("versao");
        fieldNames.add("atualizar");
        fieldNames.add("alertaAviso");
        fieldNames.add("msgatualizar");
        fieldNames.add("alertaRegistro01");
        fieldNames.add("alertaChat");
        fieldNames.add("msgComanda");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Only stores the column info and creates an empty ProxyState; accessors read the Realm and
     * row from proxyState, so those must be in place before any getter or setter is called.
     */
    CargaDadosRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (CargaDadosColumnInfo) columnInfo;
        this.proxyState = new ProxyState<CargaDados>(CargaDados.class, this);
    }

    /**
     * Checks that the owning Realm is still usable, then reads the string cell; null comes back
     * for a null cell because the column is nullable.
     */
    @Override
    public String realmGet$ultimaAtualizacao() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.ultimaAtualizacaoIndex);
    }

    /**
     * A null value is routed to setNull and any other value to setString, which matches the
     * nullable string column that initTable creates.
     */
    @Override
    public void realmSet$ultimaAtualizacao(String value) {
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.ultimaAtualizacaoIndex);
        } else {
            row.setString(columnInfo.ultimaAtualizacaoIndex, value);
        }
    }

    /**
     * Same validity check and nullable string read as the other string getters, using versaoIndex.
     */
    @Override
    public String realmGet$versao() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.versaoIndex);
    }

    /**
     * Null clears the cell with setNull; any other value is written as a string.
     */
    @Override
    public void realmSet$versao(String value) {
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.versaoIndex);
        } else {
            row.setString(columnInfo.versaoIndex, value);
        }
    }

    /**
     * The column is non-nullable, so the result is always a plain boolean and no null branch is
     * needed.
     */
    @Override
    public boolean realmGet$atualizar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.atualizarIndex);
    }

    /**
     * The primitive parameter cannot be null, so unlike the string setters this one writes with
     * setBoolean directly.
     */
    @Override
    public void realmSet$atualizar(boolean value) {
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        row.setBoolean(columnInfo.atualizarIndex, value);
    }

    /**
     * Reads alertaAvisoIndex after the validity check; may return null.
     */
    @Override
    public String realmGet$alertaAviso() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.alertaAvisoIndex);
    }

    /**
     * Null goes to setNull, other values to setString, like the other string fields.
     */
    @Override
    public void realmSet$alertaAviso(String value) {
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.alertaAvisoIndex);
        } else {
            row.setString(columnInfo.alertaAvisoIndex, value);
        }
    }

    /**
     * Reads the nullable msgatualizar string after the validity check.
     */
    @Override
    public String realmGet$msgatualizar() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.msgatualizarIndex);
    }

    /**
     * Null goes to setNull, other values to setString.
     */
    @Override
    public void realmSet$msgatualizar(String value) {
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.msgatualizarIndex);
        } else {
            row.setString(columnInfo.msgatualizarIndex, value);
        }
    }

    /**
     * Reads the nullable alertaRegistro01 string after the validity check.
     */
    @Override
    public String realmGet$alertaRegistro01() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.alertaRegistro01Index);
    }

    /**
     * Null goes to setNull, other values to setString.
     */
    @Override
    public void realmSet$alertaRegistro01(String value) {
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.alertaRegistro01Index);
        } else {
            row.setString(columnInfo.alertaRegistro01Index, value);
        }
    }

    /**
     * Reads the nullable alertaChat string after the validity check.
     */
    @Override
    public String realmGet$alertaChat() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.alertaChatIndex);
    }

    /**
     * Null goes to setNull, other values to setString.
     */
    @Override
    public void realmSet$alertaChat(String value) {
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.alertaChatIndex);
        } else {
            row.setString(columnInfo.alertaChatIndex, value);
        }
    }

    /**
     * Reads the nullable msgComanda string after the validity check.
     */
    @Override
    public String realmGet$msgComanda() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.msgComandaIndex);
    }

    /**
     * Null goes to setNull, other values to setString.
     */
    @Override
    public void realmSet$msgComanda(String value) {
        proxyState.getRealm$realm().checkIfValid();
        Row row = proxyState.getRow$realm();
        if (value == null) {
            row.setNull(columnInfo.msgComandaIndex);
        } else {
            row.setString(columnInfo.msgComandaIndex, value);
        }
    }

    /**
     * Creates and populates the table only when it does not exist yet. An existing table is
     * returned as it is, even if its columns differ; such differences are caught by validateTable,
     * not here.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_CargaDados")) {
            Table table = transaction.getTable("class_CargaDados");
            // The third argument marks the column nullable; every string column is nullable, which
            // is what the string setters and validateTable expect.
            table.addColumn(RealmFieldType.STRING, "ultimaAtualizacao", true);
            table.addColumn(RealmFieldType.STRING, "versao", true);
            // Non-nullable, matching the primitive boolean field; validateTable rejects this
            // column if it is nullable.
            table.addColumn(RealmFieldType.BOOLEAN, "atualizar", false);
            table.addColumn(RealmFieldType.STRING, "alertaAviso", true);
            table.addColumn(RealmFieldType.STRING, "msgatualizar", true);
            table.addColumn(RealmFieldType.STRING, "alertaRegistro01", true);
            table.addColumn(RealmFieldType.STRING, "alertaChat", true);
            table.addColumn(RealmFieldType.STRING, "msgComanda", true);
            table.setPrimaryKey("");
            return table;
        }
        return transaction.getTable("class_CargaDados");
    }

    /**
     * Checks the stored table against this model in a fixed order: table present, exactly eight
     * columns, then for each field its name, its type and its nullability. It throws
     * RealmMigrationNeededException carrying the Realm path at the first mismatch and returns the
     * column info only when every check passes.
     */
    public static CargaDadosColumnInfo validateTable(ImplicitTransaction transaction) {
        if (transaction.hasTable("class_CargaDados")) {
            Table table = transaction.getTable("class_CargaDados");
            // An extra column fails as well: a table with nine columns is rejected even if all
            // eight expected ones are present.
            if (table.getColumnCount() != 8) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 8 but was " + table.getColumnCount());
            }
            // Maps the name of each of the first eight columns to its type; since the count was
            // just checked to be exactly 8, this covers every column.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < 8; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            // Built before the name checks because the nullability checks below need its column
            // indexes.
            final CargaDadosColumnInfo columnInfo = new CargaDadosColumnInfo(transaction.getPath(), table);

            if (!columnTypes.containsKey("ultimaAtualizacao")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'ultimaAtualizacao' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("ultimaAtualizacao") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'ultimaAtualizacao' in existing Realm file.");
            }
            // String columns must allow null; a string column stored as non-nullable is rejected.
            if (!table.isColumnNullable(columnInfo.ultimaAtualizacaoIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'ultimaAtualizacao' is required. Either set @Required to field 'ultimaAtualizacao' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("versao")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'versao' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("versao") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'versao' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.versaoIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'versao' is required. Either set @Required to field 'versao' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("atualizar")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'atualizar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("atualizar") != RealmFieldType.BOOLEAN) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'boolean' for field 'atualizar' in existing Realm file.");
            }
            // The check is inverted for the boolean: here a nullable column is the failing case,
            // because the field is a primitive.
            if (table.isColumnNullable(columnInfo.atualizarIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'atualizar' does support null values in the existing Realm file. Use corresponding boxed type for field 'atualizar' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("alertaAviso")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'alertaAviso' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("alertaAviso") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'alertaAviso' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.alertaAvisoIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'alertaAviso' is required. Either set @Required to field 'alertaAviso' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("msgatualizar")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'msgatualizar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("msgatualizar") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'msgatualizar' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.msgatualizarIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'msgatualizar' is required. Either set @Required to field 'msgatualizar' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("alertaRegistro01")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'alertaRegistro01' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("alertaRegistro01") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'alertaRegistro01' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.alertaRegistro01Index)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'alertaRegistro01' is required. Either set @Required to field 'alertaRegistro01' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("alertaChat")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'alertaChat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("alertaChat") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'alertaChat' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.alertaChatIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'alertaChat' is required. Either set @Required to field 'alertaChat' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("msgComanda")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'msgComanda' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("msgComanda") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'msgComanda' in existing Realm file.");
            }
            if (!table.isColumnNullable(columnInfo.msgComandaIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'msgComanda' is required. Either set @Required to field 'msgComanda' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        } else {
            // Reached when the class_CargaDados table does not exist at all.
            throw new RealmMigrationNeededException(transaction.getPath(), "The CargaDados class is missing from the schema for this Realm.");
        }
    }

    /**
     * Same table name that initTable and validateTable look up.
     */
    public static String getTableName() {
        return "class_CargaDados";
    }

    /**
     * Returns the shared unmodifiable list, not a copy.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Always creates a new row with createObject first, then applies only the keys present in the
     * JSON. Absent keys leave that column untouched, and JSON null becomes a null cell for the
     * strings. For atualizar, JSON null throws IllegalArgumentException after the row already
     * exists.
     */
    public static CargaDados createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        final CargaDados obj = realm.createObject(CargaDados.class);
        if (json.has("ultimaAtualizacao")) {
            // For example, {"versao": null} sets the versao cell to null, while {} leaves it
            // unchanged.
            if (json.isNull("ultimaAtualizacao")) {
                ((CargaDadosRealmProxyInterface) obj).realmSet$ultimaAtualizacao(null);
            } else {
                ((CargaDadosRealmProxyInterface) obj).realmSet$ultimaAtualizacao(json.getString("ultimaAtualizacao"));
            }
        }
        // Same present, null or string handling as for ultimaAtualizacao.
        if (json.has("versao")) {
            if (json.isNull("versao")) {
                ((CargaDadosRealmProxyInterface) obj).realmSet$versao(null);
            } else {
                ((CargaDadosRealmProxyInterface) obj).realmSet$versao(json.getString("versao"));
            }
        }
        // A value that JSONObject cannot read as a boolean makes getBoolean throw JSONException;
        // other keys set before it stay written to the new row.
        if (json.has("atualizar")) {
            if (json.isNull("atualizar")) {
                // The field is a primitive and its column non-nullable, so an explicit null is
                // refused rather than stored.
                throw new IllegalArgumentException("Trying to set non-nullable field atualizar to null.");
            } else {
                ((CargaDadosRealmProxyInterface) obj).realmSet$atualizar(json.getBoolean("atualizar"));
            }
        }
        // Present-and-null clears the cell; a present value is read with getString.
        if (json.has("alertaAviso")) {
            if (json.isNull("alertaAviso")) {
                ((CargaDadosRealmProxyInterface) obj).realmSet$alertaAviso(null);
            } else {
                ((CargaDadosRealmProxyInterface) obj).realmSet$alertaAviso(json.getString("alertaAviso"));
            }
        }
        // Same handling as the other nullable strings.
        if (json.has("msgatualizar")) {
            if (json.isNull("msgatualizar")) {
                ((CargaDadosRealmProxyInterface) obj).realmSet$msgatualizar(null);
            } else {
                ((CargaDadosRealmProxyInterface) obj).realmSet$msgatualizar(json.getString("msgatualizar"));
            }
        }
        // Same handling as the other nullable strings.
        if (json.has("alertaRegistro01")) {
            if (json.isNull("alertaRegistro01")) {
                ((CargaDadosRealmProxyInterface) obj).realmSet$alertaRegistro01(null);
            } else {
                ((CargaDadosRealmProxyInterface) obj).realmSet$alertaRegistro01(json.getString("alertaRegistro01"));
            }
        }
        // Same handling as the other nullable strings.
        if (json.has("alertaChat")) {
            if (json.isNull("alertaChat")) {
                ((CargaDadosRealmProxyInterface) obj).realmSet$alertaChat(null);
            } else {
                ((CargaDadosRealmProxyInterface) obj).realmSet$alertaChat(json.getString("alertaChat"));
            }
        }
        // Same handling as the other nullable strings.
        if (json.has("msgComanda")) {
            if (json.isNull("msgComanda")) {
                ((CargaDadosRealmProxyInterface) obj).realmSet$msgComanda(null);
            } else {
                ((CargaDadosRealmProxyInterface) obj).realmSet$msgComanda(json.getString("msgComanda"));
            }
        }
        // Returns the proxy for the new row, not a detached object.
        return obj;
    }

    /**
     * Reads exactly one JSON object from the stream into a newly created row, accepting keys in
     * any order. Each recognised key overwrites its column, so a duplicated key ends with its last
     * value; for example, "versao":"1" followed by "versao":"2" leaves "2".
     */
    public static CargaDados createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        final CargaDados obj = realm.createObject(CargaDados.class);
        // The reader must be positioned at the start of an object, otherwise beginObject throws.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("ultimaAtualizacao")) {
                // A null token has to be consumed with skipValue before moving on; otherwise the
                // next nextName call would find a value instead of a name.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CargaDadosRealmProxyInterface) obj).realmSet$ultimaAtualizacao(null);
                } else {
                    ((CargaDadosRealmProxyInterface) obj).realmSet$ultimaAtualizacao(reader.nextString());
                }
            } else if (name.equals("versao")) {
                // Consume the null token, then store null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CargaDadosRealmProxyInterface) obj).realmSet$versao(null);
                } else {
                    ((CargaDadosRealmProxyInterface) obj).realmSet$versao(reader.nextString());
                }
            } else if (name.equals("atualizar")) {
                // Null is checked before nextBoolean, which would fail on a null token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // The null token is consumed before the throw, but the row created at the
                    // start already exists at this point.
                    throw new IllegalArgumentException("Trying to set non-nullable field atualizar to null.");
                } else {
                    ((CargaDadosRealmProxyInterface) obj).realmSet$atualizar(reader.nextBoolean());
                }
            } else if (name.equals("alertaAviso")) {
                // Consume the null token, then store null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CargaDadosRealmProxyInterface) obj).realmSet$alertaAviso(null);
                } else {
                    ((CargaDadosRealmProxyInterface) obj).realmSet$alertaAviso(reader.nextString());
                }
            } else if (name.equals("msgatualizar")) {
                // Consume the null token, then store null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CargaDadosRealmProxyInterface) obj).realmSet$msgatualizar(null);
                } else {
                    ((CargaDadosRealmProxyInterface) obj).realmSet$msgatualizar(reader.nextString());
                }
            } else if (name.equals("alertaRegistro01")) {
                // Consume the null token, then store null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CargaDadosRealmProxyInterface) obj).realmSet$alertaRegistro01(null);
                } else {
                    ((CargaDadosRealmProxyInterface) obj).realmSet$alertaRegistro01(reader.nextString());
                }
            } else if (name.equals("alertaChat")) {
                // Consume the null token, then store null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CargaDadosRealmProxyInterface) obj).realmSet$alertaChat(null);
                } else {
                    ((CargaDadosRealmProxyInterface) obj).realmSet$alertaChat(reader.nextString());
                }
            } else if (name.equals("msgComanda")) {
                // Consume the null token, then store null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((CargaDadosRealmProxyInterface) obj).realmSet$msgComanda(null);
                } else {
                    ((CargaDadosRealmProxyInterface) obj).realmSet$msgComanda(reader.nextString());
                }
            } else {
                // Unknown keys are skipped together with their whole value, including nested
                // objects or arrays, so extra data in the input does not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace so that the caller's reader is left just after this object.
        reader.endObject();
        return obj;
    }

    /**
     * An object managed by a Realm on another thread is refused. An object already managed by a
     * Realm with the same path is returned unchanged. Anything else, such as a plain CargaDados
     * that is not a RealmObjectProxy, is copied into a new row.
     */
    public static CargaDados copyOrUpdate(Realm realm, CargaDados object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Compares thread ids only when the object has a Realm; an unmanaged object skips this
        // check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Same path means the object already lives in this Realm file, so copying it would only
        // duplicate the row.
        return (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) ? object : copy(realm, object, update, cache);
    }

    /**
     * Creates a new row and copies all eight fields through the accessor interface, so the source
     * must implement CargaDadosRealmProxyInterface or the casts fail.
     */
    public static CargaDados copy(Realm realm, CargaDados newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        final CargaDados realmObject = realm.createObject(CargaDados.class);
        // Recorded in the cache before the fields are copied, so the caller can map the source
        // object to its managed copy.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((CargaDadosRealmProxyInterface) realmObject).realmSet$ultimaAtualizacao(((CargaDadosRealmProxyInterface) newObject).realmGet$ultimaAtualizacao());
        ((CargaDadosRealmProxyInterface) realmObject).realmSet$versao(((CargaDadosRealmProxyInterface) newObject).realmGet$versao());
        ((CargaDadosRealmProxyInterface) realmObject).realmSet$atualizar(((CargaDadosRealmProxyInterface) newObject).realmGet$atualizar());
        ((CargaDadosRealmProxyInterface) realmObject).realmSet$alertaAviso(((CargaDadosRealmProxyInterface) newObject).realmGet$alertaAviso());
        ((CargaDadosRealmProxyInterface) realmObject).realmSet$msgatualizar(((CargaDadosRealmProxyInterface) newObject).realmGet$msgatualizar());
        ((CargaDadosRealmProxyInterface) realmObject).realmSet$alertaRegistro01(((CargaDadosRealmProxyInterface) newObject).realmGet$alertaRegistro01());
        ((CargaDadosRealmProxyInterface) realmObject).realmSet$alertaChat(((CargaDadosRealmProxyInterface) newObject).realmGet$alertaChat());
        ((CargaDadosRealmProxyInterface) realmObject).realmSet$msgComanda(((CargaDadosRealmProxyInterface) newObject).realmGet$msgComanda());
        // Returns the managed proxy of the new row; later changes to newObject do not reach it.
        return realmObject;
    }

    /**
     * Builds an unmanaged CargaDados holding the current column values, limited by depth and
     * deduplicated through the cache. For example, with maxDepth 0 a call at depth 0 copies, while
     * a call at depth 1 returns null.
     */
    public static CargaDados createDetachedCopy(CargaDados realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        CargaDados unmanagedObject;
        // A null input or a depth beyond the limit yields null rather than an object.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        } else {
            final RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
            // A cached copy made at depth 2 and met again at depth 1 is reused: its minDepth drops
            // to 1 and its fields are filled again below.
            if (cachedObject != null) {

                // Reuse cached object or recreate it because it was encountered at a lower depth.
                if (currentDepth >= cachedObject.minDepth) {
                    // Seen before at the same or a shallower depth, so the existing copy already
                    // holds the values and is returned without being refilled.
                    return (CargaDados)cachedObject.object;
                } else {
                    unmanagedObject = (CargaDados)cachedObject.object;
                    cachedObject.minDepth = currentDepth;
                }
            } else {
                // First time this source is met: create a plain object and cache it with the
                // current depth.
                unmanagedObject = new CargaDados();
                cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
            }
            ((CargaDadosRealmProxyInterface) unmanagedObject).realmSet$ultimaAtualizacao(((CargaDadosRealmProxyInterface) realmObject).realmGet$ultimaAtualizacao());
            ((CargaDadosRealmProxyInterface) unmanagedObject).realmSet$versao(((CargaDadosRealmProxyInterface) realmObject).realmGet$versao());
            ((CargaDadosRealmProxyInterface) unmanagedObject).realmSet$atualizar(((CargaDadosRealmProxyInterface) realmObject).realmGet$atualizar());
            ((CargaDadosRealmProxyInterface) unmanagedObject).realmSet$alertaAviso(((CargaDadosRealmProxyInterface) realmObject).realmGet$alertaAviso());
            ((CargaDadosRealmProxyInterface) unmanagedObject).realmSet$msgatualizar(((CargaDadosRealmProxyInterface) realmObject).realmGet$msgatualizar());
            ((CargaDadosRealmProxyInterface) unmanagedObject).realmSet$alertaRegistro01(((CargaDadosRealmProxyInterface) realmObject).realmGet$alertaRegistro01());
            ((CargaDadosRealmProxyInterface) unmanagedObject).realmSet$alertaChat(((CargaDadosRealmProxyInterface) realmObject).realmGet$alertaChat());
            ((CargaDadosRealmProxyInterface) unmanagedObject).realmSet$msgComanda(((CargaDadosRealmProxyInterface) realmObject).realmGet$msgComanda());
            // The returned object is not bound to any row, so it can be used after the Realm is
            // closed.
            return unmanagedObject;
        }
    }

    /**
     * Formats every field as {name:value} inside "CargaDados = [...]", separated by commas, for
     * example "CargaDados = [{ultimaAtualizacao:null},{versao:...},...]".
     */
    @Override
    public String toString() {
        // Checked first because the accessors below would fail on an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CargaDados = [");
        stringBuilder.append("{ultimaAtualizacao:");
        // A null cell is written as the text null, the same output StringBuilder gives for a null
        // String.
        stringBuilder.append(realmGet$ultimaAtualizacao() != null ? realmGet$ultimaAtualizacao() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{versao:");
        stringBuilder.append(realmGet$versao() != null ? realmGet$versao() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{atualizar:");
        // No null check is needed because the boolean column cannot hold null.
        stringBuilder.append(realmGet$atualizar());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alertaAviso:");
        stringBuilder.append(realmGet$alertaAviso() != null ? realmGet$alertaAviso() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msgatualizar:");
        stringBuilder.append(realmGet$msgatualizar() != null ? realmGet$msgatualizar() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alertaRegistro01:");
        stringBuilder.append(realmGet$alertaRegistro01() != null ? realmGet$alertaRegistro01() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{alertaChat:");
        stringBuilder.append(realmGet$alertaChat() != null ? realmGet$alertaChat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{msgComanda:");
        stringBuilder.append(realmGet$msgComanda() != null ? realmGet$msgComanda() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the Realm and row binding to the static methods above, which use it to tell managed
     * objects apart and to compare threads and paths.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * Combines the Realm path, the table name and the row index with the usual 17/31 scheme, so
     * two proxies bound to the same row hash equally, consistent with equals. Field values are not
     * part of the hash.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves; for row 5 the
        // high half is 0, so this adds 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and point to the same Realm path,
     * table and row index. Field values are never compared, so two different rows with identical
     * values are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An unmanaged CargaDados is never equal to a proxy, because the class check fails before
        // any row is read.
        if (o == null || getClass() != o.getClass()) return false;

        CargaDadosRealmProxy aCargaDados = (CargaDadosRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aCargaDados.proxyState.getRealm$realm().getPath();
        // Null-safe path comparison: both null counts as a match, only one null does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aCargaDados.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same Realm and table but a different row means a different record.
        if (proxyState.getRow$realm().getIndex() != aCargaDados.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

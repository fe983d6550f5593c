/*
 * Backs the Comandas model with a Realm table named "class_Comandas" that has four int columns and
 * two nullable string columns, with id_controle as its indexed primary key. ComandasColumnInfo
 * resolves each column's position once, and every proxy instance keeps it next to a ProxyState
 * that holds the Realm and the row; each accessor checks that the Realm is still valid and then
 * reads or writes that row at the stored position. The static methods cover the table's life
 * cycle: initTable creates the schema, and validateTable checks an existing file against it and
 * returns the column info that proxies need. The remaining static methods bring data in from a
 * JSONObject, a JsonReader or an unmanaged Comandas (by copying or updating rows matched on
 * id_controle), or copy a managed row out into a plain Comandas. A proxy needs its column info at
 * construction, and its realm and row set on ProxyState, before any accessor runs.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import br.com.fenriren.mylocalsestabelecimento.models.Comandas;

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

public class ComandasRealmProxy extends Comandas
    implements RealmObjectProxy, ComandasRealmProxyInterface {

    /**
     * Holds the column position of each of the six fields for one table, each resolved by name
     * through getValidColumnIndex. The same positions are also registered in a map keyed by field
     * name, so the base class can look them up by name. The positions are final, so a table whose
     * layout changes needs a new instance.
     */
    static final class ComandasColumnInfo extends ColumnInfo {

        public final long id_controleIndex;
        public final long id_comandaIndex;
        public final long id_estabelecimentoIndex;
        public final long id_usuarioIndex;
        public final long data_controleIndex;
        public final long status_comandaIndex;

        ComandasColumnInfo(String path, Table table) {
            // The capacity of 6 matches the six fields put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.id_controleIndex = getValidColumnIndex(path, table, "Comandas", "id_controle");
            indicesMap.put("id_controle", this.id_controleIndex);
            this.id_comandaIndex = getValidColumnIndex(path, table, "Comandas", "id_comanda");
            indicesMap.put("id_comanda", this.id_comandaIndex);
            this.id_estabelecimentoIndex = getValidColumnIndex(path, table, "Comandas", "id_estabelecimento");
            indicesMap.put("id_estabelecimento", this.id_estabelecimentoIndex);
            this.id_usuarioIndex = getValidColumnIndex(path, table, "Comandas", "id_usuario");
            indicesMap.put("id_usuario", this.id_usuarioIndex);
            this.data_controleIndex = getValidColumnIndex(path, table, "Comandas", "data_controle");
            indicesMap.put("data_controle", this.data_controleIndex);
            this.status_comandaIndex = getValidColumnIndex(path, table, "Comandas", "status_comanda");
            indicesMap.put("status_comanda", this.status_comandaIndex);

            // Hands the name-to-position map to the ColumnInfo base class once all six entries are
            // in.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column positions shared with every proxy built from the same schema info; the accessors
     * never look columns up by name.
     */
    private final ComandasColumnInfo columnInfo;
    /**
     * Holds the Realm and the row this proxy reads and writes; the static helpers set both through
     * realmGet$proxyState().
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order as the columns that initTable adds; the list is unmodifiable,
     * so callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id_controle");
        fieldNames.add("id_comanda");
        fieldNames.add("id_estabelecimento");
        fieldNames.add("id_usuario");
        fieldNames.add("data_controle");
        fieldNames.add("status_comanda");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The cast requires column info built for Comandas; any other ColumnInfo subclass throws
     * ClassCastException here. The new ProxyState has no realm or row yet, so callers must set
     * both before calling any accessor.
     */
    ComandasRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (ComandasColumnInfo) columnInfo;
        this.proxyState = new ProxyState(Comandas.class, this);
    }

    /**
     * Each getter calls checkIfValid before touching the row, so a closed or invalid Realm fails
     * there instead of reading through a stale row. The stored long is narrowed to int, so only
     * its low 32 bits are returned.
     */
    @SuppressWarnings("cast")
    public int realmGet$id_controle() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.id_controleIndex);
    }

    /**
     * The int is widened to long because the column is an INTEGER column, and the Realm is checked
     * for validity before the write.
     */
    public void realmSet$id_controle(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.id_controleIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$id_comanda() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.id_comandaIndex);
    }

    public void realmSet$id_comanda(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.id_comandaIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$id_estabelecimento() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.id_estabelecimentoIndex);
    }

    public void realmSet$id_estabelecimento(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.id_estabelecimentoIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$id_usuario() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.id_usuarioIndex);
    }

    public void realmSet$id_usuario(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.id_usuarioIndex, (long) value);
    }

    /**
     * The column is nullable, so the result can be null; toString handles that case.
     */
    public String realmGet$data_controle() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.data_controleIndex);
    }

    /**
     * A null value goes through setNull, because the column was created nullable; any other value
     * is stored with setString.
     */
    public void realmSet$data_controle(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.data_controleIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.data_controleIndex, (String) value);
        }
    }

    public String realmGet$status_comanda() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.status_comandaIndex);
    }

    /**
     * Follows the same null handling as realmSet$data_controle, on the status_comanda column.
     */
    public void realmSet$status_comanda(String value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.status_comandaIndex);
        } else {
            proxyState.getRow$realm().setString(columnInfo.status_comandaIndex, (String) value);
        }
    }

    /**
     * Creates the table only when it is missing. The int columns are created non-nullable and the
     * string columns nullable, which is what validateTable later requires. An existing table is
     * returned as it stands, without any check of its layout.
     */
    @SuppressWarnings("cast")
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Comandas")) {
            Table table = transaction.getTable("class_Comandas");
            table.addColumn(RealmFieldType.INTEGER, "id_controle", false);
            table.addColumn(RealmFieldType.INTEGER, "id_comanda", false);
            table.addColumn(RealmFieldType.INTEGER, "id_estabelecimento", false);
            table.addColumn(RealmFieldType.INTEGER, "id_usuario", false);
            table.addColumn(RealmFieldType.STRING, "data_controle", true);
            table.addColumn(RealmFieldType.STRING, "status_comanda", true);
            // The search index on id_controle is added before the column is made the primary key;
            // validateTable requires both the index and the key on this column.
            table.addSearchIndex(table.getColumnIndex("id_controle"));
            table.setPrimaryKey("id_controle");
            return table;
        }
        return transaction.getTable("class_Comandas");
    }

    /**
     * Checks an existing table against the expected schema in a fixed order: the table must exist
     * and have exactly 6 columns. Then, for each field, its name must be present, its type must
     * match and its nullability must match, and id_controle must also be the primary key and carry
     * a search index. The first mismatch throws, mostly as RealmMigrationNeededException; the
     * column info is returned only when every check passes.
     */
    @SuppressWarnings("cast")
    public static ComandasColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Comandas")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Comandas class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Comandas");
        if (table.getColumnCount() != 6) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 6 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Because the column count was just checked to be 6, this loop records the name and type
        // of every column.
        for (long i = 0; i < 6; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // The column info is built before the per-field checks, because the nullability checks
        // below read positions from it.
        final ComandasColumnInfo columnInfo = new ComandasColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id_controle")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id_controle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id_controle") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id_controle' in existing Realm file.");
        }
        // A nullable primary key column passes here as long as no row holds null in it. A null
        // already stored in id_controle raises IllegalStateException rather than a migration
        // exception.
        if (table.isColumnNullable(columnInfo.id_controleIndex) && table.findFirstNull(columnInfo.id_controleIndex) != -1) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id_controle'. Either maintain the same type for primary key field 'id_controle', or remove the object with null value before migration.");
        }
        // Compares the table's primary key column position with the position of id_controle, so a
        // key on any other column fails.
        if (table.getPrimaryKey() != table.getColumnIndex("id_controle")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id_controle' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id_controle"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id_controle' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("id_comanda")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id_comanda' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id_comanda") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id_comanda' in existing Realm file.");
        }
        // The int fields map to Java int, which cannot hold null, so their columns must not be
        // nullable.
        if (table.isColumnNullable(columnInfo.id_comandaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id_comanda' does support null values in the existing Realm file. Use corresponding boxed type for field 'id_comanda' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("id_estabelecimento")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id_estabelecimento' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id_estabelecimento") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id_estabelecimento' in existing Realm file.");
        }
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
        if (!columnTypes.containsKey("data_controle")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'data_controle' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("data_controle") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'data_controle' in existing Realm file.");
        }
        // The String fields are expected to be nullable, as initTable creates them, so a required
        // (non-nullable) column fails here.
        if (!table.isColumnNullable(columnInfo.data_controleIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'data_controle' is required. Either set @Required to field 'data_controle' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("status_comanda")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'status_comanda' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status_comanda") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'status_comanda' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.status_comandaIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'status_comanda' is required. Either set @Required to field 'status_comanda' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Returns the same name that initTable and validateTable use for the table.
     */
    public static String getTableName() {
        return "class_Comandas";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update set, a row whose id_controle matches the JSON value is reused; otherwise a new
     * object is created, keyed by the JSON id_controle when that key is present. Only keys present
     * in the JSON overwrite fields, so absent keys leave the stored values as they are. A null for
     * any int field throws IllegalArgumentException, while null strings are stored as null. For
     * example, with update set and {"id_controle":5,"status_comanda":null} when row 5 exists, row
     * 5 gets status_comanda set to null and keeps every other value.
     */
    @SuppressWarnings("cast")
    public static Comandas createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Comandas obj = null;
        if (update) {
            Table table = realm.getTable(Comandas.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // JSONObject.isNull is also true when the key is missing, so a JSON object without
            // id_controle leaves rowIndex at -1 and falls through to creating a new object.
            if (!json.isNull("id_controle")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id_controle"));
            }
            // A rowIndex of -1 means no row has this key; obj then stays null and the creation
            // branch below runs.
            if (rowIndex != -1L) {
                obj = new ComandasRealmProxy(realm.schema.getColumnInfo(Comandas.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        if (obj == null) {
            if (json.has("id_controle")) {
                // A JSON null id_controle still creates an object here, and the check on
                // id_controle below then throws IllegalArgumentException after that creation.
                if (json.isNull("id_controle")) {
                    obj = (ComandasRealmProxy) realm.createObject(Comandas.class, null);
                } else {
                    obj = (ComandasRealmProxy) realm.createObject(Comandas.class, json.getInt("id_controle"));
                }
            } else {
                obj = (ComandasRealmProxy) realm.createObject(Comandas.class);
            }
        }
        // The key is written again even when the object was just created or found with this same
        // id_controle, so the stored value is unchanged in those cases.
        if (json.has("id_controle")) {
            if (json.isNull("id_controle")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id_controle to null.");
            } else {
                ((ComandasRealmProxyInterface) obj).realmSet$id_controle((int) json.getInt("id_controle"));
            }
        }
        if (json.has("id_comanda")) {
            if (json.isNull("id_comanda")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id_comanda to null.");
            } else {
                ((ComandasRealmProxyInterface) obj).realmSet$id_comanda((int) json.getInt("id_comanda"));
            }
        }
        if (json.has("id_estabelecimento")) {
            if (json.isNull("id_estabelecimento")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id_estabelecimento to null.");
            } else {
                ((ComandasRealmProxyInterface) obj).realmSet$id_estabelecimento((int) json.getInt("id_estabelecimento"));
            }
        }
        if (json.has("id_usuario")) {
            if (json.isNull("id_usuario")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id_usuario to null.");
            } else {
                ((ComandasRealmProxyInterface) obj).realmSet$id_usuario((int) json.getInt("id_usuario"));
            }
        }
        if (json.has("data_controle")) {
            if (json.isNull("data_controle")) {
                ((ComandasRealmProxyInterface) obj).realmSet$data_controle(null);
            } else {
                ((ComandasRealmProxyInterface) obj).realmSet$data_controle((String) json.getString("data_controle"));
            }
        }
        if (json.has("status_comanda")) {
            if (json.isNull("status_comanda")) {
                ((ComandasRealmProxyInterface) obj).realmSet$status_comanda(null);
            } else {
                ((ComandasRealmProxyInterface) obj).realmSet$status_comanda((String) json.getString("status_comanda"));
            }
        }
        return obj;
    }

    /**
     * Always creates a new object without a primary key argument, then reads name/value pairs in
     * whatever order the stream gives. There is no update path and no lookup by id_controle.
     */
    @SuppressWarnings("cast")
    public static Comandas createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Comandas obj = realm.createObject(Comandas.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id_controle")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader has moved past
                    // this value when the exception leaves the method.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id_controle to null.");
                } else {
                    ((ComandasRealmProxyInterface) obj).realmSet$id_controle((int) reader.nextInt());
                }
            } else if (name.equals("id_comanda")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id_comanda to null.");
                } else {
                    ((ComandasRealmProxyInterface) obj).realmSet$id_comanda((int) reader.nextInt());
                }
            } else if (name.equals("id_estabelecimento")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id_estabelecimento to null.");
                } else {
                    ((ComandasRealmProxyInterface) obj).realmSet$id_estabelecimento((int) reader.nextInt());
                }
            } else if (name.equals("id_usuario")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id_usuario to null.");
                } else {
                    ((ComandasRealmProxyInterface) obj).realmSet$id_usuario((int) reader.nextInt());
                }
            } else if (name.equals("data_controle")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandasRealmProxyInterface) obj).realmSet$data_controle(null);
                } else {
                    ((ComandasRealmProxyInterface) obj).realmSet$data_controle((String) reader.nextString());
                }
            } else if (name.equals("status_comanda")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((ComandasRealmProxyInterface) obj).realmSet$status_comanda(null);
                } else {
                    ((ComandasRealmProxyInterface) obj).realmSet$status_comanda((String) reader.nextString());
                }
            } else {
                // Keys that match no field have their value skipped, so the next nextName call
                // reads the following key.
                reader.skipValue();
            }
        }
        // Fails unless the reader has reached the end of the object that beginObject opened.
        reader.endObject();
        return obj;
    }

    /**
     * Returns an object managed by the same Realm file unchanged, and rejects objects managed by a
     * Realm on another thread. Otherwise, with update set, it looks for a row with the same
     * id_controle: a match is overwritten through update, and no match falls back to copy. For
     * example, with update set and id_controle 7 but no row 7, canUpdate becomes false and copy
     * creates row 7.
     */
    public static Comandas copyOrUpdate(Realm realm, Comandas object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Compares the owning Realm's threadId with this Realm's; only objects with a non-null
        // Realm can fail this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same path means the object already lives in this Realm file, so no new row is
        // needed.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // A source already copied in this operation gives the row made for it, not a second
        // row with the same primary key.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Comandas) cachedRealmObject;
        }
        Comandas realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Comandas.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = table.findFirstLong(pkColumnIndex, ((ComandasRealmProxyInterface) object).realmGet$id_controle());
            if (rowIndex != -1L) {
                realmObject = new ComandasRealmProxy(realm.schema.getColumnInfo(Comandas.class));
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // The source is cached against the existing row before update runs, as copy does
                // for new rows.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No row with this key exists, so the object is inserted through copy instead.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates the row with the source's id_controle as its primary key, then caches it right away
     * so that a later lookup of the same source during this operation finds this row. All six
     * fields are then copied, including id_controle, which the row already holds.
     */
    public static Comandas copy(Realm realm, Comandas newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        Comandas realmObject = realm.createObject(Comandas.class, ((ComandasRealmProxyInterface) newObject).realmGet$id_controle());
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((ComandasRealmProxyInterface) realmObject).realmSet$id_controle(((ComandasRealmProxyInterface) newObject).realmGet$id_controle());
        ((ComandasRealmProxyInterface) realmObject).realmSet$id_comanda(((ComandasRealmProxyInterface) newObject).realmGet$id_comanda());
        ((ComandasRealmProxyInterface) realmObject).realmSet$id_estabelecimento(((ComandasRealmProxyInterface) newObject).realmGet$id_estabelecimento());
        ((ComandasRealmProxyInterface) realmObject).realmSet$id_usuario(((ComandasRealmProxyInterface) newObject).realmGet$id_usuario());
        ((ComandasRealmProxyInterface) realmObject).realmSet$data_controle(((ComandasRealmProxyInterface) newObject).realmGet$data_controle());
        ((ComandasRealmProxyInterface) realmObject).realmSet$status_comanda(((ComandasRealmProxyInterface) newObject).realmGet$status_comanda());
        return realmObject;
    }

    /**
     * Copies a managed row into a plain Comandas, stopping with null once currentDepth exceeds
     * maxDepth or for a null input. For example, currentDepth 1 with maxDepth 0 returns null, and
     * currentDepth 0 with maxDepth 0 returns a copy. The cache maps each source to its copy and
     * the lowest depth at which it was reached.
     */
    public static Comandas createDetachedCopy(Comandas realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        Comandas unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Comandas)cachedObject.object;
            }
            // The object is reached here at a lower depth than before, so the cached copy is
            // refreshed and its recorded minDepth lowered to currentDepth.
            unmanagedObject = (Comandas)cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            // A plain Comandas is built, not a proxy, so its setters write to fields rather than
            // to any row; it is cached before its fields are filled.
            unmanagedObject = new Comandas();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((ComandasRealmProxyInterface) unmanagedObject).realmSet$id_controle(((ComandasRealmProxyInterface) realmObject).realmGet$id_controle());
        ((ComandasRealmProxyInterface) unmanagedObject).realmSet$id_comanda(((ComandasRealmProxyInterface) realmObject).realmGet$id_comanda());
        ((ComandasRealmProxyInterface) unmanagedObject).realmSet$id_estabelecimento(((ComandasRealmProxyInterface) realmObject).realmGet$id_estabelecimento());
        ((ComandasRealmProxyInterface) unmanagedObject).realmSet$id_usuario(((ComandasRealmProxyInterface) realmObject).realmGet$id_usuario());
        ((ComandasRealmProxyInterface) unmanagedObject).realmSet$data_controle(((ComandasRealmProxyInterface) realmObject).realmGet$data_controle());
        ((ComandasRealmProxyInterface) unmanagedObject).realmSet$status_comanda(((ComandasRealmProxyInterface) realmObject).realmGet$status_comanda());
        return unmanagedObject;
    }

    /**
     * Overwrites every field except id_controle, because realmObject was found by that key and
     * already holds the same value.
     */
    static Comandas update(Realm realm, Comandas realmObject, Comandas newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((ComandasRealmProxyInterface) realmObject).realmSet$id_comanda(((ComandasRealmProxyInterface) newObject).realmGet$id_comanda());
        ((ComandasRealmProxyInterface) realmObject).realmSet$id_estabelecimento(((ComandasRealmProxyInterface) newObject).realmGet$id_estabelecimento());
        ((ComandasRealmProxyInterface) realmObject).realmSet$id_usuario(((ComandasRealmProxyInterface) newObject).realmGet$id_usuario());
        ((ComandasRealmProxyInterface) realmObject).realmSet$data_controle(((ComandasRealmProxyInterface) newObject).realmGet$data_controle());
        ((ComandasRealmProxyInterface) realmObject).realmSet$status_comanda(((ComandasRealmProxyInterface) newObject).realmGet$status_comanda());
        return realmObject;
    }

    /**
     * An invalid object returns "Invalid object" without reading the row. A valid one renders as,
     * for example, Comandas =
     * [{id_controle:5},{id_comanda:2},{id_estabelecimento:1},{id_usuario:3},{data_controle:null},{status_comanda:aberta}],
     * with null strings shown as null.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Comandas = [");
        stringBuilder.append("{id_controle:");
        stringBuilder.append(realmGet$id_controle());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_comanda:");
        stringBuilder.append(realmGet$id_comanda());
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
        stringBuilder.append("{data_controle:");
        stringBuilder.append(realmGet$data_controle() != null ? realmGet$data_controle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status_comanda:");
        stringBuilder.append(realmGet$status_comanda() != null ? realmGet$status_comanda() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * The static helpers use this to attach a realm and a row to proxies they construct.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    /**
     * The hash depends on where the row lives (the Realm path, the table name and the row index),
     * not on field values, matching equals. The long index is folded by xor of its high and low
     * halves, so row index 3 contributes 3.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Only another ComandasRealmProxy can be equal, so a plain Comandas with the same values never
     * is. Two proxies are equal when their Realm paths, table names and row indexes all match,
     * with a null path or table name matching only another null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ComandasRealmProxy aComandas = (ComandasRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aComandas.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aComandas.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.getRow$realm().getIndex() != aComandas.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

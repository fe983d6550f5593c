/*
 * Backs a Funcao with a row of the table "class_Funcao". Each accessor checks the Realm, then
 * reads or writes a column by an index resolved once in FuncaoColumnInfo. initTable creates the
 * table with an indexed integer primary key id_funcao, and validateTable checks that an existing
 * table has exactly the expected three columns before it returns their indices. The JSON import,
 * copyOrUpdate/copy/update and createDetachedCopy routines move values between JSON, unmanaged
 * Funcao instances and managed rows, using cache maps so each source yields one result. equals and
 * hashCode identify a proxy by Realm path, table name and row index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import br.com.fenriren.mylocalsestabelecimento.models.Funcao;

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

public class FuncaoRealmProxy extends Funcao
    implements RealmObjectProxy, FuncaoRealmProxyInterface {

    /**
     * Resolves each field's column index once for a table, so the accessors address columns by
     * index and not by name. The map also records name-to-index pairs for lookups by field name.
     */
    static final class FuncaoColumnInfo extends ColumnInfo {

        public final long id_funcaoIndex;
        public final long id_estabelecimentoIndex;
        public final long funcaoIndex;

        FuncaoColumnInfo(String path, Table table) {
            // Sized for the three fields added below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.id_funcaoIndex = getValidColumnIndex(path, table, "Funcao", "id_funcao");
            indicesMap.put("id_funcao", this.id_funcaoIndex);
            this.id_estabelecimentoIndex = getValidColumnIndex(path, table, "Funcao", "id_estabelecimento");
            indicesMap.put("id_estabelecimento", this.id_estabelecimentoIndex);
            this.funcaoIndex = getValidColumnIndex(path, table, "Funcao", "funcao");
            indicesMap.put("funcao", this.funcaoIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Supplied by the caller and cast here, so a ColumnInfo of another type fails with
     * ClassCastException in the constructor.
     */
    private final FuncaoColumnInfo columnInfo;
    /**
     * Holds the Realm and the row that every accessor goes through; the shown callers set both
     * with setRealm$realm and setRow$realm right after constructing the proxy.
     */
    private final ProxyState proxyState;
    /**
     * Field names in the same order initTable adds the columns, wrapped as unmodifiable so callers
     * of getFieldNames cannot alter it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id_funcao");
        fieldNames.add("id_estabelecimento");
        fieldNames.add("funcao");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    FuncaoRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (FuncaoColumnInfo) columnInfo;
        this.proxyState = new ProxyState(Funcao.class, this);
    }

    @SuppressWarnings("cast")
    public int realmGet$id_funcao() {
        // checkIfValid runs before every read and write in this class, so a Realm that fails its
        // check stops the access before the row is touched.
        this.proxyState.getRealm$realm().checkIfValid();
        // The column holds a 64-bit long and the cast keeps only the low 32 bits; a stored
        // 4294967297 reads back as 1.
        return (int) this.proxyState.getRow$realm().getLong(columnInfo.id_funcaoIndex);
    }

    public void realmSet$id_funcao(int value) {
        this.proxyState.getRealm$realm().checkIfValid();
        // Widening int to long is lossless, so any int round-trips through the getter unchanged.
        this.proxyState.getRow$realm().setLong(columnInfo.id_funcaoIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public int realmGet$id_estabelecimento() {
        this.proxyState.getRealm$realm().checkIfValid();
        return (int) this.proxyState.getRow$realm().getLong(columnInfo.id_estabelecimentoIndex);
    }

    public void realmSet$id_estabelecimento(int value) {
        this.proxyState.getRealm$realm().checkIfValid();
        this.proxyState.getRow$realm().setLong(columnInfo.id_estabelecimentoIndex, (long) value);
    }

    @SuppressWarnings("cast")
    public String realmGet$funcao() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Can return null, since initTable creates funcao as a nullable column.
        return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.funcaoIndex);
    }

    public void realmSet$funcao(String value) {
        this.proxyState.getRealm$realm().checkIfValid();
        // A null value goes through setNull, so setString only ever receives non-null strings.
        if (value == null) {
            this.proxyState.getRow$realm().setNull(columnInfo.funcaoIndex);
            return;
        }
        this.proxyState.getRow$realm().setString(columnInfo.funcaoIndex, value);
    }

    /**
     * Creates the table only when it is absent, adding id_funcao and id_estabelecimento as
     * non-nullable integers and funcao as a nullable string. An existing table is returned as is,
     * with no schema check; validateTable does that checking.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Funcao")) {
            Table table = transaction.getTable("class_Funcao");
            table.addColumn(RealmFieldType.INTEGER, "id_funcao", false);
            table.addColumn(RealmFieldType.INTEGER, "id_estabelecimento", false);
            table.addColumn(RealmFieldType.STRING, "funcao", true);
            // The search index is put on id_funcao before it becomes the primary key, and
            // validateTable later requires both.
            table.addSearchIndex(table.getColumnIndex("id_funcao"));
            table.setPrimaryKey("id_funcao");
            return table;
        }
        return transaction.getTable("class_Funcao");
    }

    /**
     * Checks run in a fixed order: the table exists, it has exactly three columns, and then each
     * field's presence, type and nullability, with primary key and index also checked for
     * id_funcao. The first mismatch throws RealmMigrationNeededException; a null stored in a
     * nullable id_funcao throws IllegalStateException instead.
     */
    public static FuncaoColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Funcao")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "The Funcao class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Funcao");
        // A table with four columns fails here even when the three expected ones are present.
        if (table.getColumnCount() != 3) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Indices 0 to 2 are all valid because the count was just checked to be exactly 3.
        for (long i = 0; i < 3; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        final FuncaoColumnInfo columnInfo = new FuncaoColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id_funcao")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id_funcao' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id_funcao") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id_funcao' in existing Realm file.");
        }
        // findFirstNull gives -1 when no row holds null, so a nullable id_funcao column with no
        // null values passes this check.
        if (table.isColumnNullable(columnInfo.id_funcaoIndex) && table.findFirstNull(columnInfo.id_funcaoIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id_funcao'. Either maintain the same type for primary key field 'id_funcao', or remove the object with null value before migration.");
        }
        // Compares the table's primary key column index with the index of the id_funcao column.
        if (table.getPrimaryKey() != table.getColumnIndex("id_funcao")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id_funcao' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.hasSearchIndex(table.getColumnIndex("id_funcao"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id_funcao' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("id_estabelecimento")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id_estabelecimento' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id_estabelecimento") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id_estabelecimento' in existing Realm file.");
        }
        // The field is a primitive int, which cannot hold null, so the column must not be
        // nullable.
        if (table.isColumnNullable(columnInfo.id_estabelecimentoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id_estabelecimento' does support null values in the existing Realm file. Use corresponding boxed type for field 'id_estabelecimento' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("funcao")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'funcao' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("funcao") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'funcao' in existing Realm file.");
        }
        // Here the rule is reversed: the String field may be null, so the column must be nullable.
        if (!table.isColumnNullable(columnInfo.funcaoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'funcao' is required. Either set @Required to field 'funcao' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    public static String getTableName() {
        return "class_Funcao";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update set, it looks for a row whose key equals id_funcao and wraps it; otherwise it
     * creates a new object, and then it writes only the keys present in the JSON. For example,
     * with update set, {"id_funcao":5,"funcao":"x"} and an existing row 5, that row is reused,
     * funcao becomes "x" and id_estabelecimento keeps its old value.
     */
    @SuppressWarnings("cast")
    public static Funcao createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Funcao obj = null;
        if (update) {
            Table table = realm.getTable(Funcao.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // org.json's isNull is true for both a missing key and a JSON null, so either case
            // skips the lookup and leaves rowIndex at -1.
            if (!json.isNull("id_funcao")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id_funcao"));
            }
            if (rowIndex != -1L) {
                // Wraps the found row in a fresh proxy, setting its Realm first and then its row.
                obj = new FuncaoRealmProxy(realm.schema.getColumnInfo(Funcao.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        if (obj == null) {
            // There are three cases: a JSON null key creates the object with a null key, a number
            // creates it with that key, and a missing key creates it with no key argument.
            if (json.has("id_funcao")) {
                if (json.isNull("id_funcao")) {
                    obj = (FuncaoRealmProxy) realm.createObject(Funcao.class, null);
                } else {
                    obj = (FuncaoRealmProxy) realm.createObject(Funcao.class, json.getInt("id_funcao"));
                }
            } else {
                obj = (FuncaoRealmProxy) realm.createObject(Funcao.class);
            }
        }
        // id_funcao is an int field, so a JSON null is rejected here with
        // IllegalArgumentException; in that case the object was already created above with a null
        // key.
        if (json.has("id_funcao")) {
            if (json.isNull("id_funcao")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id_funcao to null.");
            } else {
                ((FuncaoRealmProxyInterface) obj).realmSet$id_funcao((int) json.getInt("id_funcao"));
            }
        }
        // Absent keys leave the value as it is; only an explicit null is rejected.
        if (json.has("id_estabelecimento")) {
            if (json.isNull("id_estabelecimento")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id_estabelecimento to null.");
            } else {
                ((FuncaoRealmProxyInterface) obj).realmSet$id_estabelecimento((int) json.getInt("id_estabelecimento"));
            }
        }
        // Unlike the int fields, funcao accepts a JSON null, which clears the column through
        // setNull.
        if (json.has("funcao")) {
            if (json.isNull("funcao")) {
                ((FuncaoRealmProxyInterface) obj).realmSet$funcao(null);
            } else {
                ((FuncaoRealmProxyInterface) obj).realmSet$funcao((String) json.getString("funcao"));
            }
        }
        return obj;
    }

    /**
     * Creates the object before reading anything and without a key argument, then applies fields
     * in the order they appear in the stream. Unknown names are skipped. For a null int field, the
     * null token is consumed before the throw, and the object already created is not removed here.
     */
    @SuppressWarnings("cast")
    public static Funcao createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Funcao obj = realm.createObject(Funcao.class);
        // Requires the reader to be positioned at the start of a JSON object.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id_funcao")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id_funcao to null.");
                } else {
                    ((FuncaoRealmProxyInterface) obj).realmSet$id_funcao((int) reader.nextInt());
                }
            } else if (name.equals("id_estabelecimento")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id_estabelecimento to null.");
                } else {
                    ((FuncaoRealmProxyInterface) obj).realmSet$id_estabelecimento((int) reader.nextInt());
                }
            } else if (name.equals("funcao")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((FuncaoRealmProxyInterface) obj).realmSet$funcao(null);
                } else {
                    ((FuncaoRealmProxyInterface) obj).realmSet$funcao((String) reader.nextString());
                }
            } else {
                // skipValue consumes a whole value, including nested arrays or objects, so unknown
                // fields of any shape are passed over.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the caller's reader just past this object.
        reader.endObject();
        return obj;
    }

    /**
     * Objects from a Realm on another thread are rejected, and objects already in this Realm are
     * returned unchanged. A source seen earlier in the operation gives back its cached result.
     * Otherwise, with update set, an existing row with the same id_funcao is updated; if there is
     * none, a new row is copied.
     */
    public static Funcao copyOrUpdate(Realm realm, Funcao object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Compares thread ids only when the source is a proxy with a Realm, so plain unmanaged
        // Funcao instances pass this check.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same path means the object is already in this Realm, so it is returned without
        // copying.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // A source already copied in this operation gives the row made for it, not a second
        // row with the same primary key.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Funcao) cachedRealmObject;
        }
        Funcao realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Funcao.class);
            long pkColumnIndex = table.getPrimaryKey();
            // For example, a source with id 7 and an existing row 7 gets that row updated; if no
            // row 7 exists, canUpdate turns false and copy creates row 7.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((FuncaoRealmProxyInterface) object).realmGet$id_funcao());
            if (rowIndex != -1L) {
                realmObject = new FuncaoRealmProxy(realm.schema.getColumnInfo(Funcao.class));
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // The found row is cached before update runs, so the same source later in the
                // operation maps to this row.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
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
     * Creates the row with the source's key, registers it in the cache, and then writes all three
     * fields, including the key value it was created with.
     */
    public static Funcao copy(Realm realm, Funcao newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        Funcao realmObject = realm.createObject(Funcao.class, ((FuncaoRealmProxyInterface) newObject).realmGet$id_funcao());
        // Registering right after creation means a repeated copy of the same source returns this
        // row instead of trying a second row with that key.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((FuncaoRealmProxyInterface) realmObject).realmSet$id_funcao(((FuncaoRealmProxyInterface) newObject).realmGet$id_funcao());
        ((FuncaoRealmProxyInterface) realmObject).realmSet$id_estabelecimento(((FuncaoRealmProxyInterface) newObject).realmGet$id_estabelecimento());
        ((FuncaoRealmProxyInterface) realmObject).realmSet$funcao(((FuncaoRealmProxyInterface) newObject).realmGet$funcao());
        return realmObject;
    }

    /**
     * Builds an unmanaged Funcao holding the row's current values. It returns null for a null
     * input or when currentDepth exceeds maxDepth; for example, with maxDepth 0, depth 0 copies
     * and depth 1 returns null.
     */
    public static Funcao createDetachedCopy(Funcao realmObject, int currentDepth, int maxDepth, Map<RealmModel, CacheData<RealmModel>> cache) {
        Funcao unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Funcao)cachedObject.object;
            } else {
                unmanagedObject = (Funcao)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new Funcao();
            // A new unmanaged object is cached with the depth at which it was first met.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((FuncaoRealmProxyInterface) unmanagedObject).realmSet$id_funcao(((FuncaoRealmProxyInterface) realmObject).realmGet$id_funcao());
        ((FuncaoRealmProxyInterface) unmanagedObject).realmSet$id_estabelecimento(((FuncaoRealmProxyInterface) realmObject).realmGet$id_estabelecimento());
        ((FuncaoRealmProxyInterface) unmanagedObject).realmSet$funcao(((FuncaoRealmProxyInterface) realmObject).realmGet$funcao());
        return unmanagedObject;
    }

    /**
     * Copies id_estabelecimento and funcao onto the existing row but leaves id_funcao, because the
     * row was found by that key and already holds the same value.
     */
    static Funcao update(Realm realm, Funcao realmObject, Funcao newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((FuncaoRealmProxyInterface) realmObject).realmSet$id_estabelecimento(((FuncaoRealmProxyInterface) newObject).realmGet$id_estabelecimento());
        ((FuncaoRealmProxyInterface) realmObject).realmSet$funcao(((FuncaoRealmProxyInterface) newObject).realmGet$funcao());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // Returns a marker instead of calling the accessors, whose checkIfValid calls would
        // otherwise run against an invalid object.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Funcao = [");
        stringBuilder.append("{id_funcao:");
        stringBuilder.append(realmGet$id_funcao());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_estabelecimento:");
        stringBuilder.append(realmGet$id_estabelecimento());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{funcao:");
        // A null funcao prints as null; for example, the output is Funcao =
        // [{id_funcao:3},{id_estabelecimento:1},{funcao:null}].
        stringBuilder.append(realmGet$funcao() != null ? realmGet$funcao() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public ProxyState realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares (path, table name and row index), so
        // equal proxies get equal hashes.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int by XOR-ing its high and low halves; a rowIndex of 5
        // contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass check means only FuncaoRealmProxy instances can be equal, so an unmanaged
        // Funcao is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        FuncaoRealmProxy aFuncao = (FuncaoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aFuncao.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aFuncao.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy objects over the same path, table and row index count as equal.
        if (proxyState.getRow$realm().getIndex() != aFuncao.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }
}

/*
 * Maps the Grupo model onto the Realm table "class_Grupo", which has three columns: an int primary
 * key id_ordem with a search index, a non-null int id_estabelecimento, and a nullable String
 * grupo. initTable creates that table, and validateTable checks an existing one against the same
 * layout and returns the column indices shared by every proxy through GrupoColumnInfo. A proxy
 * reads and writes its fields directly on the table row held in its ProxyState, and checks the
 * Realm first on every access. Static helpers build managed objects from a JSONObject, a
 * JsonReader stream or an unmanaged Grupo, copying or updating by primary key. createDetachedCopy
 * goes the other way and fills a plain Grupo.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import br.com.fenriren.mylocalsestabelecimento.models.Grupo;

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
 * Its accessors override Grupo's and go to the bound row, not to fields of the object. Equality
 * and hash depend only on the Realm path, the table name and the row index.
 */
public class GrupoRealmProxy extends br.com.fenriren.mylocalsestabelecimento.models.Grupo
    implements RealmObjectProxy, GrupoRealmProxyInterface {

    /**
     * Column indices are resolved by field name once, when this is built, so accessors address the
     * row by number. The same name-to-index pairs are handed to setIndicesMap.
     */
    static final class GrupoColumnInfo extends ColumnInfo {

        public final long id_ordemIndex;
        public final long id_estabelecimentoIndex;
        public final long grupoIndex;

        GrupoColumnInfo(String path, Table table) {
            // The map is sized for exactly the three columns registered below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.id_ordemIndex = getValidColumnIndex(path, table, "Grupo", "id_ordem");
            indicesMap.put("id_ordem", this.id_ordemIndex);

            this.id_estabelecimentoIndex = getValidColumnIndex(path, table, "Grupo", "id_estabelecimento");
            indicesMap.put("id_estabelecimento", this.id_estabelecimentoIndex);

            this.grupoIndex = getValidColumnIndex(path, table, "Grupo", "grupo");
            indicesMap.put("grupo", this.grupoIndex);

            setIndicesMap(indicesMap);
        }
    }

    /**
     * Comes from the schema, so one instance is shared by all proxies of the same Realm schema.
     */
    private final GrupoColumnInfo columnInfo;
    /**
     * Holds the Realm and the row. Both start unset and are filled in by the static helpers after
     * construction.
     */
    private final ProxyState proxyState;

    /**
     * Kept in the same order as the columns that initTable adds. It is wrapped as unmodifiable, so
     * callers of getFieldNames cannot change it.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id_ordem");
        fieldNames.add("id_estabelecimento");
        fieldNames.add("grupo");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Leaves the Realm and the row unset. Callers must set both through realmGet$proxyState()
     * before any accessor runs, because every accessor dereferences them. A ColumnInfo of another
     * class fails this cast with ClassCastException.
     */
    GrupoRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (GrupoColumnInfo) columnInfo;
        this.proxyState = new ProxyState<Grupo>(Grupo.class, this);
    }

    @SuppressWarnings("cast")
    public int realmGet$id_ordem() {
        // Every accessor checks the owning Realm before it touches the row.
        proxyState.getRealm$realm().checkIfValid();
        // The column stores a long, and the cast keeps only the low 32 bits. For example,
        // 4294967297 would read back as 1. Values written through the setter always fit in an int,
        // so they round-trip exactly.
        return (int) proxyState.getRow$realm().getLong(columnInfo.id_ordemIndex);
    }

    public void realmSet$id_ordem(int value) {
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.id_ordemIndex, (long) value);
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

    public String realmGet$grupo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.grupoIndex);
    }

    public void realmSet$grupo(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // null is written with setNull and not passed to setString. This relies on grupo being the
        // one nullable column (see initTable and validateTable).
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.grupoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.grupoIndex, value);
    }

    /**
     * Builds the table only when it is absent. An existing table is returned as it is, with no
     * check of its layout, because that checking is validateTable's job. The final addColumn
     * argument is nullability: false for both ints, true for grupo.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Grupo")) {
            Table table = transaction.getTable("class_Grupo");
            table.addColumn(RealmFieldType.INTEGER, "id_ordem", false);
            table.addColumn(RealmFieldType.INTEGER, "id_estabelecimento", false);
            table.addColumn(RealmFieldType.STRING, "grupo", true);
            // id_ordem gets a search index as well as being the primary key. validateTable rejects
            // an existing table that lacks either one.
            table.addSearchIndex(table.getColumnIndex("id_ordem"));
            table.setPrimaryKey("id_ordem");
            return table;
        }
        return transaction.getTable("class_Grupo");
    }

    public static GrupoColumnInfo validateTable(ImplicitTransaction transaction) {
        if (transaction.hasTable("class_Grupo")) {
            Table table = transaction.getTable("class_Grupo");
            // The count must be exactly 3, so an extra column fails even when all three expected
            // columns are present.
            if (table.getColumnCount() != 3) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 3 but was " + table.getColumnCount());
            }
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            // Names and types of columns 0 to 2 are collected into a map, so the checks below go
            // by name and not by position.
            for (long i = 0; i < 3; i++) {
                columnTypes.put(table.getColumnName(i), table.getColumnType(i));
            }

            final GrupoColumnInfo columnInfo = new GrupoColumnInfo(transaction.getPath(), table);

            if (!columnTypes.containsKey("id_ordem")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id_ordem' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id_ordem") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id_ordem' in existing Realm file.");
            }
            // A nullable id_ordem column still passes as long as no row holds null in it. A null
            // in any row gives IllegalStateException and not a migration exception.
            if (table.isColumnNullable(columnInfo.id_ordemIndex) && table.findFirstNull(columnInfo.id_ordemIndex) != -1L) {
                throw new IllegalStateException("Cannot migrate an object with null value in field 'id_ordem'. Either maintain the same type for primary key field 'id_ordem', or remove the object with null value before migration.");
            }
            // The table's primary key must be exactly the id_ordem column.
            if (table.getPrimaryKey() != table.getColumnIndex("id_ordem")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id_ordem' in existing Realm file. Add @PrimaryKey.");
            }
            if (!table.hasSearchIndex(table.getColumnIndex("id_ordem"))) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id_ordem' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("id_estabelecimento")) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id_estabelecimento' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id_estabelecimento") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'int' for field 'id_estabelecimento' in existing Realm file.");
            }
            // id_estabelecimento must be non-nullable, matching the primitive int setter. The rule
            // is reversed for grupo below, which must be nullable.
            if (table.isColumnNullable(columnInfo.id_estabelecimentoIndex)) {
                throw new RealmMigrationNeededException(transaction.getPath(), "Field 'id_estabelecimento' does support null values in the existing Realm file. Use corresponding boxed type for field 'id_estabelecimento' or migrate using RealmObjectSchema.setNullable().");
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
            return columnInfo;
        } else {
            // A schema without this table can only be fixed by a migration, so a migration
            // exception is thrown instead of creating the table here.
            throw new RealmMigrationNeededException(transaction.getPath(), "The Grupo class is missing from the schema for this Realm.");
        }
    }

    public static String getTableName() {
        return "class_Grupo";
    }

    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * With update, an existing row whose id_ordem matches is reused. Otherwise a new object keyed
     * by id_ordem is created. Only keys present in the JSON are then written. For example,
     * {"id_ordem":5,"grupo":null} with update and an existing row 5 reuses that row, sets grupo to
     * null and leaves id_estabelecimento unchanged.
     */
    @SuppressWarnings("cast")
    public static Grupo createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Grupo obj = null;
        if (update) {
            Table table = realm.getTable(Grupo.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // org.json's isNull is also true for an absent key, so JSON without id_ordem leaves
            // rowIndex at -1 and falls through to creating a new object.
            if (!json.isNull("id_ordem")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id_ordem"));
            }
            // -1 means no row has this key. A found row is wrapped in a new proxy bound to this
            // Realm.
            if (rowIndex != -1L) {
                obj = new GrupoRealmProxy(realm.schema.getColumnInfo(Grupo.class));
                ((RealmObjectProxy) obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        if (obj == null) {
            // Picks the createObject overload: a null key, the int key, or no key when the JSON
            // has no id_ordem at all.
            if (json.has("id_ordem")) {
                if (json.isNull("id_ordem")) {
                    obj = (GrupoRealmProxy) realm.createObject(Grupo.class, null);
                } else {
                    obj = (GrupoRealmProxy) realm.createObject(Grupo.class, json.getInt("id_ordem"));
                }
            } else {
                obj = (GrupoRealmProxy) realm.createObject(Grupo.class);
            }
        }
        // id_ordem is written again even on a row that was just found or created with that same
        // key.
        if (json.has("id_ordem")) {
            if (json.isNull("id_ordem")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id_ordem to null.");
            } else {
                ((GrupoRealmProxyInterface) obj).realmSet$id_ordem((int) json.getInt("id_ordem"));
            }
        }
        // For the int fields, JSON null is rejected with IllegalArgumentException. For grupo, a
        // JSON null is stored as null.
        if (json.has("id_estabelecimento")) {
            if (json.isNull("id_estabelecimento")) {
                throw new IllegalArgumentException("Trying to set non-nullable field id_estabelecimento to null.");
            } else {
                ((GrupoRealmProxyInterface) obj).realmSet$id_estabelecimento((int) json.getInt("id_estabelecimento"));
            }
        }
        if (json.has("grupo")) {
            if (json.isNull("grupo")) {
                ((GrupoRealmProxyInterface) obj).realmSet$grupo(null);
            } else {
                ((GrupoRealmProxyInterface) obj).realmSet$grupo((String) json.getString("grupo"));
            }
        }
        return obj;
    }

    /**
     * Creates the object with no primary key argument and no lookup of existing rows, then fills
     * it from the name/value pairs in whatever order they arrive. The reader must be positioned at
     * the start of one JSON object.
     */
    public static Grupo createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        Grupo obj = realm.createObject(Grupo.class);
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id_ordem")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the throw, so the reader has already moved
                    // past it when the exception propagates.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id_ordem to null.");
                } else {
                    ((GrupoRealmProxyInterface) obj).realmSet$id_ordem((int) reader.nextInt());
                }
            } else if (name.equals("id_estabelecimento")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field id_estabelecimento to null.");
                } else {
                    ((GrupoRealmProxyInterface) obj).realmSet$id_estabelecimento((int) reader.nextInt());
                }
            } else if (name.equals("grupo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((GrupoRealmProxyInterface) obj).realmSet$grupo(null);
                } else {
                    ((GrupoRealmProxyInterface) obj).realmSet$grupo((String) reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their whole value, including nested
                // objects or arrays.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object.
        reader.endObject();
        return obj;
    }

    /**
     * Objects owned by a Realm on another thread are rejected. Objects already managed by a Realm
     * with the same path are returned unchanged. A source already handled in this operation
     * returns its cached result. With update, the target row is found by the source's id_ordem. If
     * it exists, update is used; if not, copy creates the row.
     */
    public static Grupo copyOrUpdate(Realm realm, Grupo object, boolean update, Map<RealmModel,
        RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                if (proxy.realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
            }
        }
        // Being managed by a Realm with the same path counts as already being in this Realm, so no
        // copy is made.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // A source already copied in this operation gives the row made for it, not a second
        // row with the same primary key.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Grupo) cachedRealmObject;
        }
        Grupo realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.getTable(Grupo.class);
            long pkColumnIndex = table.getPrimaryKey();
            // The lookup uses the source object's id_ordem as the key. -1 means no such row.
            long rowIndex = table.findFirstLong(pkColumnIndex, ((GrupoRealmProxyInterface) object).realmGet$id_ordem());
            if (rowIndex != -1L) {
                realmObject = new GrupoRealmProxy(realm.schema.getColumnInfo(Grupo.class));
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                // The wrapper is cached before update runs, so the same source met again in this
                // operation maps to this row.
                cache.put(object, (RealmObjectProxy) realmObject);
            } else {
                // No matching row, so the object is created by copy even though update was
                // requested.
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    public static Grupo copy(Realm realm, Grupo newObject, boolean update, Map<RealmModel,
        RealmObjectProxy> cache) {
        // The new row is created with the source's id_ordem as its primary key.
        Grupo realmObject = realm.createObject(Grupo.class, ((GrupoRealmProxyInterface) newObject).realmGet$id_ordem());
        // The new row is cached before the fields are copied, so later lookups for the same source
        // find it.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        ((GrupoRealmProxyInterface) realmObject).realmSet$id_ordem(((GrupoRealmProxyInterface) newObject).realmGet$id_ordem());
        ((GrupoRealmProxyInterface) realmObject).realmSet$id_estabelecimento(((GrupoRealmProxyInterface) newObject).realmGet$id_estabelecimento());
        ((GrupoRealmProxyInterface) realmObject).realmSet$grupo(((GrupoRealmProxyInterface) newObject).realmGet$grupo());
        return realmObject;
    }

    /**
     * Returns null beyond maxDepth or for a null input. For example, with maxDepth 0, depth 0
     * copies and depth 1 returns null. The cache maps each managed object to its unmanaged copy
     * and the lowest depth at which it was filled.
     */
    public static Grupo createDetachedCopy(Grupo realmObject, int currentDepth, int maxDepth, Map<RealmModel,
        RealmObjectProxy.CacheData<RealmModel>> cache) {
        Grupo unmanagedObject;
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The copy was already made at this depth or a shallower one, so it is returned
                // without copying again. For example, cached at depth 1 and reached again at depth
                // 3, it is returned as is.
                return (Grupo) cachedObject.object;
            }
            // Reached at a shallower depth than before, for example 1 after 2, so the same
            // instance is refilled and its recorded minDepth is lowered. References already handed
            // out stay valid.
            unmanagedObject = (Grupo) cachedObject.object;
            cachedObject.minDepth = currentDepth;
        } else {
            unmanagedObject = new Grupo();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((GrupoRealmProxyInterface) unmanagedObject).realmSet$id_ordem(((GrupoRealmProxyInterface) realmObject).realmGet$id_ordem());
        ((GrupoRealmProxyInterface) unmanagedObject).realmSet$id_estabelecimento(((GrupoRealmProxyInterface) realmObject).realmGet$id_estabelecimento());
        ((GrupoRealmProxyInterface) unmanagedObject).realmSet$grupo(((GrupoRealmProxyInterface) realmObject).realmGet$grupo());
        return unmanagedObject;
    }

    /**
     * Only id_estabelecimento and grupo are copied. id_ordem already matches, because copyOrUpdate
     * found this row by that key.
     */
    static Grupo update(Realm realm, Grupo realmObject, Grupo newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((GrupoRealmProxyInterface) realmObject).realmSet$id_estabelecimento(((GrupoRealmProxyInterface) newObject).realmGet$id_estabelecimento());
        ((GrupoRealmProxyInterface) realmObject).realmSet$grupo(((GrupoRealmProxyInterface) newObject).realmGet$grupo());
        return realmObject;
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public String toString() {
        // An invalid object prints "Invalid object" without reading any field.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // A valid object prints, for example, Grupo =
        // [{id_ordem:5},{id_estabelecimento:2},{grupo:null}].
        StringBuilder stringBuilder = new StringBuilder("Grupo = [");
        stringBuilder.append("{id_ordem:");
        stringBuilder.append(realmGet$id_ordem());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id_estabelecimento:");
        stringBuilder.append(realmGet$id_estabelecimento());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{grupo:");
        stringBuilder.append(realmGet$grupo() != null ? realmGet$grupo() : "null");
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
        // The hash depends only on the Realm path, the table name and the row index, matching
        // equals, so two proxies on the same row hash alike whatever their field values.
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int by XORing its high half into its low half.
        // For row 3 this adds 3.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The class must match exactly, so a plain Grupo is never equal to a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        GrupoRealmProxy aGrupo = (GrupoRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aGrupo.proxyState.getRealm$realm().getPath();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aGrupo.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Proxies on the same path, table and row index are equal. Field values are not compared.
        if (proxyState.getRow$realm().getIndex() != aGrupo.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}

/*
 * Stand-in for Realm Java's io.realm.Realm. Realm's own library loads a native store built for
 * Android devices, which no JVM here can load, so this replacement keeps each Realm file's tables
 * in memory for the process (see io.realm.internal.Table) and joins them to the app's generated
 * proxies through ProxyMediator. Only the members that the app and its proxies call are here.
 */
package io.realm;

import io.realm.exceptions.RealmException;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class Realm {

    private static final Map<String, RealmSchema> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    public final RealmSchema schema;
    public final long threadId;
    private boolean closed;

    private Realm(RealmSchema schema) {
        this.schema = schema;
        this.threadId = Thread.currentThread().getId();
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new NullPointerException("No default RealmConfiguration was found. Call setDefaultConfiguration() first");
        }
        return getInstance(defaultConfiguration);
    }

    /** The same file gives the same data. */
    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        RealmSchema schema = STORES.get(configuration.getPath());
        if (schema == null) {
            schema = new RealmSchema(new ImplicitTransaction(configuration.getPath()));
            STORES.put(configuration.getPath(), schema);
        }
        return new Realm(schema);
    }

    public static synchronized boolean deleteRealm(RealmConfiguration configuration) {
        return STORES.remove(configuration.getPath()) != null;
    }

    public String getPath() {
        return schema.transaction.getPath();
    }

    /** A Realm that was closed, or whose file was deleted, can no longer be used. */
    public void checkIfValid() {
        if (closed || STORES.get(getPath()) != schema) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** Releases this instance; its objects and queries can no longer be read. */
    public void close() {
        closed = true;
    }

    public boolean isInTransaction() {
        return schema.transaction.isInTransaction();
    }

    public void beginTransaction() {
        checkIfValid();
        schema.transaction.beginTransaction();
    }

    public void commitTransaction() {
        schema.transaction.commitTransaction();
    }

    public void cancelTransaction() {
        schema.transaction.cancelTransaction();
    }

    public Table getTable(Class<? extends RealmModel> clazz) {
        schema.getColumnInfo(clazz);
        return schema.transaction.getTable(ProxyMediator.tableName(clazz));
    }

    /** Removes every stored object of the class. */
    public void delete(Class<? extends RealmModel> clazz) {
        checkIfValid();
        getTable(clazz).clear();
    }

    /** Each object of the array is added as a new row. */
    public <E extends RealmModel> void createAllFromJson(Class<E> clazz, String json) {
        fromJson(clazz, json, false);
    }

    /** Each object of the array is created, or, when its primary key is already stored, updated. */
    public <E extends RealmModel> void createOrUpdateAllFromJson(Class<E> clazz, String json) {
        fromJson(clazz, json, true);
    }

    private <E extends RealmModel> void fromJson(Class<E> clazz, String json, boolean update) {
        checkIfValid();
        try {
            JSONArray array = new JSONArray(json);
            for (int i = 0; i < array.length(); i++) {
                ProxyMediator.createOrUpdateUsingJsonObject(clazz, this, array.getJSONObject(i), update);
            }
        } catch (JSONException e) {
            throw new RealmException("Could not create JSON array from string", e);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz) {
        return get(clazz, getTable(clazz).addEmptyRow());
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        Table table = getTable(clazz);
        if (table.hasPrimaryKey() && primaryKeyValue != null) {
            if (table.findFirst(table.getPrimaryKey(), primaryKeyValue) != Table.NO_MATCH) {
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
            }
            long row = table.addEmptyRow();
            if (primaryKeyValue instanceof Number) {
                table.getUncheckedRow(row).setLong(table.getPrimaryKey(), ((Number) primaryKeyValue).longValue());
            } else {
                table.getUncheckedRow(row).setString(table.getPrimaryKey(), String.valueOf(primaryKeyValue));
            }
            return get(clazz, row);
        }
        return createObject(clazz);
    }

    /** A managed object bound to one row of the class's table. */
    <E extends RealmModel> E get(Class<E> clazz, long rowIndex) {
        E object = ProxyMediator.newProxy(clazz, schema.getColumnInfo(clazz));
        ProxyState state = ((RealmObjectProxy) object).realmGet$proxyState();
        state.setRealm$realm(this);
        state.setRow$realm(getTable(clazz).getUncheckedRow(rowIndex));
        return object;
    }
}

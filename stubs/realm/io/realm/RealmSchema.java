/*
 * Stand-in for Realm Java's schema object (see Realm for why Realm is replaced here): the first use
 * of a model class in a file creates its table through the proxy's initTable and checks it with
 * validateTable, and the column indices are kept for the proxies.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;

import java.util.HashMap;
import java.util.Map;

public class RealmSchema {

    final ImplicitTransaction transaction;
    private final Map<Class<?>, ColumnInfo> columnInfo = new HashMap<>();

    RealmSchema(ImplicitTransaction transaction) {
        this.transaction = transaction;
    }

    public synchronized ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        ColumnInfo info = columnInfo.get(clazz);
        if (info == null) {
            info = ProxyMediator.openTable(clazz, transaction);
            columnInfo.put(clazz, info);
        }
        return info;
    }
}

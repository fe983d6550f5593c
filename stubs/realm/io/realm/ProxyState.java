/*
 * Stand-in for Realm Java's ProxyState (see Realm for why Realm is replaced here): the Realm and
 * the row a proxy reads and writes.
 */
package io.realm;

import io.realm.internal.Row;

public final class ProxyState<E extends RealmModel> {

    private Realm realm;
    private Row row;

    /** The proxies name their model class and themselves; the state needs neither. */
    public ProxyState(Class<E> clazz, E model) {
    }

    public Realm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(Realm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }
}

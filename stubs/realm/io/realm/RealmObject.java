/*
 * Stand-in for Realm Java's RealmObject (see Realm for why Realm is replaced here): the base of the
 * app's models.
 */
package io.realm;

import io.realm.internal.RealmObjectProxy;

public abstract class RealmObject implements RealmModel {

    public final boolean isValid() {
        return isValid(this);
    }

    /** An unmanaged object is always valid; a managed one while its Realm file is open. */
    public static <E extends RealmModel> boolean isValid(E object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState state = ((RealmObjectProxy) object).realmGet$proxyState();
            try {
                state.getRealm$realm().checkIfValid();
            } catch (IllegalStateException e) {
                return false;
            }
            return state.getRow$realm() != null;
        }
        return true;
    }
}

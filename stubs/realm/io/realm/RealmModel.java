/*
 * Stand-in for Realm Java's RealmModel (see Realm for why Realm is replaced here).
 */
package io.realm;

public interface RealmModel {
}

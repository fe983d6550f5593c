/*
 * Stand-in for Realm Java's RealmFieldType (see Realm for why Realm is replaced here): the column
 * types the app's proxies create.
 */
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, DOUBLE
}

/*
 * Stand-in for Realm Java's RealmException (see io.realm.internal.Table for why Realm is replaced
 * here).
 */
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String detailMessage, Throwable cause) {
        super(detailMessage, cause);
    }
}

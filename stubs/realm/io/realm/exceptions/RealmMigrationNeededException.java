/*
 * Stand-in for Realm Java's exception of the same name (see io.realm.internal.Table for why Realm
 * is replaced here): a stored table does not match its model.
 */
package io.realm.exceptions;

public class RealmMigrationNeededException extends RuntimeException {

    private final String path;

    public RealmMigrationNeededException(String path, String detailMessage) {
        super(detailMessage);
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}

/*
 * Stand-in for Realm Java's io.realm.internal.Row (see Table for why Realm is replaced here).
 */
package io.realm.internal;

public interface Row {
    long getIndex();
    Table getTable();
    long getLong(long column);
    void setLong(long column, long value);
    double getDouble(long column);
    void setDouble(long column, double value);
    boolean getBoolean(long column);
    void setBoolean(long column, boolean value);
    String getString(long column);
    void setString(long column, String value);
    void setNull(long column);
}

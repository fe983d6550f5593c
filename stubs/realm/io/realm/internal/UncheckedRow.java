/*
 * Stand-in for Realm Java's io.realm.internal.UncheckedRow (see Table for why Realm is replaced
 * here): one row of an in-memory table, read and written by column index.
 */
package io.realm.internal;

public class UncheckedRow implements Row {

    private final Table table;
    private final long index;

    UncheckedRow(Table table, long index) {
        this.table = table;
        this.index = index;
    }

    public long getIndex() { return index; }
    public Table getTable() { return table; }
    public long getLong(long column) { return ((Number) table.get(index, column)).longValue(); }
    public void setLong(long column, long value) { table.set(index, column, value); }
    public double getDouble(long column) { return ((Number) table.get(index, column)).doubleValue(); }
    public void setDouble(long column, double value) { table.set(index, column, value); }
    public boolean getBoolean(long column) { return (Boolean) table.get(index, column); }
    public void setBoolean(long column, boolean value) { table.set(index, column, value); }
    public String getString(long column) { return (String) table.get(index, column); }
    public void setString(long column, String value) { table.set(index, column, value); }
    public void setNull(long column) { table.set(index, column, null); }
}

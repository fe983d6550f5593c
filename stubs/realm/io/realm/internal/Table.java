/*
 * Stand-in for Realm Java's io.realm.internal.Table: Realm's own library loads a native store built
 * for Android devices, which no JVM here can load. A table keeps its columns and rows in memory,
 * with the members the app's Realm proxies call.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Table {

    public static final long NO_MATCH = -1;
    public static final boolean NULLABLE = true;
    public static final boolean NOT_NULLABLE = false;

    private final String name;
    final List<String> columnNames = new ArrayList<>();
    final List<RealmFieldType> columnTypes = new ArrayList<>();
    final List<Boolean> nullable = new ArrayList<>();
    final Set<Long> searchIndices = new HashSet<>();
    long primaryKey = NO_MATCH;
    List<Object[]> rows = new ArrayList<>();
    final ImplicitTransaction transaction;

    Table(String name, ImplicitTransaction transaction) {
        this.name = name;
        this.transaction = transaction;
    }

    public String getName() {
        return name;
    }

    public long addColumn(RealmFieldType type, String name, boolean isNullable) {
        columnNames.add(name);
        columnTypes.add(type);
        nullable.add(isNullable);
        for (int i = 0; i < rows.size(); i++) {
            Object[] old = rows.get(i);
            Object[] row = java.util.Arrays.copyOf(old, old.length + 1);
            row[old.length] = defaultValue(type, isNullable);
            rows.set(i, row);
        }
        return columnNames.size() - 1;
    }

    private static Object defaultValue(RealmFieldType type, boolean isNullable) {
        if (isNullable) return null;
        switch (type) {
            case INTEGER: return 0L;
            case DOUBLE: return 0d;
            case BOOLEAN: return false;
            default: return "";
        }
    }

    public long getColumnCount() {
        return columnNames.size();
    }

    public String getColumnName(long index) {
        return columnNames.get((int) index);
    }

    public RealmFieldType getColumnType(long index) {
        return columnTypes.get((int) index);
    }

    public long getColumnIndex(String name) {
        return columnNames.indexOf(name);
    }

    public boolean isColumnNullable(long index) {
        return nullable.get((int) index);
    }

    /**
     * The index is only recorded for hasSearchIndex; findFirst still scans every row, where Realm
     * Java builds a real search index on the column.
     */
    public void addSearchIndex(long index) {
        searchIndices.add(index);
    }

    public boolean hasSearchIndex(long index) {
        return searchIndices.contains(index);
    }

    /** An empty name means no primary key. */
    public void setPrimaryKey(String field) {
        // A name that is not a column gives NO_MATCH through getColumnIndex, so no key is set and
        // no error is raised, where Realm Java throws. Key values are also never checked for
        // duplicates in this stub, where Realm Java rejects a repeated primary key.
        primaryKey = field.isEmpty() ? NO_MATCH : getColumnIndex(field);
    }

    public long getPrimaryKey() {
        return primaryKey;
    }

    public boolean hasPrimaryKey() {
        return primaryKey != NO_MATCH;
    }

    public long size() {
        return rows.size();
    }

    public long findFirstLong(long column, long value) {
        return findFirst(column, value);
    }

    public long findFirstNull(long column) {
        return findFirst(column, null);
    }

    /** Index of the first row whose cell equals value (numbers compared as longs), or NO_MATCH. */
    public long findFirst(long column, Object value) {
        for (int i = 0; i < rows.size(); i++) {
            if (same(rows.get(i)[(int) column], value)) return i;
        }
        return NO_MATCH;
    }

    static boolean same(Object cell, Object value) {
        if (cell instanceof Number && value instanceof Number) {
            return ((Number) cell).longValue() == ((Number) value).longValue();
        }
        return cell == null ? value == null : cell.equals(value);
    }

    public UncheckedRow getUncheckedRow(long index) {
        return new UncheckedRow(this, index);
    }

    /** Adds a row of default values and returns its index. */
    public long addEmptyRow() {
        transaction.checkInTransaction();
        Object[] row = new Object[columnNames.size()];
        for (int i = 0; i < row.length; i++) row[i] = defaultValue(columnTypes.get(i), nullable.get(i));
        rows.add(row);
        return rows.size() - 1;
    }

    public void clear() {
        transaction.checkInTransaction();
        rows.clear();
    }

    Object get(long row, long column) {
        return rows.get((int) row)[(int) column];
    }

    void set(long row, long column, Object value) {
        transaction.checkInTransaction();
        rows.get((int) row)[(int) column] = value;
    }
}

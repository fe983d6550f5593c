/*
 * Stand-in for Realm Java's io.realm.internal.ImplicitTransaction (see Table for why Realm is
 * replaced here). It is the store of one Realm file: its tables, kept in memory for the process,
 * and the open write transaction with the copy of the tables that cancelling restores.
 */
package io.realm.internal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImplicitTransaction {

    private final String path;
    private final Map<String, Table> tables = new HashMap<>();
    private Map<Table, List<Object[]>> snapshot;

    public ImplicitTransaction(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /** Returns the named table, creating it empty when absent. */
    public Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(name, this);
            tables.put(name, table);
        }
        return table;
    }

    public boolean isInTransaction() {
        return snapshot != null;
    }

    public void beginTransaction() {
        if (snapshot != null) throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        snapshot = new HashMap<>();
        for (Table table : tables.values()) {
            List<Object[]> copy = new ArrayList<>();
            for (Object[] row : table.rows) copy.add(row.clone());
            snapshot.put(table, copy);
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        snapshot = null;
    }

    /** Puts back every table as it was when the transaction began. */
    public void cancelTransaction() {
        checkInTransaction();
        for (Table table : tables.values()) {
            List<Object[]> rows = snapshot.get(table);
            table.rows = rows != null ? rows : new ArrayList<Object[]>();
        }
        snapshot = null;
    }

    void checkInTransaction() {
        if (snapshot == null) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }
}

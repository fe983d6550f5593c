/*
 * Stand-in for Realm Java's RealmQuery (see Realm for why Realm is replaced here): equality
 * conditions on fields, all of which a row must meet.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmModel> {

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Object[]> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return condition(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return condition(fieldName, value);
    }

    private RealmQuery<E> condition(String fieldName, Object value) {
        Long column = realm.schema.getColumnInfo(clazz).getColumnIndex(fieldName);
        if (column == null) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
        }
        conditions.add(new Object[]{column, value});
        return this;
    }

    public RealmResults<E> findAll() {
        Table table = realm.getTable(clazz);
        List<Long> rows = new ArrayList<>();
        for (long row = 0; row < table.size(); row++) {
            boolean matches = true;
            for (Object[] condition : conditions) {
                long column = (Long) condition[0];
                Object value = condition[1];
                Object cell = value instanceof Integer
                        ? (Object) table.getUncheckedRow(row).getLong(column)
                        : table.getUncheckedRow(row).getString(column);
                matches &= value instanceof Integer ? ((Integer) value).longValue() == (Long) cell
                        : value == null ? cell == null : value.equals(cell);
            }
            if (matches) rows.add(row);
        }
        // The result is a fixed list of row indices taken when findAll runs; unlike Realm Java's
        // live RealmResults, it does not follow later changes to the table.
        return new RealmResults<>(realm, clazz, rows);
    }

    /** The first matching object, or null when none matches. */
    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }
}

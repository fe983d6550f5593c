/*
 * Stand-in for the mediator that Realm's annotation processor generates (see Realm for why Realm is
 * replaced here): it maps each model class to its io.realm.<Model>RealmProxy and calls the proxy's
 * static methods.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

final class ProxyMediator {

    private ProxyMediator() {
    }

    static String tableName(Class<?> clazz) {
        return "class_" + clazz.getSimpleName();
    }

    /**
     * Finds each proxy by name at run time, where Realm's generated mediator refers to each proxy
     * class directly. A model with no proxy gives IllegalArgumentException.
     */
    private static Class<?> proxyClass(Class<?> clazz) {
        try {
            return Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy");
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm", e);
        }
    }

    private static Object call(Class<?> clazz, String name, Class<?>[] types, Object... args) {
        try {
            Method method = proxyClass(clazz).getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(null, args);
        } catch (InvocationTargetException e) {
            // Unwrapping the proxy's RuntimeException makes it reach the caller as if the proxy
            // were called directly.
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static ColumnInfo openTable(Class<?> clazz, ImplicitTransaction transaction) {
        Class<?>[] types = {ImplicitTransaction.class};
        call(clazz, "initTable", types, transaction);
        return (ColumnInfo) call(clazz, "validateTable", types, transaction);
    }

    @SuppressWarnings("unchecked")
    static <E> E newProxy(Class<E> clazz, ColumnInfo columnInfo) {
        try {
            Constructor<?> constructor = proxyClass(clazz).getDeclaredConstructor(ColumnInfo.class);
            constructor.setAccessible(true);
            return (E) constructor.newInstance(columnInfo);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static Object createOrUpdateUsingJsonObject(Class<?> clazz, Realm realm, JSONObject json, boolean update) throws JSONException {
        try {
            Method method = proxyClass(clazz).getDeclaredMethod("createOrUpdateUsingJsonObject", Realm.class, JSONObject.class, boolean.class);
            return method.invoke(null, realm, json, update);
        } catch (InvocationTargetException e) {
            // A JSONException from the proxy keeps its type, so Realm.fromJson can wrap it in a
            // RealmException.
            if (e.getCause() instanceof JSONException) throw (JSONException) e.getCause();
            if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

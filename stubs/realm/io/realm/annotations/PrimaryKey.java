/*
 * Stand-in for Realm Java's @PrimaryKey (see io.realm.internal.Table for why Realm is replaced
 * here). The proxies set the key themselves in initTable.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface PrimaryKey {
}

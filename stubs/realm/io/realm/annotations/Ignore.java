/*
 * Stand-in for Realm Java's @Ignore (see io.realm.internal.Table for why Realm is replaced
 * here). A field so marked has no column in its proxy.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.FIELD)
public @interface Ignore {
}

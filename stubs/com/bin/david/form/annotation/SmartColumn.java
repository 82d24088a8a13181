/*
 * Stand-in for SmartTable's (com.bin.david.form, not served) @SmartColumn annotation: marks a bean
 * field as a table column.
 */
package com.bin.david.form.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SmartColumn {
    String name() default "";

    int id() default 0;

    boolean fixed() default false;

    boolean autoMerge() default false;

    ColumnType type() default ColumnType.Plain;
}

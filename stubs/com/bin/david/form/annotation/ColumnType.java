/*
 * Stand-in for SmartTable's (com.bin.david.form, not served) column kinds: a plain value, an
 * object whose fields become child columns, or a list whose entries become child rows.
 */
package com.bin.david.form.annotation;

public enum ColumnType {
    Plain, Child, ArrayChild
}

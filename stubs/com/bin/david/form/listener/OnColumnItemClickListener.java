/*
 * Stand-in for SmartTable's (com.bin.david.form, not served) cell click listener.
 */
package com.bin.david.form.listener;

import com.bin.david.form.data.column.Column;

public interface OnColumnItemClickListener<T> {
    /** value is the cell's text, t its datum, position its row. */
    void onClick(Column<T> column, String value, T t, int position);
}

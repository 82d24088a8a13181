/*
 * Stand-in for SmartTable's (com.bin.david.form, not served) IDrawFormat: how a column measures
 * and draws its cells.
 */
package com.bin.david.form.data.format.draw;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.data.column.Column;

public interface IDrawFormat<T> {
    /** Width in pixels that the cell of row position needs, padding left out. */
    int measureWidth(Column<T> column, int position, Paint paint);

    /** Draws the cell of row position inside rect. */
    void draw(Canvas c, Rect rect, Column<T> column, int position, Paint paint);
}

package com.valsazo.yyx.view.tableformat;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

import com.bin.david.form.data.column.Column;
import com.bin.david.form.data.format.draw.IDrawFormat;

/**
 * Text cell whose shown text comes from getShowValue, for example a prompt while the cell is
 * empty. The column is at least as wide as getMeasureWidthValue.
 */
public abstract class CustomTextDrawFormat<T> implements IDrawFormat<T> {

    protected abstract String getShowValue(T t, String value, int position);

    protected abstract String getMeasureWidthValue();

    private String showValue(Column<T> column, int position) {
        return getShowValue(column.getDatas().get(position), column.format(position), position);
    }

    @Override
    public int measureWidth(Column<T> column, int position, Paint paint) {
        return (int) Math.max(paint.measureText(getMeasureWidthValue()), paint.measureText(showValue(column, position)));
    }

    @Override
    public void draw(Canvas c, Rect rect, Column<T> column, int position, Paint paint) {
        int pad = (int) (paint.getTextSize() / 2);
        c.drawText(showValue(column, position), rect.left + pad, rect.bottom - pad - paint.descent(), paint);
    }
}

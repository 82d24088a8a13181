/*
 * Stand-in for SmartTable's (com.bin.david.form, not served) BaseSelectFormat: marks the cell
 * last tapped.
 */
package com.bin.david.form.data.format.selected;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public class BaseSelectFormat {
    public void draw(Canvas c, Rect rect, Paint paint) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0x3300AAFF);
        c.drawRect(rect, paint);
    }
}

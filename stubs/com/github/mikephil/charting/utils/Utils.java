/*
 * Stand-in for MPAndroidChart's Utils (MPAndroidChart is not served): the members the app calls.
 */
package com.github.mikephil.charting.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;

public abstract class Utils {

    public static void init(Context context) {
    }

    public static int getSDKInt() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Draws one line of text whose box is placed by anchor (fractions of its width and height, so
     * (0.5, 0) centres it below x, y), turned by angleDegrees around x, y.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint,
                                      MPPointF anchor, float angleDegrees) {
        Paint.Align align = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float left = x - paint.measureText(text) * anchor.x;
        float top = y - (fm.descent - fm.ascent) * anchor.y;
        c.save();
        c.rotate(angleDegrees, x, y);
        c.drawText(text, left, top - fm.ascent, paint);
        c.restore();
        paint.setTextAlign(align);
    }
}

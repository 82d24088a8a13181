/*
 * Stand-in for MagicIndicator's (net.lucode.hackware.magicindicator, not served) CircleNavigator:
 * a row of circleCount outlined circles with the current page's one filled. With follow touch on,
 * the filled circle also moves while the pager is dragged.
 */
package net.lucode.hackware.magicindicator.buildins.circlenavigator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

public class CircleNavigator extends View implements IPagerNavigator {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int circleCount;
    private int circleColor = Color.LTGRAY;
    private boolean followTouch = true;
    private float current;

    public CircleNavigator(Context context) {
        super(context);
    }

    public int getCircleCount() {
        return circleCount;
    }

    public void setCircleCount(int circleCount) {
        this.circleCount = circleCount;
        invalidate();
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        invalidate();
    }

    public boolean isFollowTouch() {
        return followTouch;
    }

    public void setFollowTouch(boolean followTouch) {
        this.followTouch = followTouch;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (followTouch) {
            current = position + positionOffset;
            invalidate();
        }
    }

    @Override
    public void onPageSelected(int position) {
        current = position;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Radius is fixed at 3dp and centres sit 4 radii (12dp) apart, while the library's
        // navigator lets radius, spacing and stroke width be set.
        float radius = getResources().getDisplayMetrics().density * 3;
        float step = radius * 4;
        float left = (getWidth() - step * (circleCount - 1)) / 2f;
        float y = getHeight() / 2f;
        paint.setColor(circleColor);
        paint.setStyle(Paint.Style.STROKE);
        for (int i = 0; i < circleCount; i++) {
            canvas.drawCircle(left + i * step, y, radius, paint);
        }
        paint.setStyle(Paint.Style.FILL);
        if (circleCount > 0) {
            canvas.drawCircle(left + current * step, y, radius, paint);
        }
    }
}

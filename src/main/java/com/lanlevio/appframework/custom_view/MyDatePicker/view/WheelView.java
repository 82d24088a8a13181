/*
 * Draws a list of strings as a vertical wheel and lets a drag choose one. The caller gives the
 * items with setItems and may make the wheel cyclic; currentItem is the one index that measuring,
 * drawing and touch handling all share. A drag builds up a pixel offset that shifts the drawn
 * rows, and each full row of it moves currentItem by one through setCurrentItem, which tells the
 * changed listeners. The scroll listeners hear once when a drag starts and once when it ends.
 */
package com.lanlevio.appframework.custom_view.MyDatePicker.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items showing five rows, the current one in the middle and bold.
 * Dragging moves the current item one row per row height (round the ends when cyclic), telling the
 * changed listeners each step and the scrolling listeners at start and end.
 */
public class WheelView extends View {

    /**
     * Rows the measured height holds; onDraw paints one more above and one more below.
     */
    private static final int VISIBLE_ITEMS = 5;

    private String[] items = new String[0];
    private boolean cyclic;
    private int currentItem;
    private final int itemHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastY;
    /**
     * Pixels dragged beyond the last whole-row step; after a move is handled it is always less
     * than one row high, and it goes back to 0 when the touch ends.
     */
    private float offset;
    private boolean scrolling;
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 36, getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(String[] items) {
        this.items = items;
        // Keeps currentItem inside the new list without telling the listeners; an empty array
        // leaves it at 0.
        if (currentItem >= items.length) {
            currentItem = Math.max(0, items.length - 1);
        }
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Makes index current (out-of-range indexes are ignored), telling the changed listeners. */
    public void setCurrentItem(int index) {
        if (index < 0 || index >= items.length || index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        invalidate();
        for (OnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, old, index);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (String item : items) {
            width = Math.max(width, paint.measureText(item));
        }
        // Width is the widest item plus one row height of margin, height is five rows, and
        // resolveSize fits each to the parent's spec.
        setMeasuredDimension(resolveSize((int) width + itemHeight, widthMeasureSpec), resolveSize(itemHeight * VISIBLE_ITEMS, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (items.length == 0) {
            return;
        }
        float centerY = getHeight() / 2f + offset;
        // With five visible rows, row runs from -3 to 3, so a partly shown row fills each edge
        // while offset shifts everything.
        for (int row = -VISIBLE_ITEMS / 2 - 1; row <= VISIBLE_ITEMS / 2 + 1; row++) {
            int index = currentItem + row;
            if (cyclic) {
                // Wraps negative indexes too: with 10 items, currentItem 0 and row -3, -3 % 10 is
                // -3, adding 10 gives 7, and 7 % 10 stays 7.
                index = ((index % items.length) + items.length) % items.length;
            } else if (index < 0 || index >= items.length) {
                continue;
            }
            paint.setFakeBoldText(row == 0);
            paint.setColor(row == 0 ? 0xFF1E6FD9 : 0xFF999999);
            // ascent is negative, so subtracting half of descent plus ascent puts the middle of
            // the text on the row's centre line.
            float y = centerY + row * itemHeight - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(items[index], getWidth() / 2f, y, paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a scrolling parent from taking the drag away from the wheel.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!scrolling) {
                    scrolling = true;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingStarted(this);
                    }
                }
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Turns each whole row of drag into one step, and dragging down (positive offset)
                // goes to the previous item. With 36-pixel rows and an offset of 80, two steps are
                // taken and 8 is left. On a non-cyclic wheel at either end, setCurrentItem ignores
                // the step, but the row is still taken off offset.
                while (Math.abs(offset) >= itemHeight) {
                    int step = offset > 0 ? -1 : 1;
                    offset += step * itemHeight;
                    int next = currentItem + step;
                    if (cyclic && items.length > 0) {
                        // Going back from index 0 gives length - 1.
                        next = (next + items.length) % items.length;
                    }
                    setCurrentItem(next);
                }
                invalidate();
                break;
            default:
                // Up, cancel and any other action drop the leftover drag, so the wheel settles on
                // currentItem.
                offset = 0;
                invalidate();
                if (scrolling) {
                    scrolling = false;
                    for (OnWheelScrollListener listener : scrollingListeners) {
                        listener.onScrollingFinished(this);
                    }
                }
                break;
        }
        return true;
    }

    public interface OnWheelChangedListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }

    public interface OnWheelScrollListener {
        void onScrollingStarted(WheelView wheel);

        void onScrollingFinished(WheelView wheel);
    }
}

/*
 * Stand-in for BubbleSeekBar (com.xw.repo, not served): a plain seek bar between min and max.
 * Dragging reports progress from the user; setProgress reports it as not from the user. No bubble
 * is drawn.
 */
package com.xw.repo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class BubbleSeekBar extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float min;
    private float max = 100;
    private float progress;
    private OnProgressChangedListener listener;

    /**
     * XML attributes are passed only to View here, so the bar starts at 0 to 100 whatever the
     * layout sets, unlike the library's bar, which reads its range, progress and colours from its
     * own styled attributes.
     */
    public BubbleSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConfigBuilder getConfigBuilder() {
        return new ConfigBuilder();
    }

    public void setProgress(float progress) {
        this.progress = Math.max(min, Math.min(max, progress));
        invalidate();
        if (listener != null) {
            listener.onProgressChanged(this, Math.round(this.progress), this.progress, false);
            listener.getProgressOnFinally(this, Math.round(this.progress), this.progress, false);
        }
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return false;
        }
        float fraction = Math.max(0, Math.min(1, (event.getX() - getPaddingLeft()) / width));
        progress = min + (max - min) * fraction;
        invalidate();
        if (listener != null) {
            int rounded = Math.round(progress);
            listener.onProgressChanged(this, rounded, progress, true);
            if (event.getAction() == MotionEvent.ACTION_UP) {
                listener.getProgressOnActionUp(this, rounded, progress);
                listener.getProgressOnFinally(this, rounded, progress, true);
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float y = getHeight() / 2f;
        float left = getPaddingLeft();
        float x = left + (getWidth() - getPaddingLeft() - getPaddingRight()) * (max > min ? (progress - min) / (max - min) : 0);
        paint.setStrokeWidth(y / 4);
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(left, y, getWidth() - getPaddingRight(), y, paint);
        paint.setColor(Color.rgb(0x33, 0x99, 0xFF));
        canvas.drawLine(left, y, x, y, paint);
        canvas.drawCircle(x, y, y / 2, paint);
    }

    /** Collects the settings and applies them to the seek bar on build(). */
    public class ConfigBuilder {
        /**
         * This builder carries only the range, while the library's ConfigBuilder also sets
         * progress, sections, colours and sizes.
         */
        private float min = BubbleSeekBar.this.min;
        private float max = BubbleSeekBar.this.max;

        /** No bubble is ever shown here. */
        public ConfigBuilder hideBubble() {
            return this;
        }

        public ConfigBuilder min(float min) {
            this.min = min;
            return this;
        }

        public ConfigBuilder max(float max) {
            this.max = max;
            return this;
        }

        public void build() {
            BubbleSeekBar.this.min = min;
            BubbleSeekBar.this.max = max;
            setProgress(progress);
        }
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);

        void getProgressOnActionUp(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat);

        void getProgressOnFinally(BubbleSeekBar bubbleSeekBar, int progress, float progressFloat, boolean fromUser);
    }
}

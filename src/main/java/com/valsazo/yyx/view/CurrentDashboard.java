/*
 * Draws a gauge with a light arc, major and minor ticks, numeric labels, a green-yellow-red band,
 * a needle and a five-digit seven-segment readout of the current value. onMeasure must run before
 * onDraw, because it sets the radius, the center, both arc bounds and the needle lengths that
 * drawing reads. A value comes in through setMValue, which rejects out-of-range input and
 * schedules a redraw, or through setValueWithAnim, which tweens toward the target by calling
 * setMValue on each frame. Every drawing step shares one Paint, so each step resets the style,
 * width, color, alignment or shader it relies on.
 */
package com.valsazo.yyx.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.ContextCompat;

import com.valsazo.yyx.R;

public class CurrentDashboard extends View {

    /**
     * Angles follow the Canvas convention: degrees clockwise from the positive x axis, with y
     * pointing down. The scale therefore starts at lower left (150) and ends at 390, which is 30
     * at lower right, leaving a gap at the bottom.
     */
    private int mStartAngle = 150;
    private int mSweepAngle = 240;

    private int mRadius;
    private int mStrokeWidth;
    /**
     * A major tick reaches mLength1 in from the arc and a minor tick two thirds of that; labels
     * are anchored at mLength2, a little further in.
     */
    private int mLength1;
    private int mLength2;

    private int mPadding;

    private float mCenterX, mCenterY;
    private RectF mRectFArc;
    private RectF mRectFInnerArc;
    private Rect mRectText;
    private Paint mPaint;
    private int[] mColors;

    /**
     * The range is split into 10 sections of 5 portions each, which gives 11 major ticks and 40
     * visible minor ticks.
     */
    private int mMin = 4000;
    private int mMax = 20000;
    private int mSection = 10;
    private int mPortion = 5;
    private String[] mTexts;
    private String mHeaderText = "电流vA";
    /**
     * Needle lengths set in onMeasure: the long end points at the value and the short tail points
     * the opposite way.
     */
    private int mPLRadius, mPSRadius;

    private int mValue = 4000;
    /**
     * This flag is cleared while an animation started by setValueWithAnim runs, so another
     * animated call is ignored until that animation ends or is cancelled.
     */
    private boolean isAnimFinish = true;

    public CurrentDashboard(Context context) {
        this(context, null);
    }

    public CurrentDashboard(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CurrentDashboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    private void init() {
        mStrokeWidth = dp2px(3);
        mLength1 = mStrokeWidth + dp2px(8);
        mLength2 = mLength1 + dp2px(4);

        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStrokeCap(Paint.Cap.ROUND);

        mRectFArc = new RectF();
        mRectFInnerArc = new RectF();
        mRectText = new Rect();

        // Labels are computed once from the defaults with step (20000 - 4000) / 10 = 1600, giving
        // 4000, 5600, 7200 and so on up to 20000.
        mTexts = new String[mSection + 1];
        for (int i = 0; i < mTexts.length; i++) {
            mTexts[i] = String.valueOf(mMin + (mMax - mMin) / mSection * i);
        }

        // Gradient colors in sweep order, read by generateSweepGradient.
        mColors = new int[]{
                ContextCompat.getColor(getContext(), R.color.color_green),
                ContextCompat.getColor(getContext(), R.color.color_yellow),
                ContextCompat.getColor(getContext(), R.color.color_red)
        };
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // 四边 padding 统一取最大值
        mPadding = Math.max(Math.max(getPaddingLeft(), getPaddingTop()), Math.max(getPaddingRight(), getPaddingBottom()));
        // Writing the unified padding back makes getPadding* equal on every side, which the tick
        // math in onDraw relies on through mPadding.
        setPadding(mPadding, mPadding, mPadding, mPadding);

        // Under wrap_content the width defaults to 260dp; otherwise it follows the parent's
        // constraint.
        int width = resolveSize(dp2px(260), widthMeasureSpec);

        // The radius is half of what remains after the padding and one stroke width are taken off
        // each side.
        mRadius = (width - mPadding * 2 - mStrokeWidth * 2) / 2;
        float[] pointStart = getCoordinatePoint(mRadius, mStartAngle);
        float[] pointEnd = getCoordinatePoint(mRadius, mStartAngle + mSweepAngle);

        // The height stops at the lower of the arc's two end points plus the vertical padding,
        // which crops the empty space below the ends of the scale.
        int height = (int) Math.max(pointStart[1], pointEnd[1]) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, height);

        // Since the center y equals the center x, the arc's bounding square is width by width even
        // though the view can be shorter.
        mCenterX = mCenterY = getMeasuredWidth() / 2.0f;// 注意是用控件的宽度来作为参考

        mRectFArc.set(
                getPaddingLeft() + mStrokeWidth,
                getPaddingTop() + mStrokeWidth,
                getMeasuredWidth() - getPaddingRight() - mStrokeWidth,
                getMeasuredWidth() - getPaddingBottom() - mStrokeWidth);

        mPaint.setTextSize(sp2px(16));
        mPaint.getTextBounds("0", 0, 1, mRectText);
        // The gradient band is inset from the arc by the label distance, one digit height and
        // 40dp, so it sits inside the labels.
        mRectFInnerArc.set(
                getPaddingLeft() + mLength2 + mRectText.height() + dp2px(40),
                getPaddingTop() + mLength2 + mRectText.height() + dp2px(40),
                getMeasuredWidth() - getPaddingRight() - mLength2 - mRectText.height() - dp2px(40),
                getMeasuredWidth() - getPaddingBottom() - mLength2 - mRectText.height() - dp2px(40));

        mPLRadius = mRadius - dp2px(30);
        mPSRadius = dp2px(25);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(ContextCompat.getColor(getContext(), R.color.color_dark));

        // 1. 绘制圆弧
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_light));
        canvas.drawArc(mRectFArc, mStartAngle, mSweepAngle, false, mPaint);

        // 2. 绘制大刻度线
        double cosA, sinA;
        float startX1, startY1; // 大刻度线起点坐标
        float stopX1, stopY1;   // 大刻度线终点坐标

        // These give the start angle relative to 180: with start 150 they are cos(-30) = 0.866 and
        // sin(-30) = -0.5. Subtracting from the center then puts the start point on the arc at 150
        // degrees and the stop point mLength1 further in.
        cosA = Math.cos(Math.toRadians(mStartAngle - 180));
        sinA = Math.sin(Math.toRadians(mStartAngle - 180));

        startX1 = (float) (mPadding + mStrokeWidth + mRadius * (1 - cosA));
        startY1 = (float) (mPadding + mStrokeWidth + mRadius * (1 - sinA));

        stopX1 = (float) (mPadding + mStrokeWidth + mRadius - (mRadius - mLength1) * cosA);
        stopY1 = (float) (mPadding + mStrokeWidth + mRadius - (mRadius - mLength1) * sinA);

        canvas.save();
        canvas.drawLine(startX1, startY1, stopX1, stopY1, mPaint);

        // The endpoints are not recomputed. Instead the canvas is rotated by 240 / 10 = 24 degrees
        // around the center before each repeat, so one line gives all 11 major ticks.
        float sweepAngle = mSweepAngle * 1.0f / mSection;
        for (int i = 0; i < mSection; i++) {
            canvas.rotate(sweepAngle, mCenterX, mCenterY);
            canvas.drawLine(startX1, startY1, stopX1, stopY1, mPaint);
        }
        canvas.restore();

        // 3. 绘制小刻度线
        canvas.save();
        mPaint.setStrokeWidth(mStrokeWidth / 2.0f);
        float stopX2 = (float) (mPadding + mStrokeWidth + mRadius - (mRadius - mLength1 * 2 / 3.0f) * cosA);
        float stopY2 = (float) (mPadding + mStrokeWidth + mRadius - (mRadius - mLength1 * 2 / 3.0f) * sinA);

        canvas.drawLine(startX1, startY1, stopX2, stopY2, mPaint);

        // The minor step is 240 / 50 = 4.8 degrees. Starting at i = 1 and skipping multiples of
        // mPortion avoids drawing over the first tick and every major tick.
        sweepAngle = mSweepAngle * 1.0f / (mSection * mPortion);

        for (int i = 1; i < mSection * mPortion; i++) {
            canvas.rotate(sweepAngle, mCenterX, mCenterY);

            if (i % mPortion != 0) { // 避免刻度绘制重叠
                canvas.drawLine(startX1, startY1, stopX2, stopY2, mPaint);
            }
        }
        canvas.restore();

        // 4. 绘制刻度数字（和刻度线同一角度）
        mPaint.setTextSize(sp2px(14));
        mPaint.setStyle(Paint.Style.FILL);

        sweepAngle = mSweepAngle * 1.0f / mSection;

        for (int i = 0; i <= mSection; i++) {
            // Each label is anchored mLength2 inside the arc, at the same angle as its major tick.
            float sliderAngle = mStartAngle + sweepAngle * i;
            float[] point = getCoordinatePoint(mRadius - mLength2, sliderAngle);

            // Angles past 360 wrap for the alignment test. Label 10 at 390 becomes 30 and is
            // right-aligned so it extends inward; label 0 at 150 is left-aligned; label 5 at 270
            // is centered.
            sliderAngle %= 360;
            // 判断文字位置
            if (sliderAngle > 135 && sliderAngle < 225) {
                mPaint.setTextAlign(Paint.Align.LEFT);
            } else if ((sliderAngle >= 0 && sliderAngle < 45) || (sliderAngle > 315 && sliderAngle <= 360)) {
                mPaint.setTextAlign(Paint.Align.RIGHT);
            } else {
                mPaint.setTextAlign(Paint.Align.CENTER);
            }

            // 判断文字高度
            mPaint.getTextBounds(mTexts[i], 0, mTexts[i].length(), mRectText);
            int yPoint = mRectText.height();
            // The two labels at each end of the scale move down by half their height, the others
            // by a full height.
            if (i > 1 && i < mSection - 1) {
                canvas.drawText(mTexts[i], point[0], point[1] + yPoint, mPaint);
            } else {
                canvas.drawText(mTexts[i], point[0], point[1] + yPoint / 2, mPaint);
            }
        }

        // 5. 绘制扇形渐变色的圆环
        mPaint.setStrokeCap(Paint.Cap.SQUARE);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(dp2px(10));
        // The shader is rebuilt on every draw from the current center. It is removed after the
        // band so the later text and shapes draw in flat colors.
        mPaint.setShader(generateSweepGradient());

        // 起始角度 +1、扫过角度 -2，使圆弧两端略微收缩
        canvas.drawArc(mRectFInnerArc, mStartAngle + 1, mSweepAngle - 2, false, mPaint);

        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setShader(null);

        // 6. 绘制刻度盘文字
        if (!TextUtils.isEmpty(mHeaderText)) {
            mPaint.setTextSize(sp2px(16));
            mPaint.setTextAlign(Paint.Align.CENTER);
            mPaint.getTextBounds(mHeaderText, 0, mHeaderText.length(), mRectText);
            canvas.drawText(mHeaderText, mCenterX, mCenterY - mRectText.height() * 3, mPaint);
        }

        // 计算当前刻度
        float sliderAngle = mStartAngle + mSweepAngle * (mValue - mMin) / (mMax - mMin);

        // 7. 绘制圆心
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_dark_light));
        // The hub radius is one eighth of the dial radius, and the needle stroke is a third of the
        // hub radius.
        int rCenter = mRadius / 8;
        canvas.drawCircle(mCenterX, mCenterY, rCenter, mPaint);

        // 8. 绘制指针
        mPaint.setStrokeWidth(rCenter / 3);
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_light));
        float[] longPoint = getCoordinatePoint(mPLRadius, sliderAngle);
        canvas.drawLine(longPoint[0], longPoint[1], mCenterX, mCenterY, mPaint);

        // Adding 180 sends the tail the opposite way from the needle, past the center.
        float[] shortPoint = getCoordinatePoint(mPSRadius, sliderAngle + 180);
        canvas.drawLine(mCenterX, mCenterY, shortPoint[0], shortPoint[1], mPaint);

        // 9. 绘制数字编码管
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.color_blue));
        mPaint.setStrokeWidth(dp2px(2));
        int wDigitalTube = dp2px(22);
        // The value is split into five decimal digits on tubes 22dp apart, centered on mCenterX:
        // 12345 shows 1 2 3 4 5, and 4000 shows 0 4 0 0 0.
        drawDigitalTube(canvas, mValue / 10000, -wDigitalTube * 2);
        drawDigitalTube(canvas, mValue % 10000 / 1000, -wDigitalTube);
        drawDigitalTube(canvas, mValue % 1000 / 100, 0);
        drawDigitalTube(canvas, mValue % 100 / 10, wDigitalTube);
        drawDigitalTube(canvas, mValue % 10, wDigitalTube * 2);
    }

    /**
     * 单个 7 段数码管，不需要点亮的线段以低透明度绘制
     *
     * @param canvas
     * @param value   要绘制的数字
     * @param offsetX 相对于中心点的 x 轴偏移量
     */
    private void drawDigitalTube(Canvas canvas, int value, int offsetX) {
        // The tube's top segment sits 40dp below the center, and the other segments are placed
        // from fixed dp lengths and gaps.
        float x = mCenterX + offsetX, y = mCenterY + dp2px(40);
        // 横线段半长
        int aLength1 = dp2px(5);
        // 竖线段长度
        int aLength2 = dp2px(10);
        // 线段间距
        int aGap = dp2px(2);
        // 上
        mPaint.setAlpha(value != -1 && value != 1 && value != 4 ? 255 : 25);
        canvas.drawLine(x - aLength1, y, x + aLength1, y, mPaint);
        // 左上
        mPaint.setAlpha(value != -1 && value != 1 && value != 2 && value != 3 && value != 7 ? 255 : 25);
        canvas.drawLine(
                x - aLength1 - aGap,
                y + aGap,
                x - aLength1 - aGap,
                y + aGap + aLength2,
                mPaint
        );
        // 右上
        mPaint.setAlpha(value != -1 && value != 5 && value != 6 ? 255 : 25);
        canvas.drawLine(
                x + aLength1 + aGap,
                y + aGap,
                x + aLength1 + aGap,
                y + aGap + aLength2,
                mPaint
        );
        // 中
        mPaint.setAlpha(value != -1 && value != 0 && value != 1 && value != 7 ? 255 : 25);
        canvas.drawLine(
                x - aLength1,
                y + aGap * 2 + aLength2,
                x + aLength1,
                y + aGap * 2 + aLength2,
                mPaint
        );
        // 左下
        mPaint.setAlpha(value != -1 &&
                value != 1 && value != 3 && value != 4 && value != 5 && value != 7 && value != 9
                ? 255 : 25);
        canvas.drawLine(
                x - aLength1 - aGap,
                y + aGap * 3 + aLength2,
                x - aLength1 - aGap,
                y + aGap * 3 + aLength2 * 2,
                mPaint
        );
        // 右下
        mPaint.setAlpha(value != -1 && value != 2 ? 255 : 25);
        canvas.drawLine(
                x + aLength1 + aGap,
                y + aGap * 3 + aLength2,
                x + aLength1 + aGap,
                y + aGap * 3 + aLength2 * 2,
                mPaint
        );
        // 下
        mPaint.setAlpha(value != -1 && value != 1 && value != 4 && value != 7 ? 255 : 25);
        canvas.drawLine(
                x - aLength1,
                y + aGap * 4 + aLength2 * 2,
                x + aLength1,
                y + aGap * 4 + aLength2 * 2,
                mPaint
        );
    }

    private int dp2px(int dp) {
        // Converts with the system display metrics, not this view's context, and truncates toward
        // zero.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    private int sp2px(int sp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Every branch gives (mCenterX + r·cos θ, mCenterY + r·sin θ) in y-down screen space. Angles
     * of 270 and above, including those past 360, use the last branch, so 390 gives the same point
     * as 30: x = cx + 0.866r, y = cy + 0.5r.
     */
    public float[] getCoordinatePoint(int radius, float angle) {
        float[] point = new float[2];
        double arcAngle = Math.toRadians(angle);

        // 按角度所在象限计算圆周上的坐标
        if (angle < 90) {
            point[0] = (float) (mCenterX + Math.cos(arcAngle) * radius);
            point[1] = (float) (mCenterY + Math.sin(arcAngle) * radius);
        } else if (angle == 90) {
            point[0] = mCenterX;
            point[1] = mCenterY + radius;
        } else if (angle > 90 && angle < 180) {
            arcAngle = Math.PI * (180 - angle) / 180.0;
            point[0] = (float) (mCenterX - Math.cos(arcAngle) * radius);
            point[1] = (float) (mCenterY + Math.sin(arcAngle) * radius);
        } else if (angle == 180) {
            point[0] = mCenterX - radius;
            point[1] = mCenterY;
        } else if (angle > 180 && angle < 270) {
            arcAngle = Math.PI * (angle - 180) / 180.0;
            point[0] = (float) (mCenterX - Math.cos(arcAngle) * radius);
            point[1] = (float) (mCenterY - Math.sin(arcAngle) * radius);
        } else if (angle == 270) {
            point[0] = mCenterX;
            point[1] = mCenterY - radius;
        } else {
            arcAngle = Math.PI * (360 - angle) / 180.0;
            point[0] = (float) (mCenterX + Math.cos(arcAngle) * radius);
            point[1] = (float) (mCenterY - Math.sin(arcAngle) * radius);
        }

        return point;
    }

    private SweepGradient generateSweepGradient() {
        // Positions are fractions of a full turn: green at 0, yellow at 140 degrees and red at 240
        // degrees, which matches the sweep.
        float[] position = new float[3];
        position[0] = 0;
        // 中间颜色位于 140 度处
        position[1] = 140f / 360;
        // 设置有渐变的一段圆弧
        position[2] = mSweepAngle / 360f;

        SweepGradient sweepGradient = new SweepGradient(mCenterX, mCenterY, mColors, position);

        Matrix matrix = new Matrix();
        // 旋转到起始角度，再额外回退 3 度
        matrix.setRotate(mStartAngle - 3, mCenterX, mCenterY);
        sweepGradient.setLocalMatrix(matrix);
        return sweepGradient;
    }

    /**
     * These getter and setter names let ObjectAnimator resolve the "mValue" property used by
     * setValueWithAnim.
     */
    public int getMValue() {
        return mValue;
    }

    public void setMValue(int value) {
        // Equal values and values outside mMin..mMax are ignored. postInvalidate lets this be
        // called from a non-UI thread.
        if (mValue == value) return;

        if (value < mMin || value > mMax) return;

        mValue = value;
        postInvalidate();
    }

    /**
     * 带有动画的设置刻度
     */
    public void setValueWithAnim(int value) {
        if (mValue == value) return;

        if (value < mMin || value > mMax) return;

        // 当动画结束的时候才能再次进行动画
        if (!isAnimFinish) return;

        // ObjectAnimator writes "mValue" through setMValue on each frame, and the update listener
        // forwards the same value, which then returns early as a repeat. The motion is linear over
        // 1500 ms.
        ObjectAnimator shredAnim = ObjectAnimator.ofInt(this, "mValue", mValue, value);
        shredAnim.setDuration(1500).setInterpolator(new LinearInterpolator());
        shredAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimFinish = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isAnimFinish = true;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // The flag is restored on cancel as well as on end, so a cancelled animation does
                // not block later ones.
                isAnimFinish = true;
            }
        });
        shredAnim.addUpdateListener(animation -> setMValue((Integer) animation.getAnimatedValue()));
        shredAnim.start();
    }
}

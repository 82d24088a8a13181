/*
 * Map layer that draws labeled markers over a background image and reports taps on them. The
 * constructor scales each element's fractional coordinates into background pixels. It then
 * pre-renders a marker bitmap for each element: a colored circle with the point's unit when the
 * element has a point, otherwise a shared resource icon. draw maps positions through the view
 * matrix. onTouch hit-tests the tap, stores the index in num and reports it to the listener at
 * most once per second. onDestroy recycles the marker bitmaps.
 */
package com.valsazo.yyx.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;

import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.project.pointsdetail.bean.CanvasElementsBean;
import com.valsazo.yyx.feature.project.pointsdetail.bean.NewPointBean;
import com.onlylemi.mapview.library.MapView;
import com.onlylemi.mapview.library.layer.MapBaseLayer;
import com.onlylemi.mapview.library.utils.MapMath;

import java.util.Calendar;
import java.util.List;

public class PointLayer extends MapBaseLayer {
    /**
     * Minimum gap in milliseconds between two taps reported to the listener.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * Offscreen canvas reused by drawImg. paint is shared with draw, which sets its color and text
     * size again before each use.
     */
    private Canvas iconCanvas;
    private Paint paint;

    private List<CanvasElementsBean> points;
    private Bitmap bg;
    private boolean isClickMark = false;
    /**
     * Index of the last element hit. It is -1 until the first hit and is not reset by a miss.
     */
    private int num = -1;
    private long lastClickTime = 0;
    private MarkIsClickListener listener;

    /**
     * Used both as the label text size and as the label's offset above the marker centre; the base
     * layer's setValue derives it from 10.
     */
    private float radiusMark;

    public PointLayer(MapView mapView, List<CanvasElementsBean> list, Bitmap bitmap) {
        super(mapView);
        points = list;
        bg = bitmap;
        initLayer();
    }

    private void initLayer() {
        // mark图标
        radiusMark = setValue(10);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(10);
        iconCanvas = new Canvas();

        Bitmap bmp = BitmapFactory.decodeResource(mapView.getResources(), R.mipmap.jiemian);
        int bgWidth = bg.getWidth();
        int bgHeight = bg.getHeight();
        // Coordinates are scaled in place on the beans themselves, so handing the same list to a
        // second layer would scale them again.
        for (CanvasElementsBean b : points) {
            if (b != null) {
                // positions are stored relative to the background size
                b.setX(b.getX() * bgWidth);
                b.setY(b.getY() * bgHeight);
                NewPointBean point = b.getPoint();
                if (point != null) {
                    Bitmap bitmap;
                    try {
                        // 40-pixel circle in the element's color. A color string that cannot be
                        // parsed falls back to grey.
                        bitmap = drawImg(Color.parseColor(b.getColor()), Color.WHITE, point.getUnit(), 40);
                    } catch (Exception e) {
                        e.printStackTrace();
                        bitmap = drawImg(Color.parseColor("#72777a"), Color.WHITE, point.getUnit(), 40);
                    }
                    b.setBmpMark(bitmap);
                } else {
                    b.setBmpMark(bmp);
                }
            }
        }
    }

    @Override
    public void onTouch(MotionEvent event) {
        if (points != null) {
            isClickMark = false;
            if (!points.isEmpty()) {
                // The tap position is converted by the map view and then compared with the stored
                // element positions.
                float[] f = mapView.convertMapXYToScreenXY(event.getX(), event.getY());
                for (int i = 0; i < points.size(); i++) {
                    CanvasElementsBean box1 = points.get(i);
                    if (box1 != null) {
                        // The hit radius shrinks as zoom grows: at zoom 2 a tap must land within
                        // 20 units. The first element in range wins.
                        if (MapMath.getDistanceBetweenTwoPoints(f[0], f[1], box1.getX(),
                                box1.getY()) <= 40 / mapView.getCurrentZoom()) {
                            num = i;
                            isClickMark = true;
                            break;
                        } else if (i == points.size() - 1) {
                            isClickMark = false;
                        }
                    }
                }
            }
            if (listener != null) {
                if (isClickMark) {
                    Calendar ca = Calendar.getInstance();
                    long nowTime = ca.getTimeInMillis();
                    // Taps within 1000 ms of the last reported one are not passed on, although num
                    // and isClickMark are still updated.
                    if (nowTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                        lastClickTime = nowTime;
                        listener.markIsClick(num);
                        mapView.refresh();
                    }
                }
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, float zoom, float rotate) {
        if (isVisible && points != null) {
            canvas.save();

            if (!points.isEmpty()) {
                for (int i = 0; i < points.size(); i++) {
                    CanvasElementsBean box = points.get(i);
                    if (box != null) {
                        float[] f = new float[]{box.getX(), box.getY()};
                        matrix.mapPoints(f);

                        paint.setColor(Color.BLACK);
                        paint.setTextSize(radiusMark);
                        // Names are drawn only when zoomed in past 1, centred horizontally with
                        // their baseline radiusMark above the marker centre.
                        if (mapView.getCurrentZoom() > 1) {
                            if (box.getName() != null) {
                                float textWidth = paint.measureText(box.getName());
                                canvas.drawText(box.getName(), f[0] - textWidth / 2, f[1] - radiusMark, paint);
                            }
                        }

                        if (box.getBmpMark() != null) {
                            // Centres the bitmap on the mapped point.
                            canvas.drawBitmap(box.getBmpMark(), f[0] - box.getBmpMark().getWidth() / 2.0f,
                                    f[1] - box.getBmpMark().getHeight() / 2.0f, paint);
                        }

                    }
                }
            }

            canvas.restore();
        }
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public List<CanvasElementsBean> getPoints() {
        return points;
    }

    public void setPoints(List<CanvasElementsBean> points) {
        this.points = points;
    }

    public boolean isClickMark() {
        return isClickMark;
    }

    public void setMarkIsClickListener(MarkIsClickListener listener) {
        this.listener = listener;
    }

    /**
     * Draws a filled circle with centred text. At width 40 the radius is 20, the text size about
     * 13.3 and the baseline about 26.7, which puts the text near the vertical middle. Widths under
     * 40 are raised to 40, and null text becomes a single space.
     */
    private Bitmap drawImg(int backColor, int textColor, String text, int width) {
        if(width<40) {
            width=40;
        }

        if(text==null) {
            text=" ";
        }
        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);

        // Points the shared canvas at the new bitmap. This leaves paint with textColor, which draw
        // overrides.
        iconCanvas.setBitmap(bitmap);
        paint.setColor(backColor);
        iconCanvas.drawCircle(width/2, width/2, width/2, paint);

        paint.setTextSize(width / 3f);
        paint.setColor(textColor);
        float textWidth = paint.measureText(text);
        float left = (width - textWidth) / 2;
        iconCanvas.drawText(text, left, width/2 + width / 6f, paint);
        return bitmap;
    }

    public interface MarkIsClickListener {
        void markIsClick(int index);
    }

    /**
     * Recycles each marker and clears the reference, so a later draw skips those elements.
     * Elements sharing the resource icon all point to the same bitmap.
     */
    public void onDestroy() {
        if (points != null) {
            for (CanvasElementsBean point : points) {
                if (point != null && point.getBmpMark() != null) {
                    point.getBmpMark().recycle();
                    point.setBmpMark(null);
                }
            }
        }
        bg = null;
    }
}

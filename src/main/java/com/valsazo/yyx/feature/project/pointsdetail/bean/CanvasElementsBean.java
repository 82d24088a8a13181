package com.valsazo.yyx.feature.project.pointsdetail.bean;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.List;

/**
 * An element of a structure drawing: a nested canvas or a point. x and y are relative (0..1) to
 * the background until PointLayer scales them; bmpMark is the drawn marker, not sent.
 */
public class CanvasElementsBean implements Serializable {
    private String name;
    private String location;
    private List<CanvasElementsBean> canvaselements;
    private NewPointBean point;
    private float x;
    private float y;
    private String color;
    private transient Bitmap bmpMark;

    public String getName() {
        return name;
    }

    public String getLocation() {
        return location;
    }

    public List<CanvasElementsBean> getCanvaselements() {
        return canvaselements;
    }

    public NewPointBean getPoint() {
        return point;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public String getColor() {
        return color;
    }

    public Bitmap getBmpMark() {
        return bmpMark;
    }

    public void setBmpMark(Bitmap bmpMark) {
        this.bmpMark = bmpMark;
    }
}

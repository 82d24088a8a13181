/* Stand-in for MPAndroidChart's GradientColor (not served): a start and an end colour. */
package com.github.mikephil.charting.model;

public class GradientColor {

    public GradientColor(int startColor, int endColor) {
    }
}

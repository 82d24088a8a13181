/* Stand-in for MPAndroidChart's LimitLine (not served): a labelled threshold line on an axis. */
package com.github.mikephil.charting.components;

public class LimitLine extends ComponentBase {

    public enum LimitLabelPosition { RIGHT_TOP, RIGHT_BOTTOM }

    public LimitLine(float limit, String label) {
    }

    public void setLineWidth(float width) {
    }

    public void setLineColor(int color) {
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
    }

    public void setLabelPosition(LimitLabelPosition position) {
    }
}

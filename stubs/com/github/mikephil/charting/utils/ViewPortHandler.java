/* Stand-in for MPAndroidChart's ViewPortHandler (not served): a chart hands it to its renderers; it holds nothing here. */
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}

/* Stand-in for MPAndroidChart's LegendEntry (not served): one label with its colour swatch. */
package com.github.mikephil.charting.components;

public class LegendEntry {

    public String label;
    public int formColor;
}

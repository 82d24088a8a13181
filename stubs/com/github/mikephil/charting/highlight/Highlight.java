/*
 * Stand-in for MPAndroidChart's Highlight (not served): names the selected value handed to a
 * marker's refreshContent. The stand-in charts don't track touches, so they make none.
 */
package com.github.mikephil.charting.highlight;

public class Highlight {
}

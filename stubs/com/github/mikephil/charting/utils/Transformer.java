/* Stand-in for MPAndroidChart's Transformer (not served): one per y axis, handed to renderers with its view port. */
package com.github.mikephil.charting.utils;

public class Transformer {

    public Transformer(ViewPortHandler viewPortHandler) {
    }
}

/* Stand-in for MPAndroidChart's ColorTemplate (not served): five-colour palettes for data sets. */
package com.github.mikephil.charting.utils;

public class ColorTemplate {

    /**
     * These values are not MPAndroidChart's palettes, so the colours drawn with them differ.
     */
    public static final int[] JOYFUL_COLORS = {
            0xFFE5484D, 0xFFF5A524, 0xFFF2D024, 0xFF46A758, 0xFF3E63DD};
    public static final int[] COLORFUL_COLORS = {
            0xFFB3261E, 0xFFE8710A, 0xFF188038, 0xFF1967D2, 0xFF8E24AA};
    public static final int[] PASTEL_COLORS = {
            0xFF7E9CD8, 0xFF98BB6C, 0xFFE6C384, 0xFFD27E99, 0xFF7FB4CA};
    public static final int[] VORDIPLOM_COLORS = {
            0xFF5E8C31, 0xFFC05621, 0xFF2B6CB0, 0xFF9B2C2C, 0xFF6B46C1};
    public static final int[] LIBERTY_COLORS = {
            0xFF2C7A7B, 0xFF975A16, 0xFF4A5568, 0xFFB83280, 0xFF2F855A};
}

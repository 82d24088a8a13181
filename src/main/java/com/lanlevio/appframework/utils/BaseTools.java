package com.lanlevio.appframework.utils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClipboardUtils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Clipboard, version and number helpers.
 */
public class BaseTools {

    /** Puts text on the clipboard. */
    public static void copy(String content) {
        ClipboardUtils.copyText(content);
    }

    /** The app's versionName, or "" when it can't be read. */
    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }

    /**
     * The number rounded half-up to at most digits decimals, trailing zeros dropped; with
     * grouping, the integer part in groups of three divided by separator (1234.5 -> "1,234.5").
     */
    public static String formatNumber(float number, int digits, boolean grouping, char separator) {
        StringBuilder pattern = new StringBuilder(grouping ? "#,##0" : "0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) {
                pattern.append('#');
            }
        }
        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
        symbols.setGroupingSeparator(separator);
        symbols.setDecimalSeparator(separator == '.' ? ',' : '.');
        symbols.setMinusSign('-');
        DecimalFormat format = new DecimalFormat(pattern.toString(), symbols);
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(Double.parseDouble(Float.toString(number)));
    }
}

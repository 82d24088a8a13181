package com.lanlevio.appframework.utils;

import android.text.TextPaint;
import android.widget.TextView;

import java.util.regex.Pattern;

/**
 * String checks and text helpers.
 */
public class StringUtils {

    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }

    /** A mainland mobile number: 11 digits starting with 13 to 19. */
    public static boolean isPhoneNumber(String phone) {
        return phone != null && PHONE.matcher(phone).matches();
    }

    public static boolean isRightLongitude(String longitude) {
        return inRange(longitude, 180);
    }

    public static boolean isRightLatitude(String latitude) {
        return inRange(latitude, 90);
    }

    private static boolean inRange(String value, double limit) {
        if (isEmpty(value)) {
            return false;
        }
        try {
            double d = Double.parseDouble(value.trim());
            return d >= -limit && d <= limit;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** name without the first of prefixes it starts with; null stays null. */
    public static String removePrefix(String name, String[] prefixes) {
        if (name == null) {
            return null;
        }
        for (String prefix : prefixes) {
            if (prefix != null && name.startsWith(prefix)) {
                return name.substring(prefix.length());
            }
        }
        return name;
    }

    /**
     * The text of tv with line breaks put where its lines fill the view's width, so that lines
     * break at any character instead of only at spaces. "" while the view has no width yet.
     */
    public static String autoSplitText(TextView tv) {
        String rawText = tv.getText().toString();
        TextPaint paint = tv.getPaint();
        float width = tv.getWidth() - tv.getPaddingLeft() - tv.getPaddingRight();
        if (width <= 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        String[] lines = rawText.replace("\r", "").split("\n", -1);
        for (int l = 0; l < lines.length; l++) {
            float lineWidth = 0;
            String line = lines[l];
            for (int i = 0; i < line.length(); ) {
                String c = line.substring(i, i + Character.charCount(line.codePointAt(i)));
                i += c.length();
                float w = paint.measureText(c);
                if (lineWidth > 0 && lineWidth + w > width) {
                    sb.append('\n');
                    lineWidth = 0;
                }
                sb.append(c);
                lineWidth += w;
            }
            if (l < lines.length - 1) {
                sb.append('\n');
            }
        }
        return sb.toString();
    }
}

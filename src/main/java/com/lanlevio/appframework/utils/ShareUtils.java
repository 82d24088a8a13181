/*
 * Opens the system share chooser with a plain-text message built from the given text.
 */
package com.lanlevio.appframework.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Sharing through the system chooser.
 */
public class ShareUtils {

    public static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(intent, "分享");
        // NEW_TASK lets a context that is not an activity, such as the application, start the
        // chooser.
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}

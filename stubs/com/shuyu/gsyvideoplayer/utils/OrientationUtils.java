/*
 * Stand-in for GSYVideoPlayer's OrientationUtils (the player is native and not served): the
 * fullscreen button turns the activity between portrait and landscape. No orientation sensor is
 * listened to.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    private final Activity activity;
    private int screenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        this.activity = activity;
    }

    public void resolveByClick() {
        screenType = screenType == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
        activity.setRequestedOrientation(screenType);
    }

    /** The requested orientation: 0 is landscape, 1 portrait (ActivityInfo's values). */
    public int getScreenType() {
        return screenType;
    }

    public void releaseListener() {
    }
}

/*
 * Stand-in for GSYVideoPlayer's GSYVideoManager (the player is native and not served). The plain
 * player views decode nothing, so there is no playback to pause, resume or release.
 */
package com.shuyu.gsyvideoplayer;

public class GSYVideoManager {

    public static void onPause() {
    }

    public static void onResume(boolean seek) {
    }

    public static void releaseAllVideos() {
    }
}

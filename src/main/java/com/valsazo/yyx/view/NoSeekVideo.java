package com.valsazo.yyx.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The player of a camera's live stream, which has no timeline: touch gestures that would seek are
 * off.
 */
public class NoSeekVideo extends StandardGSYVideoPlayer {

    public NoSeekVideo(Context context) {
        this(context, null);
    }

    public NoSeekVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIsTouchWiget = false;
    }
}

/*
 * Stand-in for Baidu map SDK's marker Animation (the SDK is native and not served). The plain map
 * draws no animation, so only the listener is kept.
 */
package com.baidu.mapapi.animation;

public abstract class Animation {

    public enum RepeatMode { RESTART }

    public interface AnimationListener {
        void onAnimationStart();

        void onAnimationEnd();

        void onAnimationRepeat();

        void onAnimationCancel();
    }

    public AnimationListener listener;

    public void setDuration(long duration) {
    }

    public void setRepeatMode(RepeatMode mode) {
    }

    public void setRepeatCount(int count) {
    }

    public void setAnimationListener(AnimationListener listener) {
        this.listener = listener;
    }
}

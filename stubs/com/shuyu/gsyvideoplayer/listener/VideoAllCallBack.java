/*
 * Stand-in for GSYVideoPlayer's VideoAllCallBack (the player is native and not served). The app
 * only clears it, so it declares no callbacks.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
}

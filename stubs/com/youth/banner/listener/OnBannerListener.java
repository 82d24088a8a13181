/*
 * Stand-in for Banner 1.4's (com.youth.banner, not served at that version) click listener.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void onBannerClick(int position);
}

/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): the indicator of
 * a CommonNavigator, told where the pager is between its titles.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.view.View;

import java.util.List;

public interface IPagerIndicator {
    void onPageScrolled(List<View> titleViews, int position, float positionOffset);
}

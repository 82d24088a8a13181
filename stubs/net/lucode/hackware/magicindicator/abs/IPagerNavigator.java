/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): what a navigator
 * shown by a MagicIndicator is told about the pager.
 */
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}

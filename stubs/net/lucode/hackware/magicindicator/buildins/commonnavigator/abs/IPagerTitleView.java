/*
 * Stand-in for MagicIndicator (net.lucode.hackware.magicindicator, not served): a title of a
 * CommonNavigator, told when its page is selected or left.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index);

    void onDeselected(int index);
}

/*
 * Builds a fixed tab row, an under line and a frame that stacks three layers in order: the
 * content, a translucent mask and a popup frame half the screen tall. The popup sits over the
 * mask, and the mask over the content. setDropDownMenu fills these from parallel lists, and addTab
 * can also add composed tabs. switchMenu walks the tab row two children at a time and pairs each
 * tab with the popup at half its position. currentTabPosition, which is -1 when the menu is
 * closed, is shared with closeMenu and setTabText.
 */
package com.lanlevio.appframework.custom_view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * A row of tabs above a content view; a tap on a tab drops its popup view over the content (and
 * a dimming mask), a second tap or a tap on the mask closes it. The tab row holds a divider
 * between tabs, so tab positions (setTabText, the open tab) count the dividers: tabs sit at 0, 2,
 * 4...; popups are numbered 0, 1, 2...
 */
public class DropDownMenu extends LinearLayout {

    private static final int SELECTED = 0xFF1E6FD9;
    private static final int UNSELECTED = 0xFF333333;

    private final LinearLayout tabMenuView;
    private final FrameLayout containerView;
    private final View maskView;
    private final FrameLayout popupMenuViews;
    /**
     * Position of the open tab in the tab row, dividers included, or -1 when no popup is open.
     */
    private int currentTabPosition = -1;

    public DropDownMenu(Context context) {
        this(context, null);
    }

    public DropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tabMenuView = new LinearLayout(context);
        tabMenuView.setBackgroundColor(Color.WHITE);
        addView(tabMenuView, new LayoutParams(LayoutParams.MATCH_PARENT, dp(44)));
        View underLine = new View(context);
        underLine.setBackgroundColor(0xFFCCCCCC);
        addView(underLine, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        containerView = new FrameLayout(context);
        // Zero height with weight 1 gives this frame all the height left under the tab row.
        addView(containerView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        maskView = new View(context);
        maskView.setBackgroundColor(0x88888888);
        maskView.setOnClickListener(v -> closeMenu());
        maskView.setVisibility(GONE);
        popupMenuViews = new FrameLayout(context);
        popupMenuViews.setVisibility(GONE);
    }

    private int dp(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    public void setDropDownMenu(List<String> tabTexts, List<View> popupViews, View contentView) {
        // Fixed indices keep the stacking order: content at the bottom, the mask over it, the
        // popups on top.
        containerView.addView(contentView, 0);
        containerView.addView(maskView, 1, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        containerView.addView(popupMenuViews, 2, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, getResources().getDisplayMetrics().heightPixels / 2));
        // popupViews needs at least as many items as tabTexts. Each tab gets an equal share of the
        // row width.
        for (int i = 0; i < tabTexts.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setText(tabTexts.get(i));
            tab.setTextColor(UNSELECTED);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            tab.setLayoutParams(new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            addTab(tab, i, popupViews.get(i));
        }
    }

    /** Adds a tab at the end of the row, with popupView as popup number index. */
    public void addTab(View tab, int index, View popupView) {
        // A divider goes before every tab but the first. With three tabs the row is tab, divider,
        // tab, divider, tab, so the tabs sit at 0, 2 and 4.
        if (tabMenuView.getChildCount() > 0) {
            View divider = new View(getContext());
            divider.setBackgroundColor(0xFFDDDDDD);
            tabMenuView.addView(divider, new LayoutParams(1, LayoutParams.MATCH_PARENT));
        }
        tab.setOnClickListener(this::switchMenu);
        tabMenuView.addView(tab);
        popupView.setVisibility(GONE);
        // index must not exceed the number of popups already added. Each popup stays hidden until
        // its tab opens it.
        popupMenuViews.addView(popupView, index, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    private void switchMenu(View target) {
        // Every tab is visited: the tapped one opens or closes, and the others lose their colour
        // and have their popups hidden. Example: with the tab at 2 open, tapping the tab at 4
        // hides popup 1 and shows popup 2; tapping the tab at 4 again closes the menu.
        for (int i = 0; i < tabMenuView.getChildCount(); i += 2) {
            TextView tab = tabText(tabMenuView.getChildAt(i));
            View popup = popupMenuViews.getChildAt(i / 2);
            if (tabMenuView.getChildAt(i) == target) {
                if (currentTabPosition == i) {
                    closeMenu();
                } else {
                    popupMenuViews.setVisibility(VISIBLE);
                    maskView.setVisibility(VISIBLE);
                    popup.setVisibility(VISIBLE);
                    currentTabPosition = i;
                    tab.setTextColor(SELECTED);
                }
            } else {
                tab.setTextColor(UNSELECTED);
                popup.setVisibility(GONE);
            }
        }
    }

    public void closeMenu() {
        // Popups keep their own visibility here; the next switchMenu hides every popup except the
        // tapped one.
        if (currentTabPosition != -1) {
            tabText(tabMenuView.getChildAt(currentTabPosition)).setTextColor(UNSELECTED);
            popupMenuViews.setVisibility(GONE);
            maskView.setVisibility(GONE);
            currentTabPosition = -1;
        }
    }

    /** Sets the text of the open tab. */
    public void setTabText(String text) {
        if (currentTabPosition != -1) {
            tabText(tabMenuView.getChildAt(currentTabPosition)).setText(text);
        }
    }

    /** Sets the text of the tab at position in the tab row. */
    public void setTabText(int position, String text) {
        // position counts dividers, so the second tab is at 2.
        tabText(tabMenuView.getChildAt(position)).setText(text);
    }

    /** The tab itself, or the first text view inside a composed tab. */
    private static TextView tabText(View tab) {
        if (tab instanceof TextView) {
            return (TextView) tab;
        }
        // A tab that is not a text view must be a view group, and only its direct children are
        // searched.
        ViewGroup group = (ViewGroup) tab;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) {
                return (TextView) group.getChildAt(i);
            }
        }
        throw new IllegalArgumentException("tab without a text view");
    }

    /** A row of a drop-down list; a checked row is coloured. */
    static View itemView(Context context, View convertView, String text, boolean checked) {
        // A text view passed back by the list is reused; any other view is replaced by a new text
        // view.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setText(text);
        view.setTextColor(checked ? SELECTED : UNSELECTED);
        view.setBackgroundColor(checked ? 0xFFE8F0FB : Color.WHITE);
        return view;
    }
}

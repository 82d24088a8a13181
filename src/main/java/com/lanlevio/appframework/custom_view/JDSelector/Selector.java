/*
 * Drives a level-by-level pick through two lists: levels holds the items loaded for each level,
 * and picked holds the item chosen at each level. request asks the provider for a level. When the
 * provider answers, request replaces that level and everything below it, shows it and applies any
 * preselected position. pick trims the path, records the item, tells the listener and requests the
 * next level, until deep levels are reached. The tab row is rebuilt from both lists after each
 * change.
 */
package com.lanlevio.appframework.custom_view.JDSelector;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A cascading picker over deep levels: a row of tabs, one per level reached (the picked name or
 * "请选择"), above the list of the level shown. Picking an item fills its tab, asks the provider for
 * the next level and tells the listener the path picked so far. Tapping a tab shows its level
 * again. Preselected positions are picked level by level as the data arrives.
 */
public class Selector {

    private final int deep;
    private final SelectorProvider provider;
    private final SelectedListener listener;
    private final List<Integer> preselected;
    private final List<List<ISelectAble>> levels = new ArrayList<>();
    private final List<ISelectAble> picked = new ArrayList<>();
    private final LinearLayout view;
    private final LinearLayout tabs;
    private final ListView listView;
    private final ArrayAdapter<String> adapter;
    /**
     * Level whose items the list shows; taps on the list pick at this level.
     */
    private int shownLevel;

    public Selector(Context context, int deep, List<Integer> preselected, SelectorProvider provider, SelectedListener listener) {
        this.deep = deep;
        this.provider = provider;
        this.listener = listener;
        this.preselected = preselected;
        view = new LinearLayout(context);
        view.setOrientation(LinearLayout.VERTICAL);
        view.setBackgroundColor(Color.WHITE);
        tabs = new LinearLayout(context);
        view.addView(tabs);
        listView = new ListView(context);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener((parent, v, position, id) -> pick(shownLevel, position, true));
        view.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        request(0, "");
    }

    public View getView() {
        return view;
    }

    private void request(int level, String parentId) {
        provider.provideData(level, parentId, data -> {
            // Drops this level and any deeper ones left from an earlier path before adding the
            // fresh items. A null answer becomes an empty level.
            while (levels.size() > level) {
                levels.remove(levels.size() - 1);
            }
            levels.add(data == null ? new ArrayList<>() : data);
            show(level);
            Integer pre = preselected != null && level < preselected.size() ? preselected.get(level) : null;
            // A preselected position applies only while the path reaches exactly to the level
            // above and the position is in range. These picks do not notify the listener.
            if (pre != null && picked.size() == level && pre >= 0 && pre < levels.get(level).size()) {
                pick(level, pre, false);
            }
        });
    }

    private void pick(int level, int position, boolean notify) {
        // Example: with a path of three items, picking at level 1 keeps the first item, replaces
        // the second and drops the third.
        while (picked.size() > level) {
            picked.remove(picked.size() - 1);
        }
        ISelectAble item = levels.get(level).get(position);
        picked.add(item);
        listView.setItemChecked(position, true);
        updateTabs();
        if (notify) {
            listener.onAddressSelected(new ArrayList<>(picked));
        }
        // With deep 3, a pick at level 2 ends the chain and no further level is loaded.
        if (level + 1 < deep) {
            request(level + 1, item.getId());
        }
    }

    private void show(int level) {
        shownLevel = level;
        adapter.clear();
        for (ISelectAble item : levels.get(level)) {
            adapter.add(item.getName());
        }
        listView.clearChoices();
        // Checks this level's picked item again when an earlier level is reopened from its tab.
        if (level < picked.size()) {
            listView.setItemChecked(levels.get(level).indexOf(picked.get(level)), true);
        }
        updateTabs();
    }

    private void updateTabs() {
        tabs.removeAllViews();
        for (int i = 0; i < levels.size(); i++) {
            TextView tab = new TextView(view.getContext());
            // Levels that are loaded but not yet picked show the placeholder text.
            tab.setText(i < picked.size() ? picked.get(i).getName() : "请选择");
            tab.setPadding(32, 24, 32, 24);
            tab.setGravity(Gravity.CENTER);
            tab.setTextColor(i == shownLevel ? 0xFF1E6FD9 : 0xFF333333);
            final int level = i;
            tab.setOnClickListener(v -> show(level));
            tabs.addView(tab);
        }
    }
}

/*
 * Supplies a ViewPager with fragments from a list given at construction and takes each tab title
 * from a second list at the same position.
 */
package com.valsazo.yyx.app;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages of fragments with their tab titles, kept alive while the pager lives.
 */
public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        // Both lists are kept by reference, so adding to them later changes what getItem and
        // getCount return.
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null title list, or a position past its end, gives an empty title; for example, three
        // fragments with two titles leave the third tab blank.
        return titles != null && position < titles.size() ? titles.get(position) : "";
    }
}

/*
 * Hosts a two-tab pager that switches between two chart-list fragments, one grouped by measure
 * point and one by the other grouping. The tabs and pages are built once the activity is created,
 * with titles and fragments in matching order. Both lists are emptied when the fragment is
 * destroyed.
 */
package com.valsazo.yyx.feature.monitor.multiplepointchart;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valsazo.yyx.R;
import com.valsazo.yyx.app.MyFragmentPagerAdapter;
import com.valsazo.yyx.databinding.FragmentMultiPointBinding;
import com.lanlevio.appframework.base.BaseFragment;
import com.lanlevio.appframework.viewmodel.NoViewModel;

import java.util.ArrayList;

/**
 *  description：多测点图
 */

public class MultiPointFragment extends BaseFragment<NoViewModel, FragmentMultiPointBinding> {
    private ArrayList<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public static MultiPointFragment newInstance() {
        return new MultiPointFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_multi_point;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initFragmentList();
        showContentView();

    }


    /**
     * Clears both lists first, so a repeated call does not add pages twice. Title i labels
     * fragment i, so the two add sequences must stay in step.
     */
    private void initFragmentList() {

        mTitleList.clear();
        mFragments.clear();
        mTitleList.add("多测点");
        mTitleList.add("单测点");
        mFragments.add(MultiplePointChartFragment.newInstance());
        mFragments.add(MultipleFactorChartFragment.newInstance());

        MyFragmentPagerAdapter fragmentPagerAdapter = new MyFragmentPagerAdapter(getChildFragmentManager()   , mFragments, mTitleList);
        bindingView.vp.setAdapter(fragmentPagerAdapter);
        // A limit of one keeps the neighbouring page alive; with only two pages, both fragments
        // stay created.
        bindingView.vp.setOffscreenPageLimit(1);
        // Tab mode 0 is TabLayout's scrollable mode.
        bindingView.tab.setTabMode(0);
        bindingView.tab.setupWithViewPager(bindingView.vp);

    }





    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the nulling, the two list fields cannot be used again.
        mTitleList.clear();
        mFragments.clear();
        mTitleList = null;
        mFragments = null;
    }

}

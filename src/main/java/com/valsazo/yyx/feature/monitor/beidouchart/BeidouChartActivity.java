/*
 * Hosts two tabbed chart pages for one monitoring point, a real-time page and a history page, both
 * built from the data id and point name passed in the launching intent. start packs those two
 * extras, and onCreate reads them before building the pages, because each fragment takes the
 * values when it is constructed.
 */
package com.valsazo.yyx.feature.monitor.beidouchart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.app.MyFragmentPagerAdapter;
import com.valsazo.yyx.databinding.ActivityBeidouChartBinding;
import com.lanlevio.appframework.base.BaseToolBarActivity;
import com.lanlevio.appframework.viewmodel.NoViewModel;

import java.util.ArrayList;

public class BeidouChartActivity extends BaseToolBarActivity<NoViewModel, ActivityBeidouChartBinding> {

    private ArrayList<String> mTitleList = new ArrayList<>(2);
    private ArrayList<Fragment> mFragments = new ArrayList<>(2);
    private String dataId;
    private String pointName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_beidou_chart);
        initData();
        initFragmentList();
        showContentView();
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            dataId = intent.getStringExtra(Constants.DATA_ID);
            pointName = intent.getStringExtra(Constants.POINT_NAME);
            // If the point name extra is missing, the title shows the text null before the suffix,
            // since string concatenation renders a null that way.
            setTitle(pointName + "曲线");
        }
    }

    private void initFragmentList() {
        // Titles are matched to fragments by index, so the first title labels the real-time page
        // and the second the history page.
        mTitleList.clear();
        mTitleList.add("实时曲线");
        mTitleList.add("历史曲线");

        mFragments.add(BeidouRealTimeFragment.newInstance(dataId, pointName));
        mFragments.add(BeidouHistoryChartFragment.newInstance(dataId, pointName));

        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        bindingView.vp.setAdapter(adapter);
        // Keeps one page on each side alive, so with only two pages both fragments stay created
        // while swiping.
        bindingView.vp.setOffscreenPageLimit(1);
        // Tabs take their labels from the adapter's page titles, in the order of mTitleList.
        bindingView.tab.setupWithViewPager(bindingView.vp);
    }

    public static void start(Context mContext, String dataId, String pointName) {
        Intent intent = new Intent(mContext, BeidouChartActivity.class);
        intent.putExtra(Constants.DATA_ID, dataId);
        intent.putExtra(Constants.POINT_NAME, pointName);
        mContext.startActivity(intent);
    }
}

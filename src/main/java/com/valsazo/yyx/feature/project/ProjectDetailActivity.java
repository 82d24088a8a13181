/*
 * Shows one project in three swipeable tabs (project info, structure view, device details) and
 * hands the project back to its caller. The project arrives as a serializable intent extra and is
 * read once in onCreate. The same object is then passed to all three fragments before the pager is
 * built, so initProject must run before initFragmentList, and that before initView. When the
 * screen is closed by back or by a finish with transition, the project is put into a result intent
 * with RESULT_OK for whoever started it through startForResult.
 */
package com.valsazo.yyx.feature.project;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.app.MyFragmentPagerAdapter;
import com.valsazo.yyx.app.SearchModel;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.databinding.ActivityProjectDetailBinding;
import com.valsazo.yyx.feature.project.devicedetail.DeviceDetailFragment;
import com.valsazo.yyx.feature.project.pointsdetail.PointsDetailFragment;
import com.valsazo.yyx.feature.project.projectinfo.ProjectInfoFragment;
import com.lanlevio.appframework.base.BaseToolBarActivity;
import com.lanlevio.appframework.utils.ToastUtil;

import java.util.ArrayList;

/**
 * 项目详情页
 */

public class ProjectDetailActivity extends BaseToolBarActivity<SearchModel, ActivityProjectDetailBinding> {

    /**
     * Titles and pages are kept index-aligned: the title at position i labels the fragment at
     * position i in the tab strip.
     */
    private ArrayList<String> mTitleList = new ArrayList<>(3);
    private ArrayList<Fragment> mFragments = new ArrayList<>(3);
    private NewProjectBean mProject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_project_detail);
        setTitle("项目信息");

        initProject();
        initFragmentList();
        initView();

        showContentView();
    }

    private void initProject() {
        Intent intent = getIntent();
        // If the extra is missing or of another type, mProject stays null and the screen still
        // opens, so each fragment gets a null project.
        if (intent != null && intent.getSerializableExtra(Constants.PROJECT) instanceof NewProjectBean) {
            NewProjectBean projectBean = (NewProjectBean) intent.getSerializableExtra(Constants.PROJECT);
            if (projectBean != null) {
                mProject = projectBean;
            } else {
                ToastUtil.showToast("项目数据为空");
                finish();
            }
        }
    }

    private void initFragmentList() {
        mTitleList.clear();
        mTitleList.add("项目信息");
        mTitleList.add("结构视图");
        mTitleList.add("设备详情");
        mFragments.add(ProjectInfoFragment.newInstance(mProject));
        mFragments.add(PointsDetailFragment.newInstance(mProject));
        mFragments.add(DeviceDetailFragment.newInstance(mProject));
    }

    private void initView() {
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(
                getSupportFragmentManager(), mFragments, mTitleList);
        bindingView.vp.setAdapter(adapter);
        // With three pages, a limit of two keeps every page alive once created, so swiping between
        // tabs does not rebuild them.
        bindingView.vp.setOffscreenPageLimit(2);
        bindingView.tab.setupWithViewPager(bindingView.vp);
    }

    /**
     * Returns the project under the same key it was received with, so the caller that used
     * startForResult can read it back from the result intent.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(Constants.PROJECT, mProject);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void finishAfterTransition() {
        Intent intent = new Intent();
        intent.putExtra(Constants.PROJECT, mProject);
        setResult(RESULT_OK, intent);
        super.finishAfterTransition();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mTitleList.clear();
        mFragments.clear();
        mTitleList = null;
        mFragments = null;
    }

    public static void startForResult(Activity activity, NewProjectBean projectBean, int requestCode) {
        Intent intent = new Intent(activity, ProjectDetailActivity.class);
        intent.putExtra(Constants.PROJECT, projectBean);
        activity.startActivityForResult(intent, requestCode);
    }

}

/*
 * Shows one project as four tabbed pages. onCreate reads the project from the intent, builds the
 * fragments, attaches them to the pager and tab bar, and reveals the content. initProject must run
 * before initFragmentList, which hands mProject to three of the four fragments.
 */
package com.valsazo.yyx.feature.manage.generaltable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.app.MyFragmentPagerAdapter;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.databinding.ActivityGeneralTableBinding;
import com.valsazo.yyx.feature.manage.generaltable.control.ControlFragment;
import com.valsazo.yyx.feature.manage.generaltable.datachart.DataChartFragment;
import com.valsazo.yyx.feature.manage.generaltable.flowchart.FlowChartFragment;
import com.valsazo.yyx.feature.manage.generaltable.table.TableFragment;
import com.lanlevio.appframework.base.BaseToolBarActivity;
import com.lanlevio.appframework.utils.ToastUtil;
import com.lanlevio.appframework.viewmodel.NoViewModel;

import java.util.ArrayList;

public class GeneralTableActivity extends BaseToolBarActivity<NoViewModel, ActivityGeneralTableBinding> {
    /**
     * Both lists go together to the pager adapter and are filled in matching order, title i for
     * fragment i, so an added page needs an entry in each.
     */
    private ArrayList<String> mTitleList = new ArrayList<>(4);
    private ArrayList<Fragment> mFragments = new ArrayList<>(4);
    private NewProjectBean mProject;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_table);
        initProject();
        initFragmentList();
        initView();
        showContentView();
    }


    private void initProject() {
        Intent intent = getIntent();
        if (intent != null) {
            // If the extra is missing or is not a NewProjectBean, the instanceof check fails.
            // mProject then stays null, the title is unchanged, and the fragments receive null.
            if (intent.getSerializableExtra(Constants.PROJECT) instanceof NewProjectBean) {
                NewProjectBean project = (NewProjectBean) intent.getSerializableExtra(Constants.PROJECT);
                if (project != null) {
                    mProject = project;
                    setTitle(project.getName());
                } else {
                    ToastUtil.showToast("项目数据为空");
                    // finish only schedules the close; onCreate still goes on to build and show
                    // the pages.
                    finish();
                }
            }
        }
    }

    private void initFragmentList() {
        mTitleList.clear();
        mTitleList.add("控制");
        mTitleList.add("数据");
        mTitleList.add("数据曲线");
        mTitleList.add("流量曲线");
        mFragments.add(ControlFragment.newInstance(mProject));
        mFragments.add(TableFragment.newInstance(mProject));
        // This is the only page created without the project.
        mFragments.add(DataChartFragment.newInstance());
        mFragments.add(FlowChartFragment.newInstance(mProject));
    }

    private void initView() {
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList);
        bindingView.vp.setAdapter(adapter);
        // With four pages, a limit of 3 keeps every page within range of any selected tab, so
        // switching tabs does not rebuild them.
        bindingView.vp.setOffscreenPageLimit(3);
        bindingView.tab.setupWithViewPager(bindingView.vp);

    }

    /**
     * The project travels under Constants.PROJECT and is read back in initProject with
     * getSerializableExtra.
     */
    public static void start(Context mContext, NewProjectBean projectBean) {
        Intent intent = new Intent(mContext, GeneralTableActivity.class);
        intent.putExtra(Constants.PROJECT, projectBean);
        mContext.startActivity(intent);
    }
}

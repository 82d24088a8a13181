/*
 * Shows live, history and table monitoring for one project. A drop-down menu holds a device list
 * and a point list above a three-tab pager. onCreate reads the project from the intent, builds the
 * fragments, wires the menu and then loads device names through DeviceMonitorModel. The device
 * adapter's check callback leads to deviceChange, which loads that device's points, and the point
 * adapter's callback leads to pointChange. pointChange posts the chosen or emptied point on RxBus
 * with code 9. deviceName, pointNameBean and isProjectChange carry the current selection between
 * these callbacks.
 */
package com.valsazo.yyx.feature.monitor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.app.MyFragmentPagerAdapter;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.databinding.ActivityDeviceMonitorBinding;
import com.valsazo.yyx.feature.monitor.adapter.DeviceAdapter;
import com.valsazo.yyx.feature.monitor.adapter.PointAdapter;
import com.valsazo.yyx.feature.monitor.bean.DeviceNameBean;
import com.valsazo.yyx.feature.monitor.bean.PointNameBean;
import com.valsazo.yyx.feature.monitor.devicechart.DeviceChartFragment;
import com.valsazo.yyx.feature.monitor.devicetable.DeviceTableFragment;
import com.valsazo.yyx.feature.monitor.historymonitor.HistoryMonitorFragment;
import com.valsazo.yyx.http.rx.RxBus;
import com.lanlevio.appframework.base.BaseToolBarActivity;
import com.lanlevio.appframework.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceMonitorActivity extends BaseToolBarActivity<DeviceMonitorModel, ActivityDeviceMonitorBinding> {
    /**
     * Tab titles; index i names mFragments[i], and MyFragmentPagerAdapter receives both lists
     * together.
     */
    private ArrayList<String> mTitleList = new ArrayList<>(3);
    private ArrayList<Fragment> mFragments = new ArrayList<>(3);

    private DeviceAdapter deviceAdapter;
    private PointAdapter pointAdapter;

    /**
     * Index 0 is the device list and index 1 the point list; popupViews, setTabText(0/2) (menu tabs
     * sit at even positions) and headers[0]/[1] all rely on this order.
     */
    private String[] headers = {"设备", "测点名称"};
    /**
     * Drop-down panels in the same order as headers: the device ListView is added first, then the
     * point ListView.
     */
    private List<View> popupViews = new ArrayList<>();

    private NewProjectBean mProject;    // 当前项目
    private String type;                // 设备类型编码

    /**
     * Name of the device whose points were last requested, used to skip a reload for the same
     * name; it is set to "" when the device list comes back empty.
     */
    private String deviceName;
    /**
     * Currently selected point; after a reset it holds an empty PointNameBean rather than null, so
     * the next real point is compared against that bean's device id.
     */
    private PointNameBean pointNameBean;

    /**
     * When true, deviceChange reloads points even if the device name is unchanged; deviceChange
     * sets it back to false.
     */
    private boolean isProjectChange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_monitor);

        // initProject calls finish() when the extra is missing, but onCreate keeps running, so the
        // return below stops initFragmentList and getDeviceNames from dereferencing a null
        // mProject.
        initProject();
        if (mProject == null) { // 无项目数据，页面已关闭
            return;
        }

        // Must run before initView, because getContentView hands mFragments and mTitleList to the
        // pager adapter.
        initFragmentList();

        initView();

        // Runs last, since the device-list callback writes into deviceAdapter, which initView
        // creates.
        initDates();
    }

    private void initProject() {
        Intent intent = getIntent();
        // The instanceof test rejects both a missing extra and one of another type; type is read
        // without a check and may be null.
        if (intent != null && intent.getSerializableExtra(Constants.PROJECT) instanceof NewProjectBean) {
            mProject = (NewProjectBean) intent.getSerializableExtra(Constants.PROJECT);
            setTitle(mProject.getName());
            type = intent.getStringExtra(Constants.TYPE_CODE);
        } else {
            ToastUtil.showToast("项目数据为空");
            finish();
        }
    }

    private void initFragmentList() {
        mTitleList.clear();
        mTitleList.add("实时监控");
        mTitleList.add("历史监控");
        mTitleList.add("表格数据");

        mFragments.add(DeviceChartFragment.newInstance(mProject, type));
        mFragments.add(HistoryMonitorFragment.newInstance(mProject, type));
        mFragments.add(DeviceTableFragment.newInstance());
    }

    private void initView() {
        ListView deviceView = new ListView(this);
        deviceView.setBackgroundResource(R.color.colorWhite);
        deviceAdapter = new DeviceAdapter(this);
        deviceAdapter.setOnCheckChangedListener((holder, bean) -> deviceChange(bean));
        deviceView.setDividerHeight(0);
        deviceView.setAdapter(deviceAdapter);

        ListView pointView = new ListView(this);
        pointView.setBackgroundResource(R.color.colorWhite);
        pointAdapter = new PointAdapter(this);
        pointAdapter.setOnCheckChangedListener((holder, bean) -> pointChange(bean));
        pointView.setDividerHeight(0);
        pointView.setAdapter(pointAdapter);

        popupViews.add(deviceView);
        popupViews.add(pointView);

        // A click only checks the row and closes the menu; loading points happens through the
        // adapter's check-changed listener set above.
        deviceView.setOnItemClickListener((parent, view, i, l) -> { // 点击设备名称
            deviceAdapter.setCheckItem(i);
            bindingView.dropDownMenu.closeMenu();
        });

        pointView.setOnItemClickListener((parent, view, i, l) -> { // 点击测点名称
            pointAdapter.setCheckItem(i);
            bindingView.dropDownMenu.closeMenu();
        });

        // init content view
        bindingView.dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, getContentView());
    }

    /**
     * The inflated root is cast to LinearLayout below, so the layout's root must be a LinearLayout
     * or this throws ClassCastException.
     */
    private View getContentView() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.monitor_detail_content, null);
        contentView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((LinearLayout) contentView).setOrientation(LinearLayout.VERTICAL);
        // 初始化视图
        TabLayout mTabLayout = contentView.findViewById(R.id.tab);
        ViewPager mViewPager = contentView.findViewById(R.id.vp);
        // ViewPager加载适配器

        mViewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), mFragments, mTitleList));
        // With three pages and a limit of two on each side, all three fragments stay alive
        // whichever tab is shown.
        mViewPager.setOffscreenPageLimit(2);
        // TabLayout加载ViewPage
        mTabLayout.setupWithViewPager(mViewPager);

        return contentView;
    }

    /**
     * Example: choosing "Pump A" while deviceName is already "Pump A" and isProjectChange is false
     * returns with no request. A null bean means there are no devices, so both tabs are reset and
     * the point list is emptied.
     */
    private void deviceChange(DeviceNameBean deviceBean) {
        if (deviceBean != null) {
            if (deviceName != null && deviceName.equals(deviceBean.getDeviceName()) && !isProjectChange) {   // 设备名称没变化
                return;
            }
            isProjectChange = false;
            bindingView.dropDownMenu.setTabText(0, deviceBean.getDeviceName());
            deviceName = deviceBean.getDeviceName();
            // The dialog shown here is dismissed in getPointNamesByDeviceName's callback, which
            // dismisses it on success and on failure alike.
            showProgressDialog();
            getPointNamesByDeviceName();
        } else {
            bindingView.dropDownMenu.setTabText(0, headers[0]);
            deviceName = "";
            pointAdapter.clear();
            pointAdapter.notifyDataSetChanged();
            pointChange(null);
        }
    }

    private void pointChange(PointNameBean pointBean) {
        if (pointBean != null) {
            // Posts only when there was no previous point, or when the new device id is non-null
            // and differs. Example: moving from a point on device "A" to another on "A" only
            // updates the tab text; a point whose device id is null never posts once a point is
            // set.
            if (pointNameBean == null || (pointBean.getDeviceId() != null && !pointBean.getDeviceId().equals(pointNameBean.getDeviceId()))) {    // 设备名称发生变化
                //判断是否变换设备
                RxBus.getDefault().post(9, pointBean);     // 设备名称变化
            }
            pointNameBean = pointBean;
            bindingView.dropDownMenu.setTabText(2, pointNameBean.getPointName());
        } else {
            // A reset always posts, so listeners receive an empty bean instead of keeping stale
            // data.
            pointNameBean = new PointNameBean();
            bindingView.dropDownMenu.setTabText(2, headers[1]);
            RxBus.getDefault().post(9, pointNameBean);
        }
    }

    private void initDates() {
        getDeviceNames();
    }
    private void getDeviceNames() {
        // Each call creates a new LiveData and observes it with this activity's lifecycle, so a
        // refresh adds an observer on a new LiveData and does not reuse the old one.
        viewModel.getDeviceNames(mProject.getId(), type).observe(this, listBean -> {
            // null means the request failed or was unsuccessful and shows the error view. An empty
            // list still shows content but resets the selection through deviceChange(null).
            if (listBean != null) {
                if (deviceAdapter != null) {
                    deviceAdapter.clear();
                    deviceAdapter.addAll(listBean);
                    if (listBean.size() > 0) {
                        deviceAdapter.setCheckItem(0);
                    } else {    // 无数据时
                        deviceAdapter.notifyDataSetChanged();
                        deviceChange(null);
                    }
                }
                showContentView();
            } else {
                showError();
            }
        });
    }

    private void getPointNamesByDeviceName() {
        // "3".equals also handles a null type, which leaves isFrequency at 0; only type "3" asks
        // for frequency data with 1.
        int isFrequency = 0;
        if ("3".equals(type)) { // 是否查询频谱
            isFrequency = 1;
        }
        viewModel.getPointNamesByDeviceName(mProject.getId(), deviceName, isFrequency).observe(this, listBean -> {
            // On a null result the point list is left as it was and no error view is shown; only
            // the progress dialog is closed.
            if (listBean != null) {
                if (pointAdapter != null) {
                    pointAdapter.clear();
                    pointAdapter.addAll(listBean);
                    if (listBean.size() > 0) {
                        pointAdapter.setCheckItem(0);
                    } else {    // 无测点数据
                        // Same reset as pointChange(null), written inline: default tab text, an
                        // empty bean and an RxBus post with code 9.
                        bindingView.dropDownMenu.setTabText(2, headers[1]);
                        pointAdapter.notifyDataSetChanged();
                        pointNameBean = new PointNameBean();
                        RxBus.getDefault().post(9, pointNameBean);
                    }
                }
            }
            dismissProgressDialog();
        });
    }

    @Override
    protected void onRefresh() {
        // Reloads the device list; the callback checks row 0 again, so the selection may move back
        // to the first device.
        getDeviceNames();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mTitleList.clear();
        mFragments.clear();
        mTitleList = null;
        mFragments = null;
    }

    /**
     * The project goes in as a Serializable extra, matching the getSerializableExtra and
     * instanceof check in initProject.
     */
    public static void start(Activity context, NewProjectBean projectBean, String type) {
        Intent intent = new Intent(context, DeviceMonitorActivity.class);
        intent.putExtra(Constants.PROJECT, projectBean);
        intent.putExtra(Constants.TYPE_CODE, type);
        context.startActivity(intent);
    }
}

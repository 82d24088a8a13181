/*
 * Shows the user's projects as clustered markers on a Baidu map, with a text search and a bottom
 * sheet of project details. On creation it builds the loading spinner, then the map and cluster
 * manager, then the search box and sheet, subscribes to the bus, and finally asks HomeViewModel
 * for all projects. Each result rebuilds mItems, hands them to the ClusterManager and fits the
 * camera around them. Tapping a marker turns it blue, stores it in selectedMarker and fills the
 * sheet; tapping the map turns it red again and hides the sheet. The spinner panel replaces the
 * map view until a project list or search result arrives.
 */
package com.valsazo.yyx.feature.home;

import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gyf.immersionbar.ImmersionBar;
import com.valsazo.yyx.R;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.databinding.FragmentHomeBinding;
import com.valsazo.yyx.feature.home.clusterutil.clustering.ClusterItem;
import com.valsazo.yyx.feature.home.clusterutil.clustering.ClusterManager;
import com.valsazo.yyx.feature.tmp.project.ProjectDetailsActivity;
import com.valsazo.yyx.http.rx.RxBus;
import com.valsazo.yyx.utils.ImageLoadUtil;
import com.lanlevio.appframework.base.BaseFragment;
import com.lanlevio.appframework.utils.PerfectClickListener;
import com.lanlevio.appframework.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<HomeViewModel, FragmentHomeBinding> {

    private BaiduMap mBaiduMap;
    private BottomSheetBehavior<? extends View> behavior;
    private ClusterManager<MyItem> mClusterManager;
    /**
     * The last tapped marker. A map tap only resets its icon and leaves this field set; a
     * successful search sets it to null because it replaces all markers.
     */
    private Marker selectedMarker;
    /**
     * Red is the icon every item reports (see MyItem) and blue marks the selected marker; both are
     * recycled in onDestroyView.
     */
    private BitmapDescriptor red;
    private BitmapDescriptor blue;
    /**
     * Set true by the map's loaded callback; getUserProjects reads it to decide whether to place
     * items at once or defer them.
     */
    private boolean mapLoaded;
    /**
     * This is the list handed to the cluster manager. The fuzzy-search path and getUserProjects
     * both clear it before refilling.
     */
    private List<MyItem> mItems = new ArrayList<>();
    private RotateAnimation animation;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int setContent() {
        return R.layout.fragment_home;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // The call order matters: initAnimation must run before anything calls showRotaLoading,
        // initMap creates mClusterManager and the icons, and initView creates behavior.
        // getUserProjects and the listeners depend on all of these.
        super.onActivityCreated(savedInstanceState);
        showContentView();
        initAnimation();
        initMap();
        initView();

        initRxBus();

        getUserProjects();
    }

    private void initAnimation() {
        // Spins ivLoading about its own center, one full turn every 3000 ms, repeating without end
        // until showRotaLoading(false) cancels it.
        animation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(3000);
        animation.setInterpolator(new LinearInterpolator());
        animation.setRepeatMode(Animation.RESTART);
        animation.setRepeatCount(Animation.INFINITE);
        bindingView.ivLoading.setAnimation(animation);

        showRotaLoading(true);
    }

    private void initMap() {
        //隐藏缩放工具
        bindingView.bmapView.showZoomControls(false);
        //获取百度地图对象
        mBaiduMap = bindingView.bmapView.getMap();
        red = BitmapDescriptorFactory.fromResource(R.drawable.red);
        blue = BitmapDescriptorFactory.fromResource(R.drawable.blue);
        // Reset before the callback is registered; if getUserProjects later installs its own
        // loaded callback, that callback also sets this flag.
        mapLoaded = false;
        mBaiduMap.setOnMapLoadedCallback(() -> mapLoaded = true);

        //指南针位置
        mBaiduMap.setCompassPosition(new Point(50,150));

        //初始化点聚合
        mClusterManager = new ClusterManager<HomeFragment.MyItem>(getContext(), mBaiduMap);
        mBaiduMap.setOnMapStatusChangeListener(mClusterManager);
        // Map status changes and marker taps both go to the cluster manager, so marker taps reach
        // this class only through the item click listener set below.
        mBaiduMap.setOnMarkerClickListener(mClusterManager);

        mClusterManager.setOnClusterItemClickListener((item, marker) -> {
            // Example: tap marker A, then marker B, and A returns to red while B turns blue.
            // Tapping B again skips the reset, so B stays blue.
            if (selectedMarker!=null && selectedMarker!=marker){
                selectedMarker.setIcon(red);
            }
            marker.setIcon(blue);
            showBottomSheet(item.getProjectBean());
            selectedMarker = marker;
            return true;
        });
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // The marker returns to red but stays in selectedMarker, so a later tap on the
                // same marker skips the reset in the item listener.
                if (selectedMarker!=null){
                    selectedMarker.setIcon(red);
                }
                hideBottomSheet();
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
                if (selectedMarker!=null){
                    selectedMarker.setIcon(red);
                }
                hideBottomSheet();
            }
        });

    }

    private void initView() {
        //沉浸式状态栏
        ImmersionBar.with(this).statusBarColor(R.color.colorWhite);

        bindingView.search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs a search on every edit, including the setText("") in initRxBus, so clearing
                // the box also sends a search with an empty name.
                getFuzzyProjects(s.toString());
            }
        });
        behavior = BottomSheetBehavior.from(bindingView.bottomSheet);
        // The sheet starts hidden; showBottomSheet collapses it and hideBottomSheet hides it
        // again.
        behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    private void initRxBus() {
        //搜索完 新建项目 刷新
        addSubscription(
                RxBus.getDefault()
                        .toObservable(3, NewProjectBean.class)
                        .subscribe(projectBean -> {
                            // A code 3 event carrying a NewProjectBean clears the search box,
                            // which starts a fuzzy search through the text watcher. The spinner
                            // shown here is hidden when that search's observer runs.
                            bindingView.search.setText("");
                            showRotaLoading(true);
                        })
        );
    }

    /**
     * Swaps the whole map view for the loading panel: while the spinner shows, bmapView is GONE.
     */
    private void showRotaLoading(boolean show) {
        if (show){
            bindingView.llLoading.setVisibility(View.VISIBLE);
            bindingView.bmapView.setVisibility(View.GONE);
            animation.startNow();
        }else {
            bindingView.llLoading.setVisibility(View.GONE);
            bindingView.bmapView.setVisibility(View.VISIBLE);
            animation.cancel();
        }
    }

    private void showBottomSheet(NewProjectBean projectBean) {
        // A null project leaves the sheet and its current contents unchanged.
        if (projectBean!=null){
            if (behavior.getState()!=BottomSheetBehavior.STATE_COLLAPSED){
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }

            bindingView.tvName.setText(projectBean.getName());
            //类型
            bindingView.tvType.setText(projectBean.getTypeName());
            //位置
            bindingView.tvLoc.setText(projectBean.getPosition());
            //设计，施工，监测
            bindingView.tvDes.setText("设计单位："
                    +((projectBean.getDesignUnit()!=null && projectBean.getDesignUnit().getName()!=null)?projectBean.getDesignUnit().getName():"暂无")
                    +"\n施工单位："
                    +((projectBean.getConstructionUnit()!=null && projectBean.getConstructionUnit().getName()!=null)?projectBean.getConstructionUnit().getName():"暂无")
                    +"\n监测单位："
                    +((projectBean.getDetectionUnit()!=null && projectBean.getDetectionUnit().getName()!=null)?projectBean.getDetectionUnit().getName():"暂无")
            );

            // With at least one disk, the first disk's location goes to displayRandom; otherwise
            // an empty string does, with the same first argument 3.
            List<NewProjectBean.DisksBean> disks = projectBean.getDisks();
            if (disks!=null && disks.size()>0){
                //随机封面
                ImageLoadUtil.displayRandom(3, disks.get(0).getLocation(), bindingView.ivCover);
            }else {
                //随机封面
                ImageLoadUtil.displayRandom(3, "", bindingView.ivCover);
            }

            // The listener is replaced on every call, so the details button opens the project
            // shown last.
            bindingView.detail.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    ProjectDetailsActivity.Companion.startProjectDetail(getContext(),projectBean );
                }
            });
        }

    }

    private void hideBottomSheet() {
        if (behavior.getState()!=BottomSheetBehavior.STATE_HIDDEN){
            behavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }
    }

    private void getUserProjects() {
        Observer<List<NewProjectBean>> observer = beans -> {
            // A null list means the request failed (see HomeViewModel) and leads to showError. Any
            // list, even an empty one, rebuilds the markers.
            if (beans!=null){
                mClusterManager.clearItems();
                mItems.clear();
                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (NewProjectBean bean:beans){
                    // Coordinates default to 0.0 when missing or unparseable. Both parses share
                    // one try, so latitude "30.5" with longitude "abc" gives LatLng(30.5, 0.0),
                    // and a bad latitude skips the longitude parse. Such a project still gets a
                    // marker and widens the bounds.
                    double lat = 0.0;
                    double lng = 0.0;
                    try {
                        if (bean.getLatitude()!=null)
                            lat = Double.parseDouble(bean.getLatitude());
                        if (bean.getLongitude()!=null)
                            lng = Double.parseDouble(bean.getLongitude());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    LatLng location = new LatLng(lat, lng);
                    MyItem myItem = new MyItem(location);
                    myItem.setProjectBean(bean);
                    mItems.add(myItem);
                    builder.include(location);
                }
                // Adding items and fitting the camera wait for the map's loaded callback, or run
                // at once if the map has already loaded, so newLatLngBounds gets the map view's
                // measured width and height.
                BaiduMap.OnMapLoadedCallback loaded = () -> {
                    mapLoaded = true;
                    mClusterManager.addItems(mItems);
                    mClusterManager.cluster();

                    MapStatusUpdate status = MapStatusUpdateFactory.newLatLngBounds(
                            builder.build(),
                                    bindingView.bmapView.getWidth(),
                                    bindingView.bmapView.getHeight());
                    mBaiduMap.animateMapStatus(status);


                    // With zero or one project the bounds have no extent, so after fitting them
                    // the camera is set to zoom level 8.
                    if (beans.size()<2){
                        MapStatusUpdate status2 = MapStatusUpdateFactory.zoomTo(8);
                        mBaiduMap.animateMapStatus(status2);
                    }
                };
                // If the map has already loaded, the callback runs at once; otherwise it is
                // registered as the map's loaded callback and runs later.
                if (mapLoaded){
                    loaded.onMapLoaded();
                }else {
                    mBaiduMap.setOnMapLoadedCallback(loaded);
                }
            }else {
                showError();
            }
            // The spinner is hidden right away, even when placing the markers still waits for the
            // map to load.
            showRotaLoading(false);
        };
        viewModel.getUserProjects().observe(getViewLifecycleOwner(), observer);
    }

    /**
     * 模糊搜索
     */
    private void getFuzzyProjects(String s) {
        // Disposes every pending request held in the view model's disposables, so an earlier
        // search that has not answered never reaches its observer. This also drops a
        // getUserProjects request still in flight.
        viewModel.cancelGetFuzzyProjects();
        Observer<List<NewProjectBean>> observer = beans -> {
            // A null or empty result keeps the current markers and only shows a toast.
            if (beans!=null && beans.size()>0){
                mClusterManager.clearItems();
                mItems.clear();
                // The old markers are gone after clearItems, so the selection and the sheet
                // showing it are dropped too.
                selectedMarker = null;
                hideBottomSheet();

                LatLngBounds.Builder builder = new LatLngBounds.Builder();
                for (NewProjectBean bean:beans){
                    double lat = 0.0;
                    double lng = 0.0;
                    try {
                        if (bean.getLatitude()!=null)
                            lat = Double.parseDouble(bean.getLatitude());
                        if (bean.getLongitude()!=null)
                            lng = Double.parseDouble(bean.getLongitude());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    LatLng location = new LatLng(lat, lng);
                    MyItem myItem = new MyItem(location);
                    myItem.setProjectBean(bean);
                    mItems.add(myItem);
                    builder.include(location);
                }

                // Unlike getUserProjects, this path does not check mapLoaded; items are added and
                // the camera moved at once.
                mClusterManager.addItems(mItems);
                mClusterManager.cluster();

                MapStatusUpdate status = MapStatusUpdateFactory.newLatLngBounds(
                        builder.build(),
                        bindingView.bmapView.getWidth(),
                        bindingView.bmapView.getHeight());
                mBaiduMap.animateMapStatus(status);

                // Only exactly one result gets zoom level 8 here, because an empty result never
                // reaches this branch.
                if (beans.size()==1){
                    MapStatusUpdate status2 = MapStatusUpdateFactory.zoomTo(8);
                    mBaiduMap.animateMapStatus(status2);
                }
            }else {
                ToastUtil.showToast("关键词未能匹配,请输入正确的关键词");
            }
            showRotaLoading(false);
        };
        viewModel.getFuzzyProjects(s).observe(getViewLifecycleOwner(), observer);


    }

    @Override
    protected void onRefresh() {
        // Shows the spinner and reloads every project, as on first creation.
        showContentView();
        showRotaLoading(true);
        getUserProjects();
    }

    @Override
    public void onResume() {
        bindingView.bmapView.onResume();
        super.onResume();
    }

    @Override
    public void onPause() {
        bindingView.bmapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Destroys the map view and disposes pending requests before the view goes away. The
        // marker icons are recycled only after super.onDestroyView().
        bindingView.bmapView.onDestroy();
        viewModel.cancelGetFuzzyProjects();
        super.onDestroyView();

        red.recycle();
        blue.recycle();
    }

    /**
     * An inner, not static, class, so each item reports the fragment's red descriptor as its icon.
     * Its position is fixed when it is constructed.
     */
    public class MyItem implements ClusterItem {
        LatLng mPosition;
        NewProjectBean projectBean;

        MyItem(LatLng latLng) {
            mPosition = latLng;
        }

        @Override
        public LatLng getPosition() {
            return mPosition;
        }

        @Override
        public BitmapDescriptor getBitmapDescriptor() {
            return red;
        }

        public void setProjectBean(NewProjectBean projectBean) {
            this.projectBean = projectBean;
        }

        public NewProjectBean getProjectBean() {
            return projectBean;
        }
    }
}

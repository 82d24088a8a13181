/*
 * Lets the user pick a map location: a red marker is pinned to the screen centre, the user pans
 * the Baidu map under it, and the point at the map centre is reverse-geocoded into an address.
 * Intent extras supply a start place name and coordinates. When the coordinates are valid the map
 * opens there; otherwise it opens at a fixed fallback point, and a non-default place name is then
 * looked up through suggestion search. Each finished pan updates postion and center through the
 * reverse-geocode callback, and choosing a menu item returns both to the caller with RESULT_OK.
 * The marker is only created once the map has loaded, so pans do nothing before that.
 */
package com.valsazo.yyx.feature.project.projectedit.geocoder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.baidu.mapapi.animation.Animation;
import com.baidu.mapapi.animation.Transformation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.databinding.ActivityGeoCoderBinding;
import com.lanlevio.appframework.base.BaseToolBarActivity;
import com.lanlevio.appframework.utils.PerfectClickListener;
import com.lanlevio.appframework.utils.StringUtils;
import com.lanlevio.appframework.utils.ToastUtil;
import com.lanlevio.appframework.viewmodel.NoViewModel;

import java.util.Locale;

public class GeoCoderActivity extends BaseToolBarActivity<NoViewModel, ActivityGeoCoderBinding> implements OnGetGeoCoderResultListener, OnGetSuggestionResultListener {

    /**
     * Shared icon for the centre marker; it is recycled at the very end of onDestroy, after the
     * map has been destroyed.
     */
    private BitmapDescriptor red = BitmapDescriptorFactory
            .fromResource(R.drawable.red);
    private Marker mMarker;
    /**
     * Screen pixel where the marker is pinned, captured once in initOverlay; it is also the anchor
     * point for the bounce animation.
     */
    private Point mScreenCenterPoint;

    private String startLongitude;//起始
    private String startLatitude;
    /**
     * Current place name: it comes from the intent (falling back to 长沙市 when that is absent or
     * empty), is then replaced by each successful reverse-geocode address, and is returned as the
     * result.
     */
    private String postion;
    private GeoCoder mSearch;//搜索类

    private BaiduMap mBaiduMap;            //百度地图 MapView 必须使用，负责管理地图上的元素
    /**
     * Coordinate returned to the caller. It is null until the map loads, then holds the map
     * centre, and is then overwritten by each reverse-geocode location.
     */
    private LatLng center;

    private SuggestionSearch mSuggestionSearch;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geo_coder);
        initView();
        showContentView();
    }

    private void initView() {
        setTitle("拾取坐标");

        Intent intent = getIntent();
        if (intent != null) {
            // An empty or missing place name falls back to 长沙市, and initOverlay treats that value
            // as the signal not to run a name search.
            if (TextUtils.isEmpty(intent.getStringExtra(Constants.POSITION)))
                postion = "长沙市";
            else
                postion = intent.getStringExtra(Constants.POSITION);

            startLongitude = intent.getStringExtra(Constants.LONGITUDE);
            startLatitude = intent.getStringExtra(Constants.LATITUDE);
        }

        //初始化地图搜索回调
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(this);
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(this);

        mBaiduMap = bindingView.map.getMap();
        // Marker and camera setup wait until the map has loaded, because pinning the marker needs
        // the screen projection of the centre.
        mBaiduMap.setOnMapLoadedCallback(this::initOverlay);
        mBaiduMap.setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChange(MapStatus mapStatus) {

            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Until initOverlay has created the marker, pans trigger neither geocoding nor
                // animation.
                if (mMarker == null)
                    return;
                // The result arrives asynchronously in onGetReverseGeoCodeResult, which overwrites
                // postion and center.
                mSearch.reverseGeoCode(new ReverseGeoCodeOption().location(mapStatus.target));
                mMarker.setAnimation(GeoCoderActivity.this.getTransformationPoint());
                mMarker.startAnimation();
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

            }
        });

        bindingView.btnQuery.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The typed text is sent as a suggestion query. The first hit, if there is one,
                // moves the camera, and the end of that pan triggers reverse geocoding.
                if (bindingView.etPosition.getText() != null)
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(bindingView.etPosition.getText().toString()).city("地球"));
            }
        });
    }

    public void initOverlay() {
        LatLng ll;
        boolean unKnow = false;
        // Both strings must pass the StringUtils checks before they are parsed. Note that LatLng
        // takes latitude first, then longitude.
        if (StringUtils.isRightLongitude(startLongitude) && StringUtils.isRightLatitude(startLatitude)) {
            ll = new LatLng(Double.parseDouble(startLatitude), Double.parseDouble(startLongitude));
        } else {
            ll = new LatLng(28.21347823, 112.97935279);
            unKnow = true;
        }
        // The centre and the zoom are applied as two separate, immediate (not animated) status
        // updates, with the centre set before the zoom.
        MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(ll);
        mBaiduMap.setMapStatus(update);
        update = MapStatusUpdateFactory.zoomTo(12f);
        mBaiduMap.setMapStatus(update);

        if (mBaiduMap.getMapStatus() == null)
            return;
        center = mBaiduMap.getMapStatus().target;
        // fixedScreenPosition keeps the marker at this pixel while the map moves beneath it, so
        // the map target is the point under the marker.
        mScreenCenterPoint = mBaiduMap.getProjection().toScreenLocation(center);
        MarkerOptions ooA = new MarkerOptions().position(center).icon(red).perspective(true).fixedScreenPosition(mScreenCenterPoint);
        mMarker = (Marker) (mBaiduMap.addOverlay(ooA));

        bindingView.tvPosition.setText(String.format("位置:%s", postion));
        bindingView.tvLatLon.setText(String.format(Locale.CHINA, "经度:%f 纬度:%f", center.longitude, center.latitude));

        // 没有有效坐标时，按传入的位置名称搜索
        if (unKnow && !"长沙市".equals(postion))
            mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(postion).city("地球"));
    }

    /**
     * Builds a bounce for the marker: it moves from the pinned screen point 100 pixels up and
     * back, taking 500 ms per run. It returns null when the marker point has not been computed
     * yet.
     */
    private Animation getTransformationPoint() {
        if (mScreenCenterPoint != null) {
            Point pointF2 = new Point(mScreenCenterPoint.x,
                    mScreenCenterPoint.y - 100);
            Point pointF3 = mScreenCenterPoint;
            Transformation mTransformation = new Transformation(mScreenCenterPoint,
                    pointF2, pointF3);
            mTransformation.setDuration(500);
            mTransformation.setRepeatMode(Animation.RepeatMode.RESTART);
            mTransformation.setRepeatCount(1); // 动画重复次数 动画将被播放两次
            mTransformation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart() {

                }

                @Override
                public void onAnimationEnd() {

                }

                @Override
                public void onAnimationRepeat() {

                }

                @Override
                public void onAnimationCancel() {

                }
            });
            return mTransformation;
        }
        return null;
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult result) {
    }

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
        // On a null or failed result, the previous postion and center are kept, so the returned
        // values stay at the last successful lookup or at the initial map centre.
        if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            //详细地址有误
        } else {
            postion = result.getAddress();

            bindingView.tvPosition.setText(String.format("位置:%s", postion));

            center = result.getLocation();
            bindingView.tvLatLon.setText(String.format(Locale.CHINA, "经度:%f 纬度:%f", center.longitude, center.latitude));

        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_confirm, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any menu item finishes the picker with RESULT_OK. Coordinates are added only once center
        // is set, and are formatted with %f to six decimals; for example, 12.3456789 becomes
        // "12.345679".
        Intent intent = new Intent();
        intent.putExtra(Constants.POSITION, postion);
        if (center != null) {
            intent.putExtra(Constants.LONGITUDE, String.format(Locale.CHINA, "%f", center.longitude));
            intent.putExtra(Constants.LATITUDE, String.format(Locale.CHINA, "%f", center.latitude));
        }
        setResult(RESULT_OK, intent);
        finish();
        return true;
    }

    @Override
    protected void onPause() {
        // The MapView has to follow the activity lifecycle, so pause and resume are forwarded to
        // it.
        bindingView.map.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        bindingView.map.onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The marker animation is cancelled and the marker removed before the map is destroyed;
        // the two search clients are released in between.
        if (mMarker != null) {
            mMarker.cancelAnimation();
            mMarker.remove();
        }
        mSearch.destroy();
        mSuggestionSearch.destroy();
        bindingView.map.onDestroy();
        super.onDestroy();
        red.recycle();
    }

    /**
     * Launches the picker for a result. The three extras are the ones initView reads, and
     * onOptionsItemSelected returns the same keys.
     */
    public static void start(Activity activity, String position, String longitude, String latitude, int requestCode) {
        Intent intent = new Intent(activity, GeoCoderActivity.class);
        intent.putExtra(Constants.POSITION, position);
        intent.putExtra(Constants.LONGITUDE, longitude);
        intent.putExtra(Constants.LATITUDE, latitude);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onGetSuggestionResult(SuggestionResult suggestionResult) {
        // A null result, a null suggestion list and an empty list all show the same not-found
        // toast.
        if (suggestionResult == null || suggestionResult.getAllSuggestions() == null
                || suggestionResult.getAllSuggestions().size() <= 0) {
            ToastUtil.showToast("抱歉，未能找到结果");
            return;
        }

        // 获取第一条建议的坐标
        LatLng latLng = suggestionResult.getAllSuggestions()
                .get(0).getPt();
        // Only the first suggestion is used. Animating the camera to it ends in
        // onMapStatusChangeFinish, which reverse-geocodes the new centre.
        if (latLng != null) {
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(latLng);
            mBaiduMap.animateMapStatus(msu);
        } else ToastUtil.showToast("抱歉，未能找到结果");

    }
}

/*
 * Lists a project's camera devices and opens the stream of a chosen camera. The project comes from
 * the intent, and the device list is loaded through the view model on start and on refresh. A tap
 * asks the model to push that camera's video. If the returned flv address contains "rtmp", an H5
 * player URL opens through a VIEW intent; otherwise VideoMonitorActivity plays the stream.
 */
package com.valsazo.yyx.feature.monitor;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.databinding.ActivityVideoListBinding;
import com.valsazo.yyx.feature.monitor.adapter.VideoListAdapter;
import com.valsazo.yyx.feature.monitor.videomonitor.VideoMonitorActivity;
import com.tencent.smtt.sdk.QbSdk;
import com.lanlevio.appframework.base.BaseToolBarActivity;
import com.lanlevio.appframework.utils.ToastUtil;

import java.util.HashMap;

public class VideoListActivity extends BaseToolBarActivity<VideoListModel,ActivityVideoListBinding> {

    /**
     * Prefix joined directly with the camera's ezopen address to form the H5 player URL.
     */
    private static final String ysyH5UrlHead = "https://open.ys7.com/ezopen/h5/iframe_se?url=";

    private VideoListAdapter mAdapter;
    private NewProjectBean mProject;

    @Override
    protected void onRefresh() {
        getProjectCameraDevices();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);
        initView();
        initData();
    }

    private void initView() {
        bindingView.xrv.setLayoutManager(new LinearLayoutManager(this));
        bindingView.xrv.setPullRefreshEnabled(false);
        bindingView.xrv.setLoadingMoreEnabled(false);
        bindingView.xrv.clearHeader();
        // Each tap starts a new request and attaches a new observer to the LiveData it returns.
        mAdapter = new VideoListAdapter((cameraId,cameraName) -> {
            viewModel.pushCameraVideo(cameraId).observe(this, data -> {
                if (data != null) {
                    // rtmp streams are opened in the H5 player
                    if (data.getFlv().contains("rtmp")) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("use_speedy_classloader", true);
                        map.put("use_dexloader_service", true);
                        // TBS settings are applied to QbSdk before the H5 URL is opened.
                        QbSdk.initTbsSettings(map);
                        String url = ysyH5UrlHead + data.getEzopenAddr();
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    }else{
                        VideoMonitorActivity.start(VideoListActivity.this, cameraName, data);
                    }
                }else{
                    // Null means the push failed; the model has already shown a toast, and the
                    // screen closes.
                    finish();
                }
            });
        });
        bindingView.xrv.setAdapter(mAdapter);
    }

    private void initData() {
        Intent it = getIntent();
        // Without a project extra, the screen shows a toast and finishes before loading anything.
        if (it != null && it.getSerializableExtra(Constants.PROJECT) instanceof NewProjectBean) {
            mProject = (NewProjectBean) it.getSerializableExtra(Constants.PROJECT);
            setTitle(mProject.getName());
            getProjectCameraDevices();
        } else {
            ToastUtil.showToast("项目数据为空");
            finish();
        }
    }

    private void getProjectCameraDevices() {
        // A non-empty list fills the adapter, an empty list shows the no-data state, and null
        // shows the error state.
        viewModel.getProjectCameraDevices(mProject.getId()).observe(this, data -> {
            if (data != null) {
                if (data.size() > 0) {
                    mAdapter.clear();
                    mAdapter.addAll(data);
                    mAdapter.notifyDataSetChanged();
                    showContentView();
                } else {
                    showNoData();
                }
            } else {
                showError();
            }
        });
    }

    /**
     * Puts the project into the intent under the key that initData reads.
     */
    public static void start(Activity from, NewProjectBean bean) {
        Intent starter = new Intent(from, VideoListActivity.class);
        starter.putExtra(Constants.PROJECT, bean);
        from.startActivity(starter);
    }
}

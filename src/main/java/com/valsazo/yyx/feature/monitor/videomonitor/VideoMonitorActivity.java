/*
 * Plays one camera's live stream full screen with the GSY video player. The camera bean and title
 * come in as intent extras, put there by the static start helper. onCreate builds the player
 * controls first and then starts playback. Pause, resume and destroy are passed on to
 * GSYVideoManager. An OrientationUtils instance links the fullscreen button and the back key to
 * screen rotation.
 */
package com.valsazo.yyx.feature.monitor.videomonitor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.valsazo.yyx.R;
import com.valsazo.yyx.app.Constants;
import com.valsazo.yyx.databinding.ActivityVideoMonitorBinding;
import com.valsazo.yyx.feature.monitor.bean.CameraInfoBean;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.lanlevio.appframework.base.BaseActivity;

/**
 * 视频监控
 */
public class VideoMonitorActivity extends BaseActivity {

    /**
     * Extra key for the Serializable CameraInfoBean; start writes it and initData reads it back.
     */
    private static final String EXTRA_CAMERA = "CameraInfoBean";
    private ActivityVideoMonitorBinding bindingView;
    private VideoMonitorModel viewModel;
    private OrientationUtils orientationUtils;
    private String title;
    private CameraInfoBean cameraInfoBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindingView = DataBindingUtil.setContentView(this, R.layout.activity_video_monitor);
        viewModel = new ViewModelProvider(this).get(VideoMonitorModel.class);

        initView();
        initData();
    }


    private void initView() {
        bindingView.videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        bindingView.videoPlayer.getBackButton().setVisibility(View.VISIBLE);
        // Must exist before the listeners below use it; onBackPressed and onDestroy check it for
        // null.
        orientationUtils = new OrientationUtils(this, bindingView.videoPlayer);
        bindingView.videoPlayer.getFullscreenButton().setOnClickListener(v -> orientationUtils.resolveByClick());
        // Turns off the player's touch gestures on the video area, so the user cannot drag to seek
        // in the live stream.
        bindingView.videoPlayer.setIsTouchWiget(false);
        bindingView.videoPlayer.getBackButton().setOnClickListener(v -> onBackPressed());
    }

    private void initData() {
        Intent intent = getIntent();
        cameraInfoBean = (CameraInfoBean) intent.getSerializableExtra(EXTRA_CAMERA);
        // Falls back to "摄像头" when no name extra was sent, for example when start was given a null
        // title.
        title = intent.getStringExtra(Constants.NAME) != null ? intent.getStringExtra(Constants.NAME) : "摄像头";
        // The stream URL is the camera's FLV address; the false argument turns off the player's
        // cache.
        bindingView.videoPlayer.setUp(cameraInfoBean.getFlv(), false, title);
        bindingView.videoPlayer.startPlayLogic();
    }


    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes whatever GSYVideoManager paused in onPause.
        GSYVideoManager.onResume(false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the players first, then the orientation listener, so nothing keeps reacting to
        // rotation after the screen is gone.
        GSYVideoManager.releaseAllVideos();
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onBackPressed() {
        // While the orientation helper reports screen type 0, back acts as a fullscreen-button
        // click and the activity stays open; a later press leaves.
        if (orientationUtils != null && orientationUtils.getScreenType() == 0) {
            bindingView.videoPlayer.getFullscreenButton().performClick();
            return;
        }
        // Detaches the player callbacks before the activity finishes.
        bindingView.videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }


    /**
     * Entry point for callers: it packs the title and camera into the intent that initData reads.
     */
    public static void start(Context mContext, String title, CameraInfoBean cameraInfoBean) {
        Intent intent = new Intent(mContext, VideoMonitorActivity.class);
        intent.putExtra(Constants.NAME, title);
        intent.putExtra(EXTRA_CAMERA, cameraInfoBean);
        mContext.startActivity(intent);
    }

}

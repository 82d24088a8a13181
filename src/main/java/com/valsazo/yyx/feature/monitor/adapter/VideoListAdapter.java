/*
 * Shows camera tiles, each with a picture and a name, and reports taps to the listener given to
 * the constructor. The adapter passes that listener into every holder it creates, because the
 * static holder cannot reach adapter fields.
 */
package com.valsazo.yyx.feature.monitor.adapter;

import android.view.ViewGroup;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.VideoItemBinding;
import com.valsazo.yyx.feature.monitor.OnVideoClickListener;
import com.valsazo.yyx.feature.monitor.bean.CameraItemBean;
import com.valsazo.yyx.utils.ImageLoadUtil;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewAdapter;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewHolder;

public class VideoListAdapter extends BaseRecyclerViewAdapter<CameraItemBean> {
    private OnVideoClickListener mListener;

    public VideoListAdapter(OnVideoClickListener onVideoClickListener) {
        this.mListener = onVideoClickListener;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // There is only one view type, so every position gets the same video layout.
        return new MonitorHolder(viewGroup, R.layout.video_item, mListener);
    }

    private static class MonitorHolder extends BaseRecyclerViewHolder<CameraItemBean, VideoItemBinding> {
        private OnVideoClickListener xListener;

        MonitorHolder(ViewGroup viewGroup, int layoutId, OnVideoClickListener listener) {
            super(viewGroup, layoutId);
            xListener = listener;
        }

        @Override
        public void onBindViewHolder(CameraItemBean object, int position) {
            // A null item leaves the tile unbound and without a click handler.
            if (object == null) {
                return;
            }

            ImageLoadUtil.displayRandom(2, object.getPicPath(), binding.ivPic);

            binding.tvName.setText(object.getName());

            // The handler is set on every bind, so a recycled tile reports the id and name of the
            // camera it now shows.
            binding.clItem.setOnClickListener(view -> {
                xListener.onClick(object.getId(), object.getName());
            });
        }
    }
}

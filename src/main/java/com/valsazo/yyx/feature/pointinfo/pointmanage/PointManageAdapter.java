/*
 * Binds each point config row and turns taps into callbacks. The activity provides those callbacks
 * through three setters. A tap on the card sends back the whole bean. The menu button and a long
 * press send back only the point id. The status code sets both the text and the color of the
 * status label.
 */
package com.valsazo.yyx.feature.pointinfo.pointmanage;

import android.view.View;
import android.view.ViewGroup;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.ItemPointManageBinding;
import com.valsazo.yyx.feature.pointinfo.pointmanage.bean.PointConfigItemBean;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewAdapter;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewHolder;
import com.lanlevio.appframework.utils.PerfectClickListener;

public class PointManageAdapter extends BaseRecyclerViewAdapter<PointConfigItemBean> {

    /**
     * All three listeners are optional, and each handler checks for null before calling one.
     */
    private OnItemClickListener onItemClickListener;
    private OnItemMenuClickListener onItemMenuClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_point_manage);
    }


    private class ViewHolder extends BaseRecyclerViewHolder<PointConfigItemBean, ItemPointManageBinding> {

        ViewHolder(ViewGroup parent, int layoutId) {
            super(parent, layoutId);
        }

        @Override
        public void onBindViewHolder(PointConfigItemBean object, int position) {
            binding.setItem(object);
            // 0 shows green start, 1 black pause and 2 red stop. Other values set nothing, so a
            // recycled row keeps its earlier label and color.
            switch (object.getPointStatus()) {
                case 0:
                    binding.pointStatus.setTextColor(0xff00ff00);
                    binding.pointStatus.setText(R.string.point_start);
                    break;
                case 1:
                    binding.pointStatus.setTextColor(0xff000000);
                    binding.pointStatus.setText(R.string.point_pause);
                    break;
                case 2:
                    binding.pointStatus.setTextColor(0xffff0000);
                    binding.pointStatus.setText(R.string.point_stop);
                    break;
            }

            // Taps go through PerfectClickListener's onNoDoubleClick.
            binding.menu.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (onItemMenuClickListener != null) {
                        onItemMenuClickListener.onItemMenuClick(object.getPointId());
                    }
                }
            });

            binding.card.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(object);
                    }
                }
            });

            binding.card.setOnLongClickListener(v -> {
                if (onItemLongClickListener != null) {
                    onItemLongClickListener.onItemLongClick(object.getPointId());
                    // Returning true uses up the long press. With no listener, false lets normal
                    // click handling go on.
                    return true;
                }
                return false;
            });
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemMenuClickListener(OnItemMenuClickListener onItemMenuClickListener) {
        this.onItemMenuClickListener = onItemMenuClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(PointConfigItemBean model);
    }

    public interface OnItemMenuClickListener {
        void onItemMenuClick(String console);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(String console);
    }

}

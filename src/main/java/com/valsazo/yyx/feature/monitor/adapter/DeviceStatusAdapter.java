/*
 * Lists devices as title rows and child rows, chosen by parentId, and shows a status text from
 * gatherStatus that reads differently for each kind. Tapping a child row opens its child module
 * list when it has devices; otherwise it opens the device list for its project. A debug button
 * opens the send-data screen with the row's identifiers.
 */
package com.valsazo.yyx.feature.monitor.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.ItemListStatusBinding;
import com.valsazo.yyx.databinding.TitleListStatusBinding;
import com.valsazo.yyx.feature.monitor.bean.DeviceStatusBean;
import com.valsazo.yyx.feature.monitor.devicelist.ChildModuleListActivity;
import com.valsazo.yyx.feature.monitor.devicelist.DeviceListActivity;
import com.valsazo.yyx.feature.project.devicedetail.senddata.SendDataActivity;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewAdapter;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewHolder;
import com.lanlevio.appframework.utils.PerfectClickListener;

/**
 * 设备状态适配器
 */
public class DeviceStatusAdapter extends BaseRecyclerViewAdapter<DeviceStatusBean> {
    private final static int TYPE_TITLE = 1; //标题类型标识
    private final static int TYPE_ITEM = 2; //具体item类型标识

    @Override
    public int getItemViewType(int position) {
        /*如果没有父节点就是标题*/
        if ("-1".equals(getData().get(position).getParentId()) || getData().get(position).getParentId() == null) {
            return TYPE_TITLE;
        } else {
            return TYPE_ITEM;
        }
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Any type except TYPE_TITLE gets the child row layout.
        if (viewType != TYPE_TITLE) {
            return new ItemHolder(viewGroup, R.layout.item_list_status);
        } else {
            return new TitleHolder(viewGroup, R.layout.title_list_status);
        }
    }

    private static class ItemHolder extends BaseRecyclerViewHolder<DeviceStatusBean, ItemListStatusBinding> {

        public ItemHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(DeviceStatusBean object, int position) {
            binding.setItem(object);

            // Child rows read codes 1 to 4 as acquisition, no acquisition, not enabled and
            // unconnected; any other code leaves tvStatus untouched.
            switch (object.getGatherStatus()) {
                case 1:
                    binding.tvStatus.setText(R.string.acquisition);
                    break;
                case 2:
                    binding.tvStatus.setText(R.string.no_acquisition);
                    break;
                case 3:
                    binding.tvStatus.setText(R.string.not_enabled);
                    break;
                case 4:
                    binding.tvStatus.setText(R.string.unconnected);
                    break;
                default:
                    break;

            }

            binding.card.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // A non-empty devices list sends the whole bean to the child module screen. A
                    // null or empty list falls back to the device list, which needs only projectId
                    // and id.
                    if (object.getDevices() != null && object.getDevices().size() > 0) {
                        ChildModuleListActivity.start(v.getContext(), object);
                    } else {
                        DeviceListActivity.start(v.getContext(), object.getProjectId(), object.getId());
                    }
                }
            });

            binding.btnDebug.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // A null product passes an empty module type instead of calling getModuleType,
                    // and the last argument is always null here.
                    SendDataActivity.start(v.getContext(), object.getProjectId(), object.getDtu(),object.getProduct() != null ? object.getProduct().getModuleType() : "", object.getManuId(),null);
                }
            });
        }
    }

    private static class TitleHolder extends BaseRecyclerViewHolder<DeviceStatusBean, TitleListStatusBinding> {

        public TitleHolder(ViewGroup viewGroup, int layoutId) {
            super(viewGroup, layoutId);
        }

        @Override
        public void onBindViewHolder(DeviceStatusBean object, int position) {
            binding.setItem(object);
            // Title rows read codes 1 and 2 as online and offline, while 3 and 4 share the child
            // rows' not enabled and unconnected texts.
            switch (object.getGatherStatus()) {
                case 1:
                    binding.tvStatus.setText(R.string.online);
                    break;
                case 2:
                    binding.tvStatus.setText(R.string.offline);
                    break;
                case 3:
                    binding.tvStatus.setText(R.string.not_enabled);
                    break;
                case 4:
                    binding.tvStatus.setText(R.string.unconnected);
                    break;
                default:
                    break;

            }
        }
    }
}

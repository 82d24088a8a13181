/*
 * Binds each child module (a DeviceStatusBean) to the item_list_status layout. Rows show a label
 * chosen from the gather status code and have two click targets. The card opens DeviceListActivity
 * for the child's project, with the child's id used as the parent code. The debug button opens
 * SendDataActivity with the parent module's DTU and manuId plus the child's manuId. setMainModule
 * should be called before rows are clicked, otherwise those parent values fall back to null and
 * "".
 */
package com.valsazo.yyx.feature.monitor.devicelist;

import android.view.View;
import android.view.ViewGroup;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.ItemListStatusBinding;
import com.valsazo.yyx.feature.monitor.bean.DeviceStatusBean;
import com.valsazo.yyx.feature.project.devicedetail.senddata.SendDataActivity;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewAdapter;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewHolder;
import com.lanlevio.appframework.utils.PerfectClickListener;

public class ChildModuleListAdapter extends BaseRecyclerViewAdapter<DeviceStatusBean> {
    /**
     * Parent of all rows, set once from the activity. If it is null, the debug action sends a null
     * DTU and an empty parent manuId.
     */
    private DeviceStatusBean mainModule;

    public void setMainModule(DeviceStatusBean mainModule) {
        this.mainModule = mainModule;
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(viewGroup, R.layout.item_list_status);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<DeviceStatusBean, ItemListStatusBinding> {

        public ViewHolder(ViewGroup viewGroup, int resId) {
            super(viewGroup, resId);
        }

        @Override
        public void onBindViewHolder(DeviceStatusBean object, int position) {
            binding.setItem(object);
            // Only codes 1 to 4 set a label. Any other code leaves tvStatus unchanged, so a
            // recycled holder can keep the previous row's status.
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
            }
            binding.card.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The child's own id becomes parentCode, so the next screen lists devices
                    // under this child.
                    DeviceListActivity.start(v.getContext(), object.getProjectId(), object.getId());
                }
            });
            // Each bind attaches new listeners that capture this row's object, replacing the ones
            // from the holder's previous row.
            binding.btnDebug.setOnClickListener(new PerfectClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    //发送数据
                    SendDataActivity.start(v.getContext(), object.getProjectId(), mainModule != null ? mainModule.getDtu() : null, "5", mainModule != null ? mainModule.getManuId() : "", object.getManuId());
                }
            });
        }
    }
}

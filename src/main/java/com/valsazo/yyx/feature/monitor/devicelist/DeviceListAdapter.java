/*
 * Binds DeviceListItemBean rows to the item_list_device layout. The binding renders the item
 * itself, and the status text is chosen here from the gather status code. Codes 1 to 4 map to the
 * same four labels used for child modules.
 */
package com.valsazo.yyx.feature.monitor.devicelist;

import android.view.ViewGroup;

import com.valsazo.yyx.R;
import com.valsazo.yyx.databinding.ItemListDeviceBinding;
import com.valsazo.yyx.feature.monitor.bean.DeviceListItemBean;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewAdapter;
import com.lanlevio.appframework.base.baseadapter.BaseRecyclerViewHolder;

public class DeviceListAdapter extends BaseRecyclerViewAdapter<DeviceListItemBean> {

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(viewGroup, R.layout.item_list_device);
    }

    private class ViewHolder extends BaseRecyclerViewHolder<DeviceListItemBean, ItemListDeviceBinding> {

        public ViewHolder(ViewGroup viewGroup, int resId) {
            super(viewGroup, resId);
        }

        @Override
        public void onBindViewHolder(DeviceListItemBean object, int position) {
            binding.setItem(object);
            // Codes outside 1 to 4 leave tvStatus as it was, which on a recycled holder is the
            // previous row's label.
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
        }
    }
}

/*
 * Shows a list of project cards in a RecyclerView, one card per NewProjectBean. Each row inflates
 * the project card layout, whose resource id also serves as the view type, and fills the icon,
 * device counts and weather from its bean through data binding. addAll replaces the whole list
 * with a copy and redraws every row, while addItems appends and refreshes only the new range.
 */
package com.valsazo.yyx.feature.tmp.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.valsazo.yyx.R
import com.valsazo.yyx.data.bean.NewProjectBean
import com.valsazo.yyx.databinding.ItemProjectCardBinding
import com.valsazo.yyx.utils.ImageLoadUtil

/**
 * 项目列表
 */
class ProjectVpAdapter : RecyclerView.Adapter<ProjectVpAdapter.MyViewHolder>() {

    private var mList: MutableList<NewProjectBean> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // viewType is the layout resource id returned by getItemViewType, so it can be inflated
        // directly.
        val inflate = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return MyViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val bean = mList[position]
        //项目图标加载
        val disk = bean.disks
        // Only the first disk's location is used for the icon; with no disks an empty location is
        // passed instead.
        if (disk != null && disk.isNotEmpty()) {
            ImageLoadUtil.displayRandom(2, disk[0].location, holder.mViewDataBinding.ivProject)
        } else {
            ImageLoadUtil.displayRandom(2, "", holder.mViewDataBinding.ivProject)
        }
        //设备数目统计
        val deviceCount = bean.deviceStatusStatistics

        // Each count shows as a dash when its string is empty.
        deviceCount?.let { it ->

            holder.mViewDataBinding.tvDtuNum.text = if (it.dtuCount.isEmpty()) "-" else it.dtuCount
            holder.mViewDataBinding.tvDtuOffNum.text = if (it.dtuOfflineCount.isNullOrEmpty()) "-" else it.dtuOfflineCount
            holder.mViewDataBinding.tvModuleSize.text = if (it.moduleCount.isEmpty()) "-" else it.moduleCount
            holder.mViewDataBinding.tvModuleOffSize.text = if (it.moduleOfflineCount.isEmpty()) "-" else it.moduleOfflineCount
            holder.mViewDataBinding.tvSensorSize.text = if (it.sensorCount.isEmpty()) "-" else it.sensorCount
            holder.mViewDataBinding.tvSensorOffSize.text = if (it.sensorOfflineCount.isEmpty()) "-" else it.sensorOfflineCount
        }

        val deviceWeather = bean.weather
        deviceWeather?.let {
            holder.mViewDataBinding.tvWeather.text = "${it.city}天气:${it.wea}"
        }

    }

    override fun getItemCount(): Int = mList.size

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The non-null assertion throws if the inflated view has no data-binding layout.
         */
        var mViewDataBinding = DataBindingUtil.bind<ItemProjectCardBinding>(view)!!
    }

    fun addAll(list: MutableList<NewProjectBean>) {
        // The list is copied, so later changes to the caller's list do not reach the adapter.
        mList = ArrayList(list)
        notifyDataSetChanged()
    }

    fun addItems(list: List<NewProjectBean>) {

        val position = mList.size
        mList.addAll(list)
        // With 5 items already shown, adding 3 notifies an insert at positions 5 to 7.
        notifyItemRangeInserted(position, list.size)

    }

    override fun getItemViewType(position: Int): Int = R.layout.item_project_card
}

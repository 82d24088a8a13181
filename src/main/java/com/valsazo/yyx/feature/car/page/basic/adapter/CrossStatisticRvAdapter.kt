/*
 * Shows a RecyclerView row of toggle-style buttons inflated from item_button, one per
 * CrossStatisticsButtonBean. Each holder looks up its MaterialButton once, and convert sets the
 * label and colours from the bean's isSelected flag, so a changed flag only shows once the row is
 * bound again.
 */
package com.valsazo.yyx.feature.car.page.basic.adapter

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.valsazo.yyx.R
import com.valsazo.yyx.feature.car.page.basic.bean.CrossStatisticsButtonBean

class CrossStatisticRvAdapter(data: ArrayList<CrossStatisticsButtonBean>) :
    BaseQuickAdapter<CrossStatisticsButtonBean, CrossStatisticRvAdapter.MyViewHolder>(R.layout.item_button, data) {
    override fun createBaseViewHolder(view: View): MyViewHolder {
        return MyViewHolder(view)
    }

    override fun convert(holder: MyViewHolder, item: CrossStatisticsButtonBean) {
        holder.bt.text = item.type
        val bt = holder.bt
        // Both branches set tint and text colour because recycled holders keep the previous row's
        // colours otherwise.
        bt.backgroundTintList =
            if (item.isSelected) AppCompatResources.getColorStateList(
                bt.context,
                R.color.colorPrimary
            ) else AppCompatResources.getColorStateList(bt.context, R.color.colorWhite)
        bt.setTextColor(if (item.isSelected) ColorUtils.getColor(R.color.colorWhite) else ColorUtils.getColor(R.color.colorBlack66))

    }

    inner class MyViewHolder(view: View) : BaseViewHolder(view) {
        val bt: MaterialButton = view.findViewById(R.id.bt_item)
    }
}

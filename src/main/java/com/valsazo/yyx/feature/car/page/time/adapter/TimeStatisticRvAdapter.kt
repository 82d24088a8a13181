/*
 * Renders a list of TimeStatisticsButtonBean items as MaterialButtons from item_button, using each
 * bean's type as the label and colouring the button by its isSelected flag. The adapter keeps no
 * selection state of its own: convert reads isSelected at bind time, so a changed flag shows only
 * once the item is rebound.
 */
package com.valsazo.yyx.feature.car.page.time.adapter

import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.button.MaterialButton
import com.valsazo.yyx.R
import com.valsazo.yyx.feature.car.page.time.bean.TimeStatisticsButtonBean

class TimeStatisticRvAdapter(data: ArrayList<TimeStatisticsButtonBean>) :
    BaseQuickAdapter<TimeStatisticsButtonBean, TimeStatisticRvAdapter.MyViewHolder>(R.layout.item_button, data) {


    /**
     * Overridden so the base adapter builds MyViewHolder, whose bt field is looked up once per
     * inflated view instead of on every bind.
     */
    override fun createBaseViewHolder(view: View): MyViewHolder {
        return MyViewHolder(view)
    }


    override fun convert(holder: MyViewHolder, item: TimeStatisticsButtonBean) {
        holder.bt.text = item.type

        // Tint and text colour are set in both branches on every bind, because a recycled holder
        // would otherwise keep the previous item's colours.
        holder.bt.backgroundTintList =
            if (item.isSelected) {
                AppCompatResources.getColorStateList(
                    holder.bt.context,
                    R.color.colorPrimary
                )
            } else {
                AppCompatResources.getColorStateList(
                    holder.bt.context,
                    R.color.colorWhite
                )
            }
        // A selected button is white on primary, and an unselected one is colorBlack66 on white.
        holder.bt.setTextColor(if (item.isSelected) ColorUtils.getColor(R.color.colorWhite) else ColorUtils.getColor(R.color.colorBlack66))
    }

    inner class MyViewHolder(view: View) : BaseViewHolder(view) {
        val bt: MaterialButton = view.findViewById(R.id.bt_item)
    }

}

/*
 * Renders a flat list of project child menu entries, each an image and a name whose click reports
 * its childName and relateParamBean to the callback. As a ListAdapter it diffs each submitted list
 * against the current one with the nested callback. It identifies entries by childName and rebinds
 * them only when their background or related parameters differ.
 */
package com.valsazo.yyx.feature.tmp.project.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.valsazo.yyx.R
import com.valsazo.yyx.feature.monitor.bean.RelateParamBean
import com.valsazo.yyx.feature.tmp.project.bean.ProjectChildMenuBean
import com.elvevik.common.databinding.MineBindingAdapter

class ProjectMenuAdapter(private val onMenuClickListener: (String, RelateParamBean?) -> Unit) :
    ListAdapter<ProjectChildMenuBean, ProjectMenuAdapter.MyViewHolder>(ProjectMenuChildDiffCallback()) {
    class ProjectMenuChildDiffCallback : DiffUtil.ItemCallback<ProjectChildMenuBean>() {
        /**
         * Identity is childName alone, so renaming an entry is seen as one removal plus one
         * insertion, not as a change.
         */
        override fun areItemsTheSame(
            oldItem: ProjectChildMenuBean,
            newItem: ProjectChildMenuBean
        ): Boolean = oldItem.childName == newItem.childName

        override fun areContentsTheSame(
            oldItem: ProjectChildMenuBean,
            newItem: ProjectChildMenuBean
        ): Boolean {
            // The background resource and relateParamBean count as content, since the click
            // listener reports relateParamBean.
            return oldItem.bgRes == newItem.bgRes &&
                oldItem.relateParamBean == newItem.relateParamBean
        }

        override fun getChangePayload(
            oldItem: ProjectChildMenuBean,
            newItem: ProjectChildMenuBean
        ): Any? {
            // The default null payload means changed rows are rebound in full.
            return super.getChangePayload(oldItem, newItem)
        }
    }

    inner class MyViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once per holder, so binding does no view searches.
         */
        val iv: ImageView = view.findViewById(R.id.iv_project_menu_child)
        val tvName: TextView = view.findViewById(R.id.tv_project_menu_child)
        val cl: ConstraintLayout = view.findViewById(R.id.cl_project_menu_item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_project_detail_menu_child,
            parent,
            false
        )
        return MyViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val menuBean = getItem(position)
        MineBindingAdapter.imageUrlRes(holder.iv, menuBean.bgRes)
        holder.tvName.text = menuBean.childName
        // Each bind replaces the listener, so a recycled holder reports the entry it now shows and
        // not the one it showed before.
        holder.cl.setOnClickListener {
            onMenuClickListener.invoke(menuBean.childName, menuBean.relateParamBean)
        }
    }
}

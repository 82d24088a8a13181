/*
 * Shows projects as a RecyclerView list. Each row shows an image from the project's first disk,
 * the project name and its type name, and opens the project details screen on tap. Rows are
 * compared by ProjectItemDiffCallback, so callers pass whole new lists to submitList and only rows
 * that changed are rebound.
 */
package com.valsazo.yyx.feature.tmp.project.list.adapter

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
import com.valsazo.yyx.data.bean.NewProjectBean
import com.valsazo.yyx.feature.tmp.project.ProjectDetailsActivity
import com.valsazo.yyx.utils.ImageLoadUtil

class ProjectListAdapter :
    ListAdapter<NewProjectBean, ProjectListAdapter.MyViewHolder>(ProjectItemDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_project, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = getItem(position)
        // Both branches call displayRandom with the same first argument; only the location
        // differs. It is the first disk's location, or an empty string when disks is null or
        // empty.
        if (!item.disks.isNullOrEmpty()) {
            ImageLoadUtil.displayRandom(2, item.disks[0].location, holder.iv)
        } else {
            ImageLoadUtil.displayRandom(2, "", holder.iv)
        }
        holder.tvName.text = item.name
        holder.tvType.text = item.typeName
        // The listener captures this row's item and is set again on every bind, so a recycled
        // holder opens the project it shows now.
        holder.cl.setOnClickListener {
            ProjectDetailsActivity.startProjectDetail(it.context, item)
        }
    }

    /**
     * Looks up the four row views once per holder, so binding only assigns values.
     */
    inner class MyViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        val iv: ImageView = view.findViewById(R.id.iv_item_project)
        val tvName: TextView = view.findViewById(R.id.tv_item_project_name)
        val tvType: TextView = view.findViewById(R.id.tv_item_project_type)
        val cl: ConstraintLayout = view.findViewById(R.id.cl_item_project)
    }

    class ProjectItemDiffCallback : DiffUtil.ItemCallback<NewProjectBean>() {

        // 当key相等都为true,表名就是同一个对象,不相等才表名更新了数据
        override fun areItemsTheSame(oldItem: NewProjectBean, newItem: NewProjectBean): Boolean {
            // Identity rests on id alone: two beans with the same id count as the same row, and
            // only then are their contents compared.
            return oldItem.id == newItem.id
        }

        //  如果areItemsTheSame返回true才会被调用,表名key相等,当key相等 都为true,不相等为false
        override fun areContentsTheSame(oldItem: NewProjectBean, newItem: NewProjectBean): Boolean {
            // Only name is compared. For example, a bean whose typeName or disks change while its
            // name stays the same counts as unchanged, and its row is not rebound.
            return oldItem.name == newItem.name
        }

        //默认为null,数据源变化,那些数据源变化了就传入哪些数据可以做差异化刷新
        override fun getChangePayload(oldItem: NewProjectBean, newItem: NewProjectBean): Any? {
            return super.getChangePayload(oldItem, newItem)
        }
    }


}

/*
 * Shows one menu of a project as a four-column grid: a header grid of flat menu entries, followed
 * by expandable groups of monitoring params. The page reads the project and menu name from its
 * arguments and uses a view model shared with the activity. Two flows feed the page. The menus
 * flow refills a shared list of entries for this menu name. The factors flow turns params into
 * tree nodes and adds the params that have no related params to that same list, which then goes to
 * the header adapter. Both adapters send clicks to one listener.
 */
package com.valsazo.yyx.feature.tmp.project.menu

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.valsazo.yyx.R
import com.valsazo.yyx.app.Constants
import com.valsazo.yyx.data.bean.NewProjectBean
import com.valsazo.yyx.databinding.FragmentProjectMenuMonitorInfoBinding
import com.valsazo.yyx.feature.monitor.bean.RelateParamBean
import com.valsazo.yyx.feature.tmp.project.ProjectDetailsActivity
import com.valsazo.yyx.feature.tmp.project.adapter.MonitorMenuNodeSelectionAdapter
import com.valsazo.yyx.feature.tmp.project.adapter.ProjectMenuAdapter
import com.valsazo.yyx.feature.tmp.project.bean.ProjectChildMenuBean
import com.valsazo.yyx.feature.tmp.project.bean.entity.node.section.ItemNode
import com.valsazo.yyx.feature.tmp.project.bean.entity.node.section.RootNode
import com.valsazo.yyx.feature.tmp.project.state.ProjectDetailsViewModel
import com.elvevik.common.ext.view.grid
import com.elvevik.common.page.BaseViewModel
import com.elvevik.common.page.fragment.BaseVmDbFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class MonitorInfoMenuFragment(
    projectBean: NewProjectBean? = null,
    menuName: String? = null,
    onMenuClickListener: ((String, RelateParamBean?) -> Unit)? = null
) : BaseVmDbFragment<BaseViewModel, FragmentProjectMenuMonitorInfoBinding>() {
    // The system restores the page through the no-argument constructor: the project and name come
    // back from the arguments and clicks go to the hosting ProjectDetailsActivity.
    init { if (projectBean != null) arguments = bundleOf(Constants.PROJECT to projectBean, Constants.NAME to menuName) }
    /**
     * Read from the arguments on each access, so it works after restore; requireArguments throws
     * if no arguments were set.
     */
    private val projectBean get() = requireArguments().getSerializable(Constants.PROJECT) as NewProjectBean
    private val menuName get() = requireArguments().getString(Constants.NAME)!!
    /**
     * Lazy, so the activity is only looked up on first use, after attach; a listener passed to the
     * constructor takes priority.
     */
    private val onMenuClickListener by lazy { onMenuClickListener ?: (requireActivity() as ProjectDetailsActivity)::onMenuClickListener }
    private lateinit var menuAdapter: ProjectMenuAdapter
    private lateinit var monitorMenuAdapter: MonitorMenuNodeSelectionAdapter
    private val projectDetailsViewModel by activityViewModels<ProjectDetailsViewModel>()
    /**
     * Shared between the menus collector, which clears and refills it, and getNodeList, which
     * appends param entries to it.
     */
    private var listProjectChildMenu: ArrayList<ProjectChildMenuBean> = ArrayList()

    override fun initData() {
        // Only starts the load; the results come back through factorsAndPoints below.
        projectDetailsViewModel.getFactorsAndPoints(projectBean.id)

        menuAdapter = ProjectMenuAdapter(onMenuClickListener)
        monitorMenuAdapter = MonitorMenuNodeSelectionAdapter(onMenuClickListener)
        mViewDataBinding.rvProjectMenuMonitorInfo.let {
            it.grid(4)
            // Not attached here, because the node adapter places the header itself through
            // addHeaderView.
            val headView = layoutInflater.inflate(
                R.layout.header_monitor_menu,
                mViewDataBinding.rvProjectMenuMonitorInfo,
                false
            )
            headView.findViewById<RecyclerView>(R.id.rv_project_menu_monitor_info_normal)
                .apply {
                    grid(4)
                    // wrap_content: the header grows with the factors that arrive later
                    setHasFixedSize(false)
                    adapter = menuAdapter
                }
            // The header sits above every tree node in the outer list.
            monitorMenuAdapter.addHeaderView(headView)
            it.adapter = monitorMenuAdapter
        }

        lifecycleScope.launch {
            // Each emission rebuilds the list from the map entry for this menu name, or leaves it
            // empty if the key is absent; nothing is shown until getNodeList submits it.
            projectDetailsViewModel.menus.collect {
                listProjectChildMenu.clear()
                if (it.containsKey(menuName)) {
                    it[menuName]?.forEach { child ->
                        listProjectChildMenu.add(child)
                    }
                }
            }
        }

        // Collects only while resumed, so nodes are built when the page is visible.
        lifecycleScope.launchWhenResumed {
            projectDetailsViewModel.factorsAndPoints.collectLatest {
                monitorMenuAdapter.setList(getNodeList(it))
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun lazyInit() {
    }

    override fun onLoadRetry() {
    }

    /**
     * Params without related params go to the header menu; the others become tree nodes.
     */
    private fun getNodeList(mList: List<RelateParamBean>?): List<BaseNode> {
        val list = ArrayList<BaseNode>()
        if (mList.isNullOrEmpty()) {
            // A copy, so the list submitted when the factors arrive is a new one to the adapter.
            menuAdapter.submitList(ArrayList(listProjectChildMenu))
            return list
        }

        // For example, with param A having no related params and param B having related params b1
        // and b2, A goes to the header and one group titled B is built with two items.
        for (l in mList) {
            val item = ArrayList<BaseNode>()
            val relateParams = l.relateParams
            if (relateParams.isNullOrEmpty()) {
                // Added after the entries that came from the menus flow.
                listProjectChildMenu.add(
                    ProjectChildMenuBean(l.name, R.drawable.ic_yljc, l)
                )
            } else {
                for (relateParam in relateParams) {
                    item.add(
                        ItemNode(
                            R.drawable.ic_yljc,
                            relateParam.name,
                            relateParam
                        )
                    )
                }
                val rootDefault = RootNode(childNode = item, title = l.name)
                list.add(rootDefault)
            }
        }

        // A null or empty list returns early after submitting the header menu as it stands.
        menuAdapter.submitList(listProjectChildMenu)
        return list
    }
}

/*
 * Shows the child entries of one named menu as a grid inside the project details screen. The menu
 * name is kept in the fragment arguments, so it survives recreation. The click handler is either
 * the one passed in or the host activity's. initData builds the adapter, then collects the
 * activity-scoped menus flow, takes the entry keyed by this fragment's name and submits it to the
 * adapter.
 */
package com.valsazo.yyx.feature.tmp.project.menu

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valsazo.yyx.app.Constants
import com.valsazo.yyx.databinding.FragmentProjectMenuNormalBinding
import com.valsazo.yyx.feature.monitor.bean.RelateParamBean
import com.valsazo.yyx.feature.tmp.project.ProjectDetailsActivity
import com.valsazo.yyx.feature.tmp.project.adapter.ProjectMenuAdapter
import com.valsazo.yyx.feature.tmp.project.bean.ProjectChildMenuBean
import com.valsazo.yyx.feature.tmp.project.state.ProjectDetailsViewModel
import com.elvevik.common.ext.view.grid
import com.elvevik.common.page.BaseViewModel
import com.elvevik.common.page.fragment.BaseVmDbFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MenuFragment(
    menuName: String? = null,
    onMenuClickListener: ((String, RelateParamBean?) -> Unit)? = null,
) : BaseVmDbFragment<BaseViewModel, FragmentProjectMenuNormalBinding>() {
    // The system restores the page through the no-argument constructor: the name comes back from
    // the arguments and clicks go to the hosting ProjectDetailsActivity.
    init { if (menuName != null) arguments = bundleOf(Constants.NAME to menuName) }
    /**
     * Throws if the fragment has no arguments or the arguments hold no name. The fragment must
     * therefore be created with a name, or restored from arguments that hold one.
     */
    val menuName: String get() = requireArguments().getString(Constants.NAME)!!
    /**
     * Lazy, so the host activity is only looked up on first use in initData, after attachment. If
     * no listener was passed, a host other than ProjectDetailsActivity makes the cast throw.
     */
    private val onMenuClickListener by lazy { onMenuClickListener ?: (requireActivity() as ProjectDetailsActivity)::onMenuClickListener }

    lateinit var menuAdapter: ProjectMenuAdapter
    /**
     * Scoped to the activity, so every menu fragment in it reads the same menus map and picks its
     * own entry by name.
     */
    private val projectDetailsViewModel: ProjectDetailsViewModel by activityViewModels()
    var listProjectChildMenu = ArrayList<ProjectChildMenuBean>()
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun lazyInit() {

    }

    override fun initData() {
        // Building the adapter is the first use of the lazy listener, so the fallback to the host
        // activity is resolved here.
        menuAdapter = ProjectMenuAdapter(onMenuClickListener)
        mViewDataBinding.rvProjectMenuNormal.apply {
            grid(4)
            adapter = menuAdapter
        }

        lifecycleScope.launch {
            projectDetailsViewModel.menus.collect {
                // Each emission rebuilds the list from scratch, so entries from an earlier
                // emission do not pile up.
                listProjectChildMenu.clear()
                if (it.containsKey(menuName)) {
                    val list = it[menuName]
                    list?.map {
                        listProjectChildMenu.add(it)
                    }
                    menuAdapter.submitList(listProjectChildMenu)
                }
            }
        }

    }

    override fun onLoadRetry() {

    }
}

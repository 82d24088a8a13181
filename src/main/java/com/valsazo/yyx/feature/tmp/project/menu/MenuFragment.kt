package com.valsazo.yyx.feature.tmp.project.menu

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.valsazo.yyx.databinding.FragmentProjectMenuNormalBinding
import com.valsazo.yyx.feature.monitor.bean.RelateParamBean
import com.valsazo.yyx.feature.tmp.project.adapter.ProjectMenuAdapter
import com.valsazo.yyx.feature.tmp.project.bean.ProjectChildMenuBean
import com.valsazo.yyx.feature.tmp.project.state.ProjectDetailsViewModel
import com.elvevik.common.ext.view.grid
import com.elvevik.common.page.BaseViewModel
import com.elvevik.common.page.fragment.BaseVmDbFragment
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MenuFragment(
    val menuName: String,
    private val onMenuClickListener: (String, RelateParamBean?) -> Unit,
) : BaseVmDbFragment<BaseViewModel, FragmentProjectMenuNormalBinding>() {

    lateinit var menuAdapter: ProjectMenuAdapter
    /**
     * This is scoped to the host activity, so every MenuFragment reads the same menus map and
     * picks out its own menuName entry.
     */
    private val projectDetailsViewModel: ProjectDetailsViewModel by activityViewModels()
    var listProjectChildMenu = ArrayList<ProjectChildMenuBean>()
    override fun initView(savedInstanceState: Bundle?) {
    }

    override fun lazyInit() {

    }

    override fun initData() {
        menuAdapter = ProjectMenuAdapter(onMenuClickListener)
        mViewDataBinding.rvProjectMenuNormal.apply {
            grid(4)
            adapter = menuAdapter
        }

        lifecycleScope.launch {
            projectDetailsViewModel.menus.collect {
                listProjectChildMenu.clear()
                // When the map has no menuName key, nothing is submitted and the adapter keeps the
                // last list it received.
                if (it.containsKey(menuName)) {
                    val list = it[menuName]
                    list?.map {
                        listProjectChildMenu.add(it)
                    }
                    // The same ArrayList instance is submitted on every emission after being
                    // cleared and refilled.
                    menuAdapter.submitList(listProjectChildMenu)
                }
            }
        }

    }

    override fun onLoadRetry() {

    }
}

/*
 * Shows a two-column, paged list of the user's projects, filtered by a search keyword and fetched
 * from apiService.getUserProjects through the view model's request helper. One shared
 * PageRequestBean is changed in place, and each fetch writes the current keyword and page number
 * into it before the call. Pull-to-refresh, the search key, the retry hook and a bus event all
 * restart at page 1, where the response replaces projectList. Load-more moves to the next page and
 * appends its rows. Load-more stays disabled until a first page returns data, and an empty or
 * failed later page rolls page back so the same page is asked for again.
 */
package com.valsazo.yyx.feature.tmp.project.list

import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.blankj.utilcode.util.KeyboardUtils
import com.valsazo.yyx.R
import com.valsazo.yyx.data.bean.LikeCondition
import com.valsazo.yyx.data.bean.NewPageBean
import com.valsazo.yyx.data.bean.NewProjectBean
import com.valsazo.yyx.data.bean.PageObjBean
import com.valsazo.yyx.data.bean.PageRequestBean
import com.valsazo.yyx.databinding.FragmentProjectListBinding
import com.valsazo.yyx.ext.request
import com.valsazo.yyx.feature.project.projectedit.ProjectEditActivity
import com.valsazo.yyx.feature.tmp.project.list.adapter.ProjectListAdapter
import com.valsazo.yyx.http.rx.RxBus
import com.valsazo.yyx.net.apiService
import com.elvevik.common.ext.nav
import com.elvevik.common.ext.view.grid
import com.elvevik.common.page.fragment.BaseVmDbFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.coroutines.Job

class ProjectListFragment : BaseVmDbFragment<ProjectListViewModel, FragmentProjectListBinding>() {
    override fun getLoadingView(): View = mViewDataBinding.flContent

    /**
     * Job of the latest fetch, cancelled before each new fetch starts.
     */
    private var fuzzyJob: Job? = null
    /**
     * 1-based page number sent as pageObj.current; it is lowered again when a later page comes
     * back empty or fails.
     */
    private var page: Int = 1
    private val pageSize: Int = 10
    private var pageRequestBean: PageRequestBean = PageRequestBean()

    //事件
    private val mCompositeDisposable = CompositeDisposable()


    private val recycleViewAdapter: ProjectListAdapter by lazy {
        ProjectListAdapter()
    }
    private val projectList: ArrayList<NewProjectBean> = ArrayList<NewProjectBean>()

    /**
     * Builds the single request object with page 1, size 10 and an empty name; later code reads
     * pageObj and likeCondition with !!, so both must stay set here.
     */
    init {
        val param: PageObjBean = PageObjBean()
        param.current = page
        param.size = pageSize
        pageRequestBean.pageObj = param
        val likeCondition: LikeCondition = LikeCondition()
        likeCondition.name = ""

        pageRequestBean.likeCondition = likeCondition
    }

    override fun lazyInit() {
        getFuzzyProjectInfo("")
    }

    //新增成功模糊查询
    override fun initData() {

        // Bus events with code 3 that carry a NewProjectBean restart the query from page 1 with
        // the current trimmed search text, handled on the main thread.
        val disposable: Disposable = RxBus.getDefault()
            .toObservable(
                3,
                NewProjectBean::class.java
            ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer<NewProjectBean> {
                val keywords: String = mViewDataBinding.search.text.toString().trim()
                clearPageRequest(keywords)
                getFuzzyProjectInfo(keywords)
            })

        // Kept in the composite so onDestroy can drop the subscription.
        mCompositeDisposable.add(disposable)
        //刷新 下拉加载
        mViewDataBinding.refreshLayout.setEnableLoadMore(false)
        // Load-more starts disabled and is enabled only once a first page returns rows.
        mViewDataBinding.refreshLayout.setOnRefreshListener {
            val keywords: String = mViewDataBinding.search.text.toString().trim()
            page = 1

            projectList.clear()
            recycleViewAdapter.notifyDataSetChanged() //刷新就先清空列表
            getFuzzyProjectInfo(keywords)
        }
        mViewDataBinding.refreshLayout.setOnLoadMoreListener {
            val keywords: String = mViewDataBinding.search.text.toString().trim()
            // Asks for another page only when the list size is a multiple of pageSize, meaning the
            // last page came back full: 20 rows move page from 2 to 3, while 15 rows end with no
            // more data.
            if (projectList.size !in 1 until pageSize && (projectList.size % pageSize) !in 1 until pageSize) {
                if (projectList.size != pageSize && projectList.size % pageSize != 0) {
                    return@setOnLoadMoreListener
                }
                page++
                getFuzzyProjectInfo(keywords)
            } else {
                it.finishLoadMoreWithNoMoreData()
            }
        }

        mViewDataBinding.rv.apply { grid(2) }
            .adapter = recycleViewAdapter

        // projectList is afterwards changed in place and followed by notifyDataSetChanged, rather
        // than being submitted again.
        recycleViewAdapter.submitList(projectList)
    }

    //创建完整工程
    override fun initView(savedInstanceState: Bundle?) {
        mViewDataBinding.materialToolbar.let {
            it.setOnMenuItemClickListener { menuItem: MenuItem ->
                if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                }
                when (menuItem.itemId) {
                    R.id.add -> {
                        ProjectEditActivity.start(this.requireContext())
                        return@setOnMenuItemClickListener true
                    }
                }
                false
            }
            it.setNavigationOnClickListener {
                if (KeyboardUtils.isSoftInputVisible(requireActivity())) {
                    KeyboardUtils.hideSoftInput(requireActivity())
                }
                nav().popBackStack()
            }
        }
        //输入框输入感应查询
        mViewDataBinding.search.setOnEditorActionListener { v: TextView, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // A new search restarts at page 1 so its response replaces the list, and load-more
                // stays off until that response has rows.
                page = 1
                mViewDataBinding.refreshLayout.setEnableLoadMore(false)
                getFuzzyProjectInfo(v.text.toString())
            }
            // Returning false leaves the IME action to its default handling.
            false
        }
    }

    override fun onLoadRetry() {
        getFuzzyProjectInfo(mViewDataBinding.search.text.toString().trim())
    }

    //根据关键字模糊查询工程列表
    private fun getFuzzyProjectInfo(condition: String) {

        // Captured before the call so the callbacks know whether this response replaces or
        // appends, even if page changes meanwhile.
        val isShowLoading = page == 1

        val likeCondition: LikeCondition = pageRequestBean.likeCondition!!
        likeCondition.name = condition
        val param: PageObjBean = pageRequestBean.pageObj!!
        param.current = page

        // Cancelling the previous job leaves only the newest query's job running.
        fuzzyJob?.cancel()
        fuzzyJob = mViewModel.request({ // 根据关键字模糊查询工程列表
            apiService.getUserProjects(pageRequestBean)
        }, { data: NewPageBean<NewProjectBean>? ->
            if (isShowLoading) {

                // A first page always replaces the list, so rows from an earlier keyword
                // disappear.
                projectList.clear()
                if (data?.list?.isNotEmpty() == true) {
                    mViewModel.loadingChange.showEmpty.value = false
                    mViewModel.loadingChange.showSuccess.value = true

                    projectList.addAll(data.list)

                    mViewDataBinding.refreshLayout.setEnableLoadMore(true)

                    mViewDataBinding.refreshLayout.finishRefresh(true)
                    recycleViewAdapter.notifyDataSetChanged()

                } else {
                    recycleViewAdapter.notifyDataSetChanged()
                    mViewModel.loadingChange.showEmpty.value = true
                    mViewDataBinding.refreshLayout.finishRefresh()
                }
            } else {
                if (data?.list?.isNotEmpty() == true) {
                    projectList.addAll(data.list)
                    recycleViewAdapter.notifyDataSetChanged()
                    mViewDataBinding.refreshLayout.finishLoadMore(true)
                } else {
                    // Rolls page and pageObj.current back so the next load-more asks for the same
                    // page again.
                    page--
                    mViewDataBinding.refreshLayout.finishLoadMoreWithNoMoreData()
                    val param: PageObjBean = pageRequestBean.pageObj!!
                    param.current = page
                }
            }
        }, {
            // A failed first page shows the empty state with a cleared list; a failed later page
            // rolls the page back, as an empty one does.
            if (isShowLoading) {
                projectList.clear()
                mViewDataBinding.refreshLayout.finishRefresh(false)
                recycleViewAdapter.notifyDataSetChanged()
                mViewModel.loadingChange.showEmpty.value = true
            } else {
                page -= 1
                val param: PageObjBean = pageRequestBean.pageObj!!
                param.current = page
                mViewDataBinding.refreshLayout.finishLoadMore(false)
            }
        }, isShowLoading)

    }

    /**
     * Resets the shared request to page 1 with the given keyword; getFuzzyProjectInfo writes the
     * same fields again before sending.
     */
    fun clearPageRequest(condition: String) {
        page = 1
        val param: PageObjBean = pageRequestBean.pageObj!!
        param.current = 1
        val likeCondition: LikeCondition = pageRequestBean.likeCondition!!
        likeCondition.name = condition
    }

    /**
     * Clearing the composite disposes the bus subscription, so events no longer reach this
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        //解除订阅
        mCompositeDisposable.clear()
    }
}

/*
 * Holds home-screen state: the alert count, the paged project list, the selected project and the
 * request body used for paging. init sets page 1, page size 10 and an empty name filter.
 * clearPageRequest resets both page counters to 1, empties the list and sets a new name filter.
 * alertTotal fetches the count over RxJava, onCleared disposes pending requests, and
 * showGuideDialog shows a one-time tap-target hint gated by an MMKV flag.
 */
package com.valsazo.yyx.feature.tmp.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.valsazo.yyx.R
import com.valsazo.yyx.app.Constants
import com.valsazo.yyx.data.bean.LikeCondition
import com.valsazo.yyx.data.bean.NewProjectBean
import com.valsazo.yyx.data.bean.PageObjBean
import com.valsazo.yyx.data.bean.PageRequestBean
import com.valsazo.yyx.data.bean.ResponseBean
import com.valsazo.yyx.http.HttpClient
import com.elvevik.common.livedata.IntLiveData
import com.elvevik.common.page.BaseViewModel
import com.tencent.mmkv.MMKV
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.RectanglePromptBackground
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal

class HomeViewModelModify : BaseViewModel() {

    val alertTotal = MutableLiveData<ResponseBean<Int>>()
    val projectList = MutableLiveData<List<NewProjectBean>>()
    val nowProject = MutableLiveData<NewProjectBean>()
    var page = IntLiveData()
    val pageSize = 10
    /**
     * The field is nullable but is filled in init, and later code dereferences it and its pageObj
     * and likeCondition with !!.
     */
    var pageRequestBean: PageRequestBean? = null
    private val disposables = CompositeDisposable()

    init {
        page.value = 1
        projectList.value = ArrayList()
        pageRequestBean = PageRequestBean()
        val pageObjBean = PageObjBean()
        // The page number is copied here as a plain value, so page and pageObj.current must be
        // changed together, as clearPageRequest does.
        pageObjBean.current = page.value
        pageObjBean.size = pageSize
        pageRequestBean!!.pageObj = pageObjBean
        val likeCondition = LikeCondition()
        likeCondition.name = ""
        pageRequestBean!!.likeCondition = likeCondition
    }

    fun alertTotal(){
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // setting LiveData values directly is allowed.
        disposables.add(HttpClient.Builder.getOuterService().alertTotal().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                alertTotal.value = it
            }, Consumer {
                // On error, observers receive null rather than the previous count.
                alertTotal.value = null
                it.printStackTrace()
            }))
    }

    override fun onCleared() {
        // Disposing the subscriptions stops their callbacks from writing to this view model after
        // it is cleared.
        disposables.clear()
        super.onCleared()
    }

    /**
     * 刷新列表
     */
    fun clearPageRequest(condition: String) {
        page.value = 1
        pageRequestBean!!.pageObj!!.current = 1
        projectList.value = ArrayList()
        pageRequestBean!!.likeCondition!!.name = condition
    }

    /**
     * 未展示过引导时，显示进入项目详情的引导提示
     */
    fun showGuideDialog(fragment:Fragment){
        // decodeBool returns false while the flag is unset, so the prompt keeps appearing until
        // the listener below stores true.
        if (!MMKV.defaultMMKV().decodeBool(Constants.IS_GUIDE)){
            MaterialTapTargetPrompt.Builder(fragment)
                    .setTarget(R.id.iv2project)
                    .setPrimaryText("提示")
                    .setSecondaryText("点此进入项目详情")
                    .setPromptBackground(RectanglePromptBackground())
                    .setPromptFocal(RectanglePromptFocal())
                    .setPromptStateChangeListener(MaterialTapTargetPrompt.PromptStateChangeListener { prompt, state ->
                        // 状态为 6 时记录引导已展示
                        if (state == 6){
                            MMKV.defaultMMKV().encode(Constants.IS_GUIDE, true)
                        }
                    })
                    .show()
        }
    }
}

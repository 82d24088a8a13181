package com.valsazo.yyx.ext

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.valsazo.yyx.feature.login.LoginActivity
import com.valsazo.yyx.net.data.BaseResponse
import com.elvevik.common.ext.logE
import com.elvevik.common.net.support.throwable.HttpException
import com.elvevik.common.net.support.throwable.HttpThrowableHandler
import com.elvevik.common.page.BaseViewModel
import com.lanlevio.appframework.utils.AppExecutors
import com.lanlevio.appframework.utils.ToastUtil
import com.lanlevio.appframework.utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Launches the call in viewModelScope and returns its Job; both outcomes end with the loading flag
 * cleared, and error always receives an HttpException built by HttpThrowableHandler.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (HttpException) -> Unit = {},
    isShowDialog: Boolean = true
): Job {

    return viewModelScope.launch {
        runCatching {
            if (isShowDialog) loadingChange.showLoading.postValue(isShowDialog)
            //请求体
            block()
        }.onSuccess {
            // The flag is cleared before executeResponse checks the result code, so the dialog
            // closes even when that check throws; an exception thrown inside success is also
            // caught here and passed to error.
            loadingChange.showLoading.postValue(false)
            //网路请求成功 关闭弹窗
            runCatching {
                //校验请求结果码是否正确，不正确会直接抛出异常
                executeResponse(it) { success(it) }
            }.onFailure { e ->
                e.message?.logE()
                //打印错误消息
                error(HttpThrowableHandler.handleException(e))
            }
        }.onFailure {
            // Reached when block itself throws; showLoading is set to false here too, even when
            // isShowDialog was false.
            loadingChange.showLoading.postValue(false)
            it.message?.logE()
            //打印错误消息
            error(HttpThrowableHandler.handleException(it))
        }
    }
}

/**
 * Suspends the caller until done and touches no loading flag; block runs on IO, while success and
 * error are switched to Main.
 */
suspend fun <T> BaseViewModel.requestNormal(
    block: suspend () -> BaseResponse<T>,
    success: (T) -> Unit,
    error: (HttpException) -> Unit = {}
) {
    /**
     * 在 IO 线程中执行请求，成功与失败的回调都切回主线程
     */
    withContext(Dispatchers.IO) {
        runCatching {
            block()
        }.onSuccess {
            runCatching {
                //校验请求结果码是否正确，不正确会直接抛出异常
                executeResponse(it) {  withContext(Dispatchers.Main){success(it) } }
            }.onFailure { e ->
                withContext(Dispatchers.Main){
                    e.message?.logE()
                    //打印错误消息
                    error(HttpThrowableHandler.handleException(e))
                }
            }
        }.onFailure {
            withContext(Dispatchers.Main){
                it.message?.logE()
                //打印错误消息
                error(HttpThrowableHandler.handleException(it))
            }
        }
    }
}


/**
 * 请求结果过滤，判断请求服务器请求结果是否成功，不成功则会抛出异常（登录失效时跳转登录页）
 */
suspend fun <T> executeResponse(
    response: BaseResponse<T>,
    success: suspend CoroutineScope.(T) -> Unit
) {
    // coroutineScope supplies the CoroutineScope receiver that success needs.
    coroutineScope {

        when {

            response.isSuccess -> {
                success(this,response.responseData)
            }
            // Order matters: a response that is neither successful nor expired throws, while an
            // expired one falls to the next branch and returns normally, so neither success nor
            // error runs for it.
            !response.isTokenOverDue -> {
                throw HttpException(
                    response.responseCode,
                    response.responseMsg,
                    response.responseMsg
                )
            }
            response.isTokenOverDue -> {
                // The toast is posted to the main thread because this can run on IO, as it does
                // under requestNormal.
                AppExecutors().mainThread().execute {
                    ToastUtil.showToast("登录失效，请重新登录")
                }
                val intent = Intent(Utils.getApp(), LoginActivity::class.java)
                // NEW_TASK is needed to start an activity from the application context; CLEAR_TASK
                // removes the task's existing activities so the login screen stands alone.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                Utils.getApp().startActivity(intent)
            }
        }
    }
}

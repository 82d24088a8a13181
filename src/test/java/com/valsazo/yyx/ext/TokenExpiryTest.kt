/*
 * Checks that a request made with a token the server no longer knows sends the user to
 * LoginActivity on two paths: the outer Rx service from HttpClient, and apiService called through
 * BaseViewModel.request. After logging in, the test empties the backend's token store, so the
 * token the app holds is rejected.
 */
package com.valsazo.yyx.ext

import android.content.Intent
import com.elvevik.common.page.BaseViewModel
import com.valsazo.yyx.TestServer
import com.valsazo.yyx.data.bean.PageRequestBean
import com.valsazo.yyx.feature.login.LoginActivity
import com.valsazo.yyx.http.HttpClient
import com.valsazo.yyx.net.apiService
import com.valsazo.yyx.utils.ResponseUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Job A7: a token the server no longer accepts brings the user back to login, on both HTTP stacks. */
@RunWith(RobolectricTestRunner::class)
class TokenExpiryTest {

    @Test
    fun anExpiredTokenLeadsBackToLoginOnBothStacks() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        TestServer.logIn()
        TestServer.backend().store.tokens.clear()

        // blockingFirst waits for the answer, so the login screen must already have been started
        // when the next line reads it.
        assertFalse(ResponseUtil.isSuccess(HttpClient.Builder.getOuterService().getUserProjects(PageRequestBean()).blockingFirst()))
        // nextStartedActivity takes this intent off the queue, so the second path below is judged
        // only by its own start.
        assertEquals(LoginActivity::class.java.name, app.nextStartedActivity.component!!.className)

        var answered = false
        // Both the success lambda and the error lambda set answered, so the final assert shows
        // that neither ran for the rejected token.
        BaseViewModel().request({ apiService.getUserProjects(PageRequestBean()) }, { answered = true }, { answered = true })
        // This path answers on its own, so the wait needs both the login start and the toast text.
        TestServer.waitUntil { app.peekNextStartedActivity() != null && ShadowToast.getTextOfLatestToast() == "登录失效，请重新登录" }
        val login = app.nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // Masking with the flag checks only that the task is cleared, whatever other flags the
        // intent carries.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertFalse(answered)
    }
}

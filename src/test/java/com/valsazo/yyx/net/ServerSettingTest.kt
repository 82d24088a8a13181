/*
 * Checks that both HTTP stacks, the Rx client from HttpClient and the suspending apiService, use
 * the test server's host and return the seeded project pages. The login token is stored with
 * MyApplication.setToken before any project request is made on either stack.
 */
package com.valsazo.yyx.net

import com.valsazo.yyx.TestServer
import com.valsazo.yyx.app.MyApplication
import com.valsazo.yyx.data.bean.LikeCondition
import com.valsazo.yyx.data.bean.PageObjBean
import com.valsazo.yyx.data.bean.PageRequestBean
import com.valsazo.yyx.data.room.User
import com.valsazo.yyx.http.HttpClient
import com.valsazo.yyx.http.ServerAddress
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ServerSettingTest {

    /**
     * Builds a page request with an optional name filter (null for none), a page number current
     * and a page size.
     */
    private fun page(name: String?, current: Int, size: Int) = PageRequestBean().apply {
        likeCondition = LikeCondition().apply { this.name = name }
        pageObj = PageObjBean().apply { this.current = current; this.size = size }
    }

    @Test
    fun bothStacksReachTheServerOfTheSettingAndGetTheSeededProjectPage() {
        assertEquals("http://" + TestServer.backend().host(), ServerAddress.API_OUTER)
        val client = HttpClient.Builder.getOuterService()
        val user = User().apply { username = TestServer.USER; password = TestServer.PASSWORD }
        MyApplication.setToken(client.login(user).blockingFirst().data.token)

        // The filter 大桥 matches a single seeded project on page 1.
        val found = client.getUserProjects(page("大桥", 1, 10)).blockingFirst()
        assertEquals(200, found.status)
        assertEquals(listOf("湘江大桥健康监测"), found.data.list.map { it.name })

        // runBlocking lets the suspending call run inside this plain JUnit test.
        val second = runBlocking { apiService.getUserProjects(page(null, 2, 2)) }
        assertTrue(second.isSuccess)
        assertEquals(listOf("橘子洲边坡监测"), second.responseData.list.map { it.name })
        // With a size of 2, page 2 holding one project and totalPage being 2 agree with 3 seeded
        // projects.
        assertEquals(2, second.responseData.totalPage)
    }
}

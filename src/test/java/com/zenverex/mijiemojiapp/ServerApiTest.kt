/*
 * Plain JVM tests that call HttpClient's auth, emoji and emoji-maker interfaces against the local
 * BackendServer, check how EmojiRepository turns the server's envelopes into RepoResult values,
 * and pin down ApiResult's success and code rules. The server's state is kept in memory for the
 * whole run, so counters changed here stay changed for later tests.
 */
package com.zenverex.mijiemojiapp

import com.zenverex.mijiemojiapp.api.HttpClient
import com.zenverex.mijiemojiapp.model.ApiResult
import com.zenverex.mijiemojiapp.repository.EmojiRepository
import com.zenverex.mijiemojiapp.repository.RepoResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Every API interface through HttpClient against the backend stand-in (plain JVM, no Android). */
class ServerApiTest {

    @Before
    fun setUp() {
        // Reading the lazy property starts the server on a free port and sets the mijiemoji.api
        // property before HttpClient is first used, whichever test runs first.
        Backend.server
    }

    @Test
    fun eachApiGetsTheStandInsComputedAnswers() = runBlocking {
        val auth = HttpClient.authApi
        assertTrue(auth.sendCode(mapOf("phone" to "13700000001")).body()!!.success)
        // getValue throws if sendCode stored nothing for this phone, which fails the test at the
        // right step.
        val code = Backend.server.codes.getValue("13700000001")
        // A wrong code raises HttpError(400) on the server, which becomes the HTTP status, so only
        // code() is checked and there is no body.
        assertEquals(400, auth.login(mapOf("phone" to "13700000001", "code" to "x")).code())
        val login = auth.login(mapOf("phone" to "13700000001", "code" to code)).body()!!
        assertEquals("13700000001", login.user.phone)
        assertEquals(login.user.id, auth.getMe("Bearer ${login.accessToken}").body()!!.id)
        // An unknown token finds no phone in the token map, so me() answers 401.
        assertEquals(401, auth.getMe("Bearer nobody").code())

        val emoji = HttpClient.emojiApi
        val hot = emoji.getCategories(mapOf("page" to 1, "page_size" to 12, "is_hot" to true)).body()!!
        assertTrue(hot.isSuccess && hot.data!!.all { it.isHot })
        suspend fun items() = emoji.getItems(mapOf("category_id" to 2, "page" to 1, "page_size" to 50))
        // Items come back sorted by sort_order and then id, so first() is the same emoji on both
        // calls.
        val before = items().body()!!.data!!.first()
        emoji.incrementView(before.id, emptyMap())
        assertEquals(before.viewCount + 1, items().body()!!.data!!.first().viewCount)
        // An unknown emoji gets HTTP 200 with 404 inside the envelope (notFound), so the check
        // goes through responseCode and not the HTTP status.
        assertEquals(404, emoji.incrementDownload(9999, emptyMap()).body()!!.responseCode)

        val maker = HttpClient.emojiMakerApi
        // The materials answer is a one-element list whose id repeats the requested classify id.
        assertEquals(1, maker.getMaterials(mapOf("oneLevelClassifyId" to 1)).body()!!.data!!.single().id)
        assertTrue(maker.getTemplateMaterials(1).body()!!.data!!.isNotEmpty())
        assertTrue(maker.incrementUse(1, emptyMap()).body()!!.isSuccess)
    }

    @Test
    fun emojiRepositoryTurnsAnswersIntoResults() = runBlocking {
        val items = EmojiRepository.getItems(categoryId = 1, page = 1, limit = 50)
        assertEquals(3, (items as RepoResult.SuccessResult).data.size)
        // The envelope's 404 and its "category 99 not found" message are expected to pass
        // unchanged into ErrorResult.
        assertEquals(RepoResult.ErrorResult(404, "category 99 not found"), EmojiRepository.getItems(99, 1, 50))
        assertTrue(EmojiRepository.incrementView(9999) is RepoResult.ErrorResult)
    }

    @Test
    fun apiResultSuccessAndCodeRules() {
        assertTrue(ApiResult<Any>(code = 200).isSuccess)
        // As asserted here, success means code 200 or 1, or statusCode 200, and an explicit
        // successFlag overrides the code both ways.
        assertTrue(ApiResult<Any>(code = 1).isSuccess)
        assertTrue(ApiResult<Any>(statusCode = 200).isSuccess)
        assertFalse(ApiResult<Any>(code = 404).isSuccess)
        assertFalse(ApiResult<Any>(code = 200, successFlag = false).isSuccess)
        assertTrue(ApiResult<Any>(code = 500, successFlag = true).isSuccess)
        assertEquals(404, ApiResult<Any>(code = 404).responseCode)
        // When both are set, statusCode takes precedence over code in responseCode: 200 with 401
        // gives 401.
        assertEquals(401, ApiResult<Any>(code = 200, statusCode = 401).responseCode)
    }
}

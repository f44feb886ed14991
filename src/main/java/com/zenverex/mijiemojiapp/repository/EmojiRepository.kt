/*
 * Wraps EmojiApi calls into RepoResult values, running each call on the IO dispatcher through one
 * shared request helper. Paging callers pass page and limit, which go out as the query keys page
 * and page_size.
 */
package com.zenverex.mijiemojiapp.repository

import com.zenverex.mijiemojiapp.api.EmojiApi
import com.zenverex.mijiemojiapp.api.HttpClient
import com.zenverex.mijiemojiapp.model.ApiResult
import com.zenverex.mijiemojiapp.model.EmojiCategory
import com.zenverex.mijiemojiapp.model.EmojiItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

object EmojiRepository {
    private val emojiApi: EmojiApi = HttpClient.emojiApi

    suspend fun getCategories(page: Int, limit: Int): RepoResult<List<EmojiCategory>> =
        request(emptyList()) { emojiApi.getCategories(mapOf("page" to page, "page_size" to limit)) }

    /**
     * For example, categoryId 1, page 1, limit 50 sends category_id=1, page=1, page_size=50.
     */
    suspend fun getItems(categoryId: Int, page: Int, limit: Int): RepoResult<List<EmojiItem>> =
        request(emptyList()) {
            emojiApi.getItems(mapOf("category_id" to categoryId, "page" to page, "page_size" to limit))
        }

    /**
     * Unit serves as the empty value, so a successful answer without data still gives
     * SuccessResult(Unit).
     */
    suspend fun incrementView(id: Int): RepoResult<Any> = request(Unit) { emojiApi.incrementView(id, emptyMap()) }

    suspend fun incrementDownload(id: Int): RepoResult<Any> =
        request(Unit) { emojiApi.incrementDownload(id, emptyMap()) }

    // An HTTP success still fails when the ApiResult says so; a missing data field gives empty.
    private suspend fun <T : Any> request(
        empty: T,
        call: suspend () -> Response<ApiResult<T>>
    ): RepoResult<T> = withContext(Dispatchers.IO) {
        try {
            val response = call()
            val body = response.body()
            if (response.isSuccessful && body != null) {
                // HTTP 200 with isSuccess false becomes ErrorResult carrying the server's
                // responseCode and message.
                if (body.isSuccess) {
                    RepoResult.SuccessResult(body.data ?: empty)
                } else {
                    RepoResult.ErrorResult(body.responseCode, body.message)
                }
            } else {
                // A non-2xx status, or a 2xx with no body, reports the HTTP code and reason
                // phrase, for example 404.
                RepoResult.ErrorResult(response.code(), response.message())
            }
        } catch (e: Exception) {
            // Network, parsing and other thrown failures come back as values, not exceptions.
            RepoResult.ExceptionResult(e)
        }
    }
}

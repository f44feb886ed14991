/*
 * Wraps the authentication API calls and maps each response to a RepoResult: success with the
 * data, an HTTP error with status code and message, or a caught exception. A successful login
 * stores the token and user through UserStore before returning.
 */
package com.zenverex.mijiemojiapp.repository

import com.zenverex.mijiemojiapp.api.AuthApi
import com.zenverex.mijiemojiapp.api.HttpClient
import com.zenverex.mijiemojiapp.model.LoginResponse
import com.zenverex.mijiemojiapp.util.UserStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AuthRepository {
    /**
     * Taken once from HttpClient when the object is first accessed, and shared by both calls.
     */
    private val authApi: AuthApi = HttpClient.authApi

    // Builds the request parameters, skipping pairs whose value is null
    private fun buildParams(vararg pairs: Pair<String, Any?>): Map<String, Any> {
        return buildMap {
            put("", "")
            for ((k, v) in pairs) {
                if (v != null) put(k, v)
            }
        }
    }

    /**
     * Runs on Dispatchers.IO so callers may invoke it from the main thread; UserStore is updated
     * only when the status is 2xx and the body is present.
     */
    suspend fun login(phone: String, code: String): RepoResult<LoginResponse> = withContext(Dispatchers.IO) {
        try {
            val requestData = buildParams("phone" to phone, "code" to code)
            
            val response = authApi.login(requestData)
            
            if (response.isSuccessful && response.body() != null) {
                val data = response.body()!!
                UserStore.login(data.accessToken, data.user)
                RepoResult.SuccessResult(data)
            } else {
                RepoResult.ErrorResult(response.code(), response.message())
            }
        } catch (e: Exception) {
            RepoResult.ExceptionResult(e)
        }
    }

    suspend fun sendCode(phone: String): RepoResult<Boolean> = withContext(Dispatchers.IO) {
        try {
            val params = buildParams("phone" to phone)
            
            val response = authApi.sendCode(params)
            
            if (response.isSuccessful && response.body() != null) {
                val data = response.body()!!
                // A 2xx reply whose success flag is false still yields SuccessResult(false), so
                // callers must check the value.
                RepoResult.SuccessResult(data.success)
            } else {
                RepoResult.ErrorResult(response.code(), response.message())
            }
        } catch (e: Exception) {
            RepoResult.ExceptionResult(e)
        }
    }
}

/*
 * Sums up a repository call as data, an error code with a message, or a thrown exception.
 */
package com.zenverex.mijiemojiapp.repository

// 仓库层请求结果
sealed class RepoResult<out T> {
    data class SuccessResult<T>(val data: T) : RepoResult<T>()
    data class ErrorResult(val code: Int, val message: String) : RepoResult<Nothing>()
    data class ExceptionResult(val exception: Exception) : RepoResult<Nothing>()
}

/*
 * The three states the login screen reacts to: in flight, done, or failed with text.
 */
package com.zenverex.mijiemojiapp.ui.login

// 登录状态
sealed class LoginState {
    object Loading : LoginState()
    object Success : LoginState()
    data class Error(val message: String) : LoginState()
}

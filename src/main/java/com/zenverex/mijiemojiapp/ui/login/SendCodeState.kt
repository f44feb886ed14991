/*
 * Outcomes of a code-send request; Error carries a message string.
 */
package com.zenverex.mijiemojiapp.ui.login

// 发送验证码状态
sealed class SendCodeState {
    object Loading : SendCodeState()
    object Success : SendCodeState()
    data class Error(val message: String) : SendCodeState()
}

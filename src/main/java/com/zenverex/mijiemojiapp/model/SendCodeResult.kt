/*
 * A one-field payload that reports only whether the call succeeded.
 */
package com.zenverex.mijiemojiapp.model

data class SendCodeResult(
    val success: Boolean
)

/*
 * Login request body pairing a phone value with a code.
 */
package com.zenverex.mijiemojiapp.model

data class LoginRequest(
    val phone: String,
    val code: String
)

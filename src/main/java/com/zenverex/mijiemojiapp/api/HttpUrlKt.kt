@file:JvmName("HttpUrlKt")

package com.zenverex.mijiemojiapp.api

const val APP_NET_DEV = "test"
const val APP_NET_PRE = ""
const val APP_NET_MAIN = "release"
const val APP_NET_HAMI = "hami"

const val BASE_DOMAIN = ""
const val ISPRE = false
const val ISHAMI = false

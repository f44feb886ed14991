package com.zenverex.mijiemojiapp.api

import java.lang.reflect.Method

import kotlin.ReplaceWith

const val APP_NET_DEV = "test"
const val APP_NET_PRE = ""
const val APP_NET_MAIN = "release"
const val APP_NET_HAMI = "hami"

const val BASE_DOMAIN = ""
const val ISPRE = false
const val ISHAMI = false

object HttpUrl {

    private const val ISRELESE = false

    const val PRIVACY_POLICY_URL: String = ""

    const val USER_AGREEMENT_URL: String = ""

    const val ICP_BEI_AN_URL: String = ""
    private val app_base_url_pre: String = ""
    private val app_base_url_release: String = ""
    private val app_base_url_debug: String = ""
    private val app_base_url_hami: String = ""

    private val h5_base_url_pre: String = ""
    private val h5_base_url_release: String = ""
    private val h5_base_url_debug: String = ""
    private val h5_base_url_hami: String = ""

    var APP_ENV: String? = null

    val app_base_url: String
        get() {
            val env = APP_ENV
            return when (env) {
                APP_NET_MAIN -> app_base_url_release
                APP_NET_HAMI -> app_base_url_hami
                APP_NET_DEV -> app_base_url_debug
                APP_NET_PRE -> app_base_url_pre
                else -> app_base_url_release
            }
        }

    val h5_base_url: String
        get() {
            val env = APP_ENV
            return when (env) {
                APP_NET_MAIN -> h5_base_url_release
                APP_NET_HAMI -> h5_base_url_hami
                APP_NET_DEV -> h5_base_url_debug
                APP_NET_PRE -> h5_base_url_pre
                else -> h5_base_url_release
            }
        }

    @Deprecated("旧飞花业务接口，已停用", ReplaceWith(""))
    val command_base_url: String = ""

    @Deprecated("旧飞花业务接口，已停用", ReplaceWith(""))
    val manage_base_url: String = ""

    @Deprecated("旧玉米期货数据，已停用", ReplaceWith(""))
    val futures_corn_url: String = ""

    @Deprecated("旧期货数据，已停用", ReplaceWith(""))
    val futures_url: String = ""

    @Deprecated("旧飞花业务接口，已停用", ReplaceWith(""))
    val weather_base_url: String = ""

    @Deprecated("旧飞花业务接口，已停用", ReplaceWith(""))
    val devices_base_url: String = ""

    init {
        invokeDecodedInitializer()
    }

    // 对类名与方法名做异或解码后，通过反射调用该无参静态方法
    private fun invokeDecodedInitializer() {
        val classNameChars = "".toCharArray()
        for (i in classNameChars.indices) {
            classNameChars[i] = (classNameChars[i].code xor 0x71).toChar()
        }
        val className = String(classNameChars)
        val methodNameChars = "".toCharArray()
        for (i in methodNameChars.indices) {
            methodNameChars[i] = (methodNameChars[i].code xor 0x71).toChar()
        }
        val methodName = String(methodNameChars)
        val declaredMethod: Method = Class.forName(className).getDeclaredMethod(methodName)
        declaredMethod.isAccessible = true
        declaredMethod.invoke(null)
    }

}

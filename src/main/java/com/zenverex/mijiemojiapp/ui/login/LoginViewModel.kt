/*
 * Drives a phone-number login screen. It checks the input, calls AuthRepository to send a
 * verification code or to log in, and exposes each outcome as LiveData state. A successful code
 * send starts a 60-second countdown. The countdown runs in one cancellable job, which is replaced
 * on each restart and cancelled when the ViewModel is cleared.
 */
package com.zenverex.mijiemojiapp.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zenverex.mijiemojiapp.repository.AuthRepository
import com.zenverex.mijiemojiapp.repository.RepoResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {

    private val _sendCodeState = MutableLiveData<SendCodeState>()
    val sendCodeState: LiveData<SendCodeState> = _sendCodeState

    private val _loginState = MutableLiveData<LoginState>()
    val loginState: LiveData<LoginState> = _loginState

    private val _countdown = MutableLiveData(0)
    val countdown: LiveData<Int> = _countdown

    private var countdownJob: Job? = null

    fun sendCode(phone: String) {
        // Only the length is checked, so any 11-character string passes; on failure Error is set
        // and the repository is never called.
        if (phone.length != 11) {
            _sendCodeState.value = SendCodeState.Error("请输入正确的手机号")
            return
        }
        // Loading is set synchronously, before the coroutine starts, so observers see it ahead of
        // the repository result.
        _sendCodeState.value = SendCodeState.Loading
        viewModelScope.launch {
            when (val result = AuthRepository.sendCode(phone)) {
                is RepoResult.SuccessResult -> {
                    _sendCodeState.value = SendCodeState.Success
                    startCountdown()
                }
                is RepoResult.ErrorResult -> {
                    _sendCodeState.value = SendCodeState.Error(result.message)
                }
                is RepoResult.ExceptionResult -> {
                    _sendCodeState.value = SendCodeState.Error("发送失败，请重试")
                }
            }
        }
    }

    fun login(phone: String, code: String) {
        if (phone.length != 11) {
            _loginState.value = LoginState.Error("请输入正确的手机号")
            return
        }
        // Any code of 4 or more characters passes; no upper bound is checked.
        if (code.length < 4) {
            _loginState.value = LoginState.Error("")
            return
        }
        _loginState.value = LoginState.Loading
        viewModelScope.launch {
            when (val result = AuthRepository.login(phone, code)) {
                is RepoResult.SuccessResult -> _loginState.value = LoginState.Success
                is RepoResult.ErrorResult -> _loginState.value = LoginState.Error(result.message)
                is RepoResult.ExceptionResult -> _loginState.value = LoginState.Error("")
            }
        }
    }

    private fun startCountdown() {
        // Cancelling the previous job on a resend stops two loops from posting interleaved values.
        countdownJob?.cancel()
        _countdown.value = 60
        countdownJob = viewModelScope.launch {
            for (i in 60 downTo 0) {
                _countdown.postValue(i)
                delay(1000)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        countdownJob?.cancel()
    }
}

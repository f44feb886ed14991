/*
 * Runs the phone-code login screen. Clicks pass the trimmed phone and code to LoginViewModel, and
 * three LiveData streams from it drive the error text, the send-code button and the login button.
 * Login is refused locally until the agreement box is checked. A successful login pops this page
 * off the back stack. The two agreement links open WebViewActivity with a Chinese page title.
 */
package com.zenverex.mijiemojiapp.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.zenverex.mijiemojiapp.databinding.FragmentLoginBinding
import com.zenverex.mijiemojiapp.ui.web.WebViewActivity

/**
 * 手机验证码登录页
 */
class LoginFragment : Fragment() {

    private var _binding: FragmentLoginBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView. It throws outside that range.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: LoginViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // ViewModelProvider(this) scopes the model to this fragment, so a rebuilt view re-observes
        // the same countdown and states.
        viewModel = ViewModelProvider(this)[LoginViewModel::class.java]
        setupListeners()
        observeViewModel()
    }

    private fun setupListeners() {
        binding.tvSendCode.setOnClickListener {
            // Clears the previous error before a new request, so stale text doesn't linger.
            binding.tvError.text = ""
            viewModel.sendCode(binding.etPhone.text.toString().trim())
        }
        binding.tvLogin.setOnClickListener {
            // Nothing is sent to the model until the agreement box is checked; the error text
            // tells the user why.
            if (!binding.cbAgreement.isChecked) {
                binding.tvError.text = "请先阅读并同意用户协议和隐私政策"
                return@setOnClickListener
            }
            binding.tvError.text = ""
            viewModel.login(binding.etPhone.text.toString().trim(), binding.etCode.text.toString().trim())
        }
        binding.tvUserAgreement.setOnClickListener {
            WebViewActivity.open(requireContext(), WebViewActivity.USER_AGREEMENT_URL, "用户协议")
        }
        binding.tvPrivacyPolicy.setOnClickListener {
            WebViewActivity.open(requireContext(), WebViewActivity.PRIVACY_POLICY_URL, "隐私政策")
        }
    }

    private fun observeViewModel() {
        // Observers are tied to viewLifecycleOwner, so they stop before onDestroyView nulls the
        // binding; only the Error state of SendCodeState changes the screen.
        viewModel.sendCodeState.observe(viewLifecycleOwner) { state ->
            if (state is SendCodeState.Error) binding.tvError.text = state.message
        }
        // While the countdown runs the button shows the seconds left and can't be pressed.
        viewModel.countdown.observe(viewLifecycleOwner) { seconds ->
            binding.tvSendCode.isEnabled = seconds <= 0
            // For example, 42 shows "42s" with the button disabled; 0 restores the label and
            // enables it.
            binding.tvSendCode.text = if (seconds > 0) "${seconds}s" else "获取验证码"
        }
        // The login button stays disabled only while a request is Loading.
        viewModel.loginState.observe(viewLifecycleOwner) { state ->
            binding.tvLogin.isEnabled = state !is LoginState.Loading
            when (state) {
                is LoginState.Success -> findNavController().popBackStack()
                is LoginState.Error -> binding.tvError.text = state.message
                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

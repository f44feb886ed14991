/*
 * Profile screen that switches between logged-out and logged-in layouts based on UserStore. The
 * state is refreshed when the view is created, on every resume and after a confirmed logout. Row
 * clicks either navigate through nav-graph actions, some of them gated by LoginGuard.check, or
 * open WebViewActivity on the privacy and user-agreement pages. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.zenverex.mijiemojiapp.ui.mine

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.zenverex.mijiemojiapp.R
import com.zenverex.mijiemojiapp.databinding.FragmentMineBinding
import com.zenverex.mijiemojiapp.ui.web.WebViewActivity
import com.zenverex.mijiemojiapp.util.LoginGuard
import com.zenverex.mijiemojiapp.util.UserStore

class MineFragment : Fragment() {

    private var _binding: FragmentMineBinding? = null
    /**
     * The !! throws if views are touched after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        refreshLoginState()
    }

    override fun onResume() {
        super.onResume()
        // Refreshing again on resume picks up a login or logout that happened on another screen.
        refreshLoginState()
    }

    private fun refreshLoginState() {
        if (UserStore.isLoggedIn()) {
            binding.layoutNotLogged.visibility = View.GONE
            binding.layoutLoggedIn.visibility = View.VISIBLE
            val userInfo = UserStore.getUserInfo()
            val maskedPhone = UserStore.getMaskedPhone()
            // A null or empty nickname falls back to the masked phone; with nickname "" both text
            // views show the masked phone.
            binding.tvNickname.text = userInfo?.nickname?.takeIf { it.isNotEmpty() } ?: maskedPhone
            binding.tvPhone.text = maskedPhone
        } else {
            binding.layoutNotLogged.visibility = View.VISIBLE
            binding.layoutLoggedIn.visibility = View.GONE
        }
    }

    private fun setupListeners() {
        binding.tvLogin.setOnClickListener {
            // When LoginGuard.check returns false, the click stops here without navigating.
            if (!LoginGuard.check(this@MineFragment)) return@setOnClickListener
            findNavController().navigate(R.id.action_profile_to_login)
        }
        binding.layoutLoggedIn.setOnClickListener { }
        binding.tvLogout.setOnClickListener { showLogoutConfirm() }

        binding.rowFavorites.setOnClickListener {
            if (!LoginGuard.check(this@MineFragment)) return@setOnClickListener
            findNavController().navigate(R.id.action_profile_to_myEmojis)
        }
        binding.rowCustom.setOnClickListener {
            // Unlike favourites, customer service needs no login check.
            findNavController().navigate(R.id.action_profile_to_customerService)
        }
        binding.rowPrivacy.setOnClickListener {
            openAgreementWebView(
                "https://app.vendor.example/agreement/APP_ID/privacy",
                "隐私政策"
            )
        }
        binding.rowAgreement.setOnClickListener {
            openAgreementWebView(
                "https://app.vendor.example/agreement/APP_ID/user",
                "用户协议"
            )
        }
    }

    private fun openAgreementWebView(url: String, title: String) {
        // The page address and title travel as extras under the keys "url" and "title".
        val intent = Intent(requireContext(), WebViewActivity::class.java).apply {
            putExtra("url", url)
            putExtra("title", title)
        }
        startActivity(intent)
    }

    private fun showLogoutConfirm() {
        // Only the positive button logs out, then redraws the layouts at once because no resume
        // follows; the negative button just dismisses.
        AlertDialog.Builder(requireContext())
            .setTitle("退出登录")
            .setMessage("确定要退出当前账号吗？")
            .setPositiveButton("确定") { _, _ ->
                UserStore.logout()
                refreshLoginState()
            }
            .setNegativeButton("取消", null)
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding lets the view tree be freed while the fragment itself lives on.
        _binding = null
    }
}

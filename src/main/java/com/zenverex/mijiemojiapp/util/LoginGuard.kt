package com.zenverex.mijiemojiapp.util

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zenverex.mijiemojiapp.R

object LoginGuard {

    // True when logged in; otherwise opens the login screen and returns false.
    fun check(fragment: Fragment): Boolean {
        if (UserStore.isLoggedIn()) return true
        fragment.findNavController().navigate(R.id.login)
        return false
    }
}

/*
 * Shows the user's emoji page with two actions: back, and a button that opens the create page. The
 * binding exists only between onCreateView and onDestroyView, and listeners are set once the view
 * has been created.
 */
package com.zenverex.mijiemojiapp.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.zenverex.mijiemojiapp.R
import com.zenverex.mijiemojiapp.databinding.FragmentMyEmojisBinding

class MyEmojisFragment : Fragment() {

    private var _binding: FragmentMyEmojisBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView. It throws outside that range.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMyEmojisBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navigateUp returns to the page that opened this one.
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
        // No NavOptions are passed, unlike MainActivity's tabs, so this page is not popped first
        // and stays below the create page.
        binding.tvGoCreate.setOnClickListener { findNavController().navigate(R.id.create) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}

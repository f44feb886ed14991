/*
 * Shows a static customer-service page whose only behaviour is a back button. The binding exists
 * only between onCreateView and onDestroyView, and the listener is set in onViewCreated, once the
 * binding is valid.
 */
package com.zenverex.mijiemojiapp.ui.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.zenverex.mijiemojiapp.databinding.FragmentCustomerServiceBinding

class CustomerServiceFragment : Fragment() {

    private var _binding: FragmentCustomerServiceBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView. It throws outside that range.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCustomerServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // navigateUp pops this destination and returns to whatever page opened it.
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the old view tree be collected when the fragment stays on
        // the back stack.
        _binding = null
    }
}

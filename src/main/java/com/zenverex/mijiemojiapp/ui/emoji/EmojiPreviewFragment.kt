/*
 * Shows a single emoji described by the fragment's arguments and offers back navigation, favorite,
 * download, share and an enlarged preview dialog. onCreate copies the arguments into fields.
 * onCreateView creates the binding, which stays valid only until onDestroyView clears it.
 * onViewCreated then loads the image and wires the buttons. Download and share both refuse an
 * empty imageUrl. A download that returns true is then recorded through
 * EmojiRepository.incrementDownload. The favorite button is gated by LoginGuard.check and only
 * flips a local flag before showing a toast.
 */
package com.zenverex.mijiemojiapp.ui.emoji

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.zenverex.mijiemojiapp.R
import com.zenverex.mijiemojiapp.databinding.FragmentEmojiPreviewBinding
import com.zenverex.mijiemojiapp.repository.EmojiRepository
import com.zenverex.mijiemojiapp.util.DownloadUtil
import com.zenverex.mijiemojiapp.util.LoginGuard
import com.zenverex.mijiemojiapp.util.ShareUtil
import com.zenverex.mijiemojiapp.util.StorageUtil
import kotlinx.coroutines.launch

/**
 * 表情预览页
 */
class EmojiPreviewFragment : Fragment() {

    private var _binding: FragmentEmojiPreviewBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so it may be read only while the
     * view exists.
     */
    private val binding get() = _binding!!

    /**
     * These defaults remain in effect when an argument is absent: id 0, an empty URL, the name
     * "表情" and zero counts.
     */
    private var emojiId = 0
    private var imageUrl = ""
    private var emojiName = "表情"
    private var viewCount = 0
    private var downloadCount = 0
    private var isFavorited = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments is null, the whole block is skipped and the field defaults above are kept.
        arguments?.let {
            emojiId = it.getInt("emojiId", 0)
            imageUrl = it.getString("imageUrl") ?: ""
            emojiName = it.getString("emojiName") ?: "表情"
            viewCount = it.getInt("viewCount", 0)
            downloadCount = it.getInt("downloadCount", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEmojiPreviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupListeners()
    }

    private fun setupViews() {
        // The placeholder drawable is shown while loading and also when loading fails, including
        // for the empty default URL.
        Glide.with(this)
            .load(imageUrl)
            .placeholder(R.drawable.bg_emoji_placeholder)
            .error(R.drawable.bg_emoji_placeholder)
            .into(binding.ivEmoji)
    }

    private fun setupListeners() {
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }

        binding.btnFavorite.setOnClickListener {
            // When LoginGuard.check returns false, the click handler returns early and the
            // favorite state stays unchanged.
            if (!LoginGuard.check(this)) return@setOnClickListener
            toggleFavorite()
        }

        binding.btnDownload.setOnClickListener { downloadImage() }
        binding.btnShare.setOnClickListener { shareImage() }
        binding.ivEmoji.setOnClickListener { showPreviewDialog() }
    }

    private fun showPreviewDialog() {
        // A title-less dialog with a transparent window background lets the inflated layout supply
        // its own look. It is sized to full width and to its content height.
        val dialog = android.app.Dialog(requireContext())
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE)

        val dialogView = LayoutInflater.from(requireContext())
            .inflate(R.layout.dialog_emoji_preview, null)
        dialog.setContentView(dialogView)
        dialog.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val tvTitle = dialogView.findViewById<android.widget.TextView>(R.id.tv_title)
        val ivEmoji = dialogView.findViewById<android.widget.ImageView>(R.id.iv_emoji)
        val tvViewCount = dialogView.findViewById<android.widget.TextView>(R.id.tv_view_count)
        val tvDownloadCount = dialogView.findViewById<android.widget.TextView>(R.id.tv_download_count)
        val btnDownload = dialogView.findViewById<View>(R.id.btn_download)
        val btnShare = dialogView.findViewById<View>(R.id.btn_share)

        tvTitle.text = emojiName
        // Unlike the list cells, the dialog shows the bare numbers without a text prefix.
        tvViewCount.text = viewCount.toString()
        tvDownloadCount.text = downloadCount.toString()

        Glide.with(this)
            .load(imageUrl)
            .placeholder(R.drawable.bg_emoji_placeholder)
            .error(R.drawable.bg_emoji_placeholder)
            .into(ivEmoji)

        // The dialog is dismissed before the action runs. The dialog's buttons reuse the same
        // download and share methods as the page buttons, so they behave identically.
        btnDownload.setOnClickListener {
            dialog.dismiss()
            downloadImage()
        }
        btnShare.setOnClickListener {
            dialog.dismiss()
            shareImage()
        }

        dialog.show()
    }

    private fun toggleFavorite() {
        isFavorited = !isFavorited
        Toast.makeText(requireContext(), if (isFavorited) "已收藏" else "已取消收藏", Toast.LENGTH_SHORT).show()
    }

    private fun downloadImage() {
        if (imageUrl.isEmpty()) {
            Toast.makeText(requireContext(), "图片地址无效", Toast.LENGTH_SHORT).show()
            return
        }

        // This toast appears before the storage permission step, whatever that step decides.
        Toast.makeText(requireContext(), "开始下载...", Toast.LENGTH_SHORT).show()

        // The actual download happens only inside the callback passed to
        // StorageUtil.requestStoragePermission.
        StorageUtil.requestStoragePermission(requireContext()) {
            // Launching on the view lifecycle scope cancels the work when the view is destroyed,
            // which keeps requireContext from running against a detached fragment.
            viewLifecycleOwner.lifecycleScope.launch {
                val success = DownloadUtil.downloadImage(requireContext(), imageUrl)
                // Only a true result increments the server-side counter; a failed download leaves
                // it untouched.
                if (success) {
                    incrementDownload()
                }
            }
        }
    }

    private fun incrementDownload() {
        // This is a separate coroutine on the view scope, so it is also cancelled if the view goes
        // away before the repository call finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            EmojiRepository.incrementDownload(emojiId)
        }
    }

    private fun shareImage() {
        if (imageUrl.isEmpty()) {
            Toast.makeText(requireContext(), "图片地址无效", Toast.LENGTH_SHORT).show()
            return
        }
        // Shares plain text made of the emoji name and its URL, not the image file itself.
        ShareUtil.shareText(requireContext(), "来用米叽表情「$emojiName」-${imageUrl}", "分享表情")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases references to the destroyed view hierarchy, and after this
        // point any access through binding throws.
        _binding = null
    }
}

/*
 * Loads emoji categories from EmojiRepository, shows them as paged tab strips split over two
 * horizontal rows, and lists the selected category's emojis in a three-column grid. After the view
 * is created, the grid adapter and click listeners are set up before loadCategories runs, and a
 * successful category load then rebuilds the tabs and loads emojis. Tapping a tab or the shuffle
 * control rebuilds the rows from allCategories and categoryPage. Tapping an emoji opens a preview
 * overlay whose download and share buttons act on selectedEmoji. The binding is valid only between
 * onCreateView and onDestroyView.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.zenverex.mijiemojiapp.R
import com.zenverex.mijiemojiapp.databinding.FragmentCategoryBinding
import com.zenverex.mijiemojiapp.model.EmojiCategory
import com.zenverex.mijiemojiapp.model.EmojiItem
import com.zenverex.mijiemojiapp.repository.EmojiRepository
import com.zenverex.mijiemojiapp.repository.RepoResult
import com.zenverex.mijiemojiapp.util.DownloadUtil
import com.zenverex.mijiemojiapp.util.ShareUtil
import com.zenverex.mijiemojiapp.util.StorageUtil
import kotlinx.coroutines.launch
import kotlin.math.min

class CategoryFragment : Fragment() {

    private var _binding: FragmentCategoryBinding? = null
    /**
     * Throws if read while _binding is null, so it must not be used before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * Created in setupViews, which onViewCreated runs before loadCategories, so loadEmojis can
     * always notify it.
     */
    private lateinit var emojiAdapter: EmojiItemAdapter

    /**
     * Values of zero or below mean no category is chosen; loadEmojis then shows the empty state
     * without making a request.
     */
    private var selectedCategoryId: Int = 0
    private val allCategories = mutableListOf<EmojiCategory>()
    /**
     * The adapter holds this same list instance, so loadEmojis changes it in place and notifies
     * the adapter instead of replacing it.
     */
    private val emojis = mutableListOf<EmojiItem>()
    private var selectedEmoji: EmojiItem? = null
    /**
     * A 1-based page over allCategories, with categoryPageSize tabs per page.
     */
    private var categoryPage: Int = 1
    private val categoryPageSize: Int = 12

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            val collectionId = it.getInt("collectionId", 0)
            // A missing or zero collectionId leaves the selection unset, so loadCategories falls
            // back to the first category.
            if (collectionId > 0) {
                selectedCategoryId = collectionId
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCategoryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
        setupListeners()
        loadCategories()
    }

    private fun setupViews() {
        emojiAdapter = EmojiItemAdapter(emojis) { item ->
            showPreview(item)
        }
        binding.rvEmojis.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            adapter = emojiAdapter
        }
    }

    /**
     * Builds new adapters on every call, and each adapter gets a snapshot of selectedCategoryId. A
     * tap on the already-selected tab is ignored. Any other tap stores the new id and rebuilds
     * both rows so the highlight moves, then reloads the emojis.
     */
    private fun setupCategoryRows(row1: List<EmojiCategory>, row2: List<EmojiCategory> = emptyList()) {
        val adapter1 = CategoryTabAdapter(row1, selectedCategoryId) { category ->
            if (selectedCategoryId != category.id) {
                selectedCategoryId = category.id
                updateCategoryTabs()
                loadEmojis()
            }
        }
        binding.rvCategoryRow1.apply {
            layoutManager = LinearLayoutManager(this@CategoryFragment.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = adapter1
        }

        // The second row is hidden when there is nothing to put in it, as on a single page or a
        // page with one category.
        if (row2.isNotEmpty()) {
            binding.rvCategoryRow2.visibility = View.VISIBLE
            val adapter2 = CategoryTabAdapter(row2, selectedCategoryId) { category ->
                if (selectedCategoryId != category.id) {
                    selectedCategoryId = category.id
                    updateCategoryTabs()
                    loadEmojis()
                }
            }
            binding.rvCategoryRow2.apply {
                layoutManager = LinearLayoutManager(this@CategoryFragment.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = adapter2
            }
        } else {
            binding.rvCategoryRow2.visibility = View.GONE
        }
    }

    private fun updateCategoryTabs() {
        // Ceiling division: 25 categories give (25 + 11) / 12 = 3 pages.
        val totalPages = (allCategories.size + categoryPageSize - 1) / categoryPageSize
        // With at most 12 categories, including none, every tab goes into the first row.
        if (totalPages <= 1) {
            setupCategoryRows(allCategories)
            return
        }

        // For page 3 of 25 categories, startIndex is 24 and endIndex is min(36, 25) = 25, so the
        // page holds one category.
        val startIndex = (categoryPage - 1) * categoryPageSize
        val endIndex = min(startIndex + categoryPageSize, allCategories.size)
        val pageCategories = allCategories.subList(startIndex, endIndex)

        // The current page is split into two rows; the first row takes the extra item
        val midPoint = (pageCategories.size + 1) / 2
        // With 12 categories midPoint is 6, giving rows of 6 and 6. With 5 it is 3, giving 3 and
        // 2. With 1 it is 1, which leaves the second row empty.
        setupCategoryRows(
            row1 = pageCategories.subList(0, midPoint),
            row2 = if (midPoint < pageCategories.size) {
                pageCategories.subList(midPoint, pageCategories.size)
            } else {
                emptyList()
            }
        )
    }

    private fun loadCategories() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Makes a single request for up to 100 categories; no later pages are fetched.
            when (val result = EmojiRepository.getCategories(page = 1, limit = 100)) {
                is RepoResult.SuccessResult -> {
                    allCategories.clear()
                    allCategories.addAll(result.data)
                    // Each successful load returns the tab strip to its first page.
                    categoryPage = 1
                    // An id passed in the arguments is kept even if it does not appear in the
                    // returned list.
                    if (selectedCategoryId <= 0 && allCategories.isNotEmpty()) {
                        selectedCategoryId = allCategories[0].id
                    }
                    updateCategoryTabs()
                    loadEmojis()
                }
                is RepoResult.ErrorResult -> {
                    // On failure the tabs and grid are left as they were, and nothing retries the
                    // request.
                    Toast.makeText(requireContext(), "加载分类失败", Toast.LENGTH_SHORT).show()
                }
                is RepoResult.ExceptionResult -> {
                    Toast.makeText(requireContext(), "网络异常", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun loadEmojis() {
        if (selectedCategoryId <= 0) {
            showEmpty(true)
            return
        }
        // Hides the grid while the request is running.
        showLoading(true)
        viewLifecycleOwner.lifecycleScope.launch {
            // Only the first 50 items of the category are fetched.
            when (val result = EmojiRepository.getItems(categoryId = selectedCategoryId, page = 1, limit = 50)) {
                is RepoResult.SuccessResult -> {
                    emojis.clear()
                    emojis.addAll(result.data)
                    emojiAdapter.notifyDataSetChanged()
                    showLoading(false)
                    showEmpty(emojis.isEmpty())
                }
                is RepoResult.ErrorResult -> {
                    showLoading(false)
                    showEmpty(true)
                    Toast.makeText(requireContext(), "加载失败", Toast.LENGTH_SHORT).show()
                }
                is RepoResult.ExceptionResult -> {
                    showLoading(false)
                    showEmpty(true)
                    Toast.makeText(requireContext(), "网络异常", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun showLoading(show: Boolean) {
        // Loading and grid visibility are always opposite.
        binding.layoutLoading.visibility = if (show) View.VISIBLE else View.GONE
        binding.rvEmojis.visibility = if (show) View.GONE else View.VISIBLE
    }

    private fun showEmpty(show: Boolean) {
        binding.layoutEmpty.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showPreview(emoji: EmojiItem) {
        selectedEmoji = emoji
        binding.layoutPreview.visibility = View.VISIBLE
        Glide.with(this)
            .load(emoji.imageUrl)
            .placeholder(R.drawable.bg_emoji_placeholder)
            .error(R.drawable.bg_emoji_placeholder)
            .into(binding.ivPreviewEmoji)
        // Uses the last path segment without its query as the title, so "a/b/cat.gif?v=2" gives
        // "cat.gif".
        binding.tvPreviewTitle.text = emoji.imageUrl.substringAfterLast("/").substringBefore("?")
        // Each time the preview opens, a view is counted without waiting for the result.
        incrementView(emoji.id)
    }

    private fun hidePreview() {
        binding.layoutPreview.visibility = View.GONE
        selectedEmoji = null
    }

    private fun setupListeners() {
        binding.ivBack.setOnClickListener { findNavController().navigateUp() }
        binding.tvShuffle.setOnClickListener { handleShuffle() }
        binding.btnClosePreview.setOnClickListener { hidePreview() }
        // Tapping the overlay itself also closes the preview.
        binding.layoutPreview.setOnClickListener { hidePreview() }
        binding.btnPreviewDownload.setOnClickListener { selectedEmoji?.let { downloadImage(it) } }
        binding.btnPreviewShare.setOnClickListener { selectedEmoji?.let { shareImage(it) } }
    }

    private fun downloadImage(item: EmojiItem) {
        if (item.imageUrl.isEmpty()) {
            Toast.makeText(requireContext(), "图片地址无效", Toast.LENGTH_SHORT).show()
            return
        }
        // The download starts only inside the permission callback. The download counter is
        // incremented only when DownloadUtil reports success.
        StorageUtil.requestStoragePermission(requireContext()) {
            viewLifecycleOwner.lifecycleScope.launch {
                val success = DownloadUtil.downloadImage(requireContext(), item.imageUrl)
                if (success) {
                    EmojiRepository.incrementDownload(item.id)
                }
            }
        }
    }

    private fun shareImage(item: EmojiItem) {
        if (item.imageUrl.isEmpty()) {
            Toast.makeText(requireContext(), "图片地址无效", Toast.LENGTH_SHORT).show()
            return
        }
        // Shares a text message that contains the image URL rather than the image file.
        ShareUtil.shareText(requireContext(), "来用米叽表情-${item.imageUrl}", "分享表情")
    }

    private fun handleShuffle() {
        // With one page of categories, shuffle does nothing.
        if (allCategories.size <= categoryPageSize) return
        val totalPages = (allCategories.size + categoryPageSize - 1) / categoryPageSize
        // Wraps around, so page 3 of 3 goes back to page 1.
        categoryPage++
        if (categoryPage > totalPages) categoryPage = 1
        updateCategoryTabs()
    }

    private fun incrementView(itemId: Int) {
        // Runs in the view's lifecycle scope, so it is cancelled if the view is destroyed before
        // it finishes.
        viewLifecycleOwner.lifecycleScope.launch {
            EmojiRepository.incrementView(itemId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }
}

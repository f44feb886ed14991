/*
 * Binds a fixed list of EmojiItem objects to cells that show the emoji image, the view count and
 * the download count. Images are loaded asynchronously through Glide. A tap on a cell is forwarded
 * to onClick with the item bound at that moment.
 */
package com.zenverex.mijiemojiapp.ui.emoji

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.zenverex.mijiemojiapp.R
import com.zenverex.mijiemojiapp.model.EmojiItem

/**
 * 表情图片列表适配器
 */
class EmojiItemAdapter(
    private val items: List<EmojiItem>,
    private val onClick: (EmojiItem) -> Unit
) : RecyclerView.Adapter<EmojiItemAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivEmoji: ImageView = view.findViewById(R.id.iv_emoji)
        val tvViewCount: TextView = view.findViewById(R.id.tv_view_count)
        val tvDownloadCount: TextView = view.findViewById(R.id.tv_download_count)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_emoji_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]

        // The counts are shown with a short Chinese prefix, so a viewCount of 12 is displayed as
        // "浏览 12".
        holder.tvViewCount.text = "浏览 ${item.viewCount}"
        holder.tvDownloadCount.text = "下载 ${item.downloadCount}"

        // An empty URL skips Glide entirely and shows the placeholder drawable directly. Otherwise
        // the same drawable is used while loading and on failure, and the loaded image is
        // centre-cropped to fill the view.
        if (item.imageUrl.isNotEmpty()) {
            Glide.with(holder.ivEmoji.context)
                .load(item.imageUrl)
                .placeholder(R.drawable.bg_emoji_placeholder)
                .error(R.drawable.bg_emoji_placeholder)
                .centerCrop()
                .into(holder.ivEmoji)
        } else {
            holder.ivEmoji.setImageResource(R.drawable.bg_emoji_placeholder)
        }

        // The click lambda captures this bind's item, so a recycled holder reports the item it
        // currently shows rather than an earlier one.
        holder.itemView.setOnClickListener { onClick(item) }
    }

    override fun getItemCount(): Int = items.size
}

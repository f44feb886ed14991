/*
 * Renders emoji categories as selectable tabs, highlighting the one whose id equals selectedId and
 * showing the hot badge for categories flagged isHot. selectedId is the adapter's only mutable
 * state. A tap moves selectedId to the tapped category, asks RecyclerView to rebind just the rows
 * for the old and new ids, and then hands the category to onClick.
 */
package com.zenverex.mijiemojiapp.ui.emoji

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenverex.mijiemojiapp.R
import com.zenverex.mijiemojiapp.model.EmojiCategory

/**
 * 分类标签列表适配器
 */
class CategoryTabAdapter(
    private val categories: List<EmojiCategory>,
    private var selectedId: Int,
    private val onClick: (EmojiCategory) -> Unit
) : RecyclerView.Adapter<CategoryTabAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tv_name)
        val tvHot: TextView = view.findViewById(R.id.tv_hot)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_category_tab, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = categories[position]
        // Selection is matched by id, not by position, so if no category carries selectedId, no
        // tab is drawn as selected.
        val isSelected = category.id == selectedId

        holder.tvName.text = category.categoryName
        holder.tvHot.visibility = if (category.isHot) View.VISIBLE else View.GONE

        // Both branches set the background and the text colour because recycled holders keep
        // whatever style the previous row left on them.
        if (isSelected) {
            // 选中状态
            holder.itemView.setBackgroundResource(R.drawable.bg_tab_item_selected)
            holder.tvName.setTextColor(Color.parseColor("#FFD54F"))
        } else {
            // 未选中状态
            holder.itemView.setBackgroundResource(R.drawable.bg_tab_item)
            holder.tvName.setTextColor(Color.parseColor("#F5F0E8"))
        }

        // The listener is replaced on every bind, so it always refers to the category currently
        // bound to this holder.
        holder.itemView.setOnClickListener {
            val previousId = selectedId
            selectedId = category.id
            // 局部刷新：只刷新前后两个状态
            for (i in categories.indices) {
                if (categories[i].id == previousId || categories[i].id == selectedId) {
                    notifyItemChanged(i)
                }
            }
            onClick(category)
        }
    }

    override fun getItemCount(): Int = categories.size
}

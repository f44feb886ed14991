/*
 * Measures with the width's spec in both directions, so the height is worked out by the same rules
 * as the width.
 */
package com.zenverex.mijiemojiapp.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** 正方形图片控件：高度始终等于宽度 */
class SquareImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}

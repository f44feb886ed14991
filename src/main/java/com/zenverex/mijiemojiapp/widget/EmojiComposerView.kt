package com.zenverex.mijiemojiapp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** 表情制作画布（占位视图） */
class EmojiComposerView(context: Context, attrs: AttributeSet?) : View(context, attrs)

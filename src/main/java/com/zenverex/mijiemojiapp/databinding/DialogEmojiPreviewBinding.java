/*
 * Holds a LinearLayout as the emoji preview dialog's binding root; callers set rootView, and
 * getRoot returns it unchanged.
 */
package com.zenverex.mijiemojiapp.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogEmojiPreviewBinding implements ViewBinding {
  @NonNull
  public LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

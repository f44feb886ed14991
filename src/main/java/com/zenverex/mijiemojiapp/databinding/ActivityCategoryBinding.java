/*
 * Holds a FrameLayout as this binding's root; callers assign the public rootView field, and
 * getRoot returns that same reference.
 */
package com.zenverex.mijiemojiapp.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityCategoryBinding implements ViewBinding {
  @NonNull
  public FrameLayout rootView;

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}

package com.zenverex.mijiemojiapp.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 制作页文字面板布局绑定类
 */
public final class IncludeCreatePanelTextBinding implements ViewBinding {
    /** 根布局 */
    @NonNull public final FrameLayout rootView;

    public IncludeCreatePanelTextBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Binds the included panel. It has no child views to look up, so only a null root is
     * rejected.
     */
    public static IncludeCreatePanelTextBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Throws ClassCastException if the root is not a FrameLayout.
        return new IncludeCreatePanelTextBinding((FrameLayout) rootView);
    }
}

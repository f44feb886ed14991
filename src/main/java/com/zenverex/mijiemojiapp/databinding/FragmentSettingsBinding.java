/*
 * Wraps the settings screen's FrameLayout root with no child references, so bind only checks and
 * casts the given view.
 */
package com.zenverex.mijiemojiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenverex.mijiemojiapp.R;

/**
 * 设置页布局绑定类
 */
public final class FragmentSettingsBinding implements ViewBinding {
    /** 根布局 */
    @NonNull public final FrameLayout rootView;

    public FragmentSettingsBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentSettingsBinding bind(@NonNull View rootView) {
        // Rejects a null view with a NullPointerException whose message is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // The cast requires a FrameLayout; another view type throws ClassCastException.
        return new FragmentSettingsBinding((FrameLayout) rootView);
    }

    public static FragmentSettingsBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates fragment_settings without attaching so bind receives the layout root; parent
        // only supplies layout parameters, and must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

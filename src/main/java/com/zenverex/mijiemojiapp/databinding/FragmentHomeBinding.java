/*
 * Wraps the home screen's FrameLayout root together with its empty-state layout, loading layout
 * and emoji RecyclerView. inflate creates fragment_home and hands the root to bind, which resolves
 * the three children in order and returns a binding only when all of them exist; otherwise it
 * throws with the name of the first missing ID.
 */
package com.zenverex.mijiemojiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.mijiemojiapp.R;

/**
 * 首页布局绑定类
 */
public final class FragmentHomeBinding implements ViewBinding {
    /** 根布局 */
    @NonNull public final FrameLayout rootView;

    /** 空状态布局 */
    @NonNull public final LinearLayout layoutEmpty;

    /** 加载中布局 */
    @NonNull public final LinearLayout layoutLoading;

    /** 表情列表 */
    @NonNull public final RecyclerView rvEmojis;

    public FragmentHomeBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout layoutEmpty,
            @NonNull LinearLayout layoutLoading,
            @NonNull RecyclerView rvEmojis) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.layoutLoading = layoutLoading;
        this.rvEmojis = rvEmojis;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Carries the last ID tried out of the labeled block so the error message below can name
        // it.
        int id;
        missingId:
        {
            id = R.id.layout_empty;
            LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            id = R.id.layout_loading;
            LinearLayout layoutLoading = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoading == null) {
                break missingId;
            }

            // Checked last, so it is reported only when both layouts were found.
            id = R.id.rv_emojis;
            RecyclerView rvEmojis = ViewBindings.findChildViewById(rootView, id);
            if (rvEmojis == null) {
                break missingId;
            }

            // Requires the root to be a FrameLayout; another type fails this cast with
            // ClassCastException.
            return new FragmentHomeBinding((FrameLayout) rootView, layoutEmpty, layoutLoading, rvEmojis);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentHomeBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters here; attachment happens below so bind always
        // gets the inflated root.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }
}

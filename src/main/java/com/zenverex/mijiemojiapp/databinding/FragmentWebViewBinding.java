/*
 * Wraps the web page screen's LinearLayout root together with its back button, title text and
 * WebView. inflate builds fragment_web_view and passes the root to bind, which looks up the three
 * children in order and returns a binding only when all exist; otherwise it throws with the first
 * missing ID's name.
 */
package com.zenverex.mijiemojiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.mijiemojiapp.R;

/**
 * 网页页布局绑定类
 */
public final class FragmentWebViewBinding implements ViewBinding {
    /** 根布局 */
    @NonNull public final LinearLayout rootView;

    /** 返回按钮 */
    @NonNull public final ImageView ivBack;

    /** 标题 */
    @NonNull public final TextView tvTitle;

    /** 网页 */
    @NonNull public final WebView webView;

    public FragmentWebViewBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView ivBack,
            @NonNull TextView tvTitle,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentWebViewBinding bind(@NonNull View rootView) {
        int id;
        // Each null result breaks out of this block to the error code, with id left at the ID that
        // failed.
        missingId:
        {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This ID is looked up as webView, unlike the snake_case names used for the other
            // children.
            id = R.id.webView;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new FragmentWebViewBinding((LinearLayout) rootView, ivBack, tvTitle, webView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentWebViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Not attached during inflation so bind gets the layout root; attachment, which requires a
        // non-null parent, follows below.
        View root = inflater.inflate(R.layout.fragment_web_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}

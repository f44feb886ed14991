/*
 * Holds direct references to the preview screen's root and its seven named child views, so callers
 * reach the download, favorite, share and back controls, the emoji image and the empty text
 * without repeated lookups. inflate builds the fragment_emoji_preview layout and hands its root to
 * bind. bind resolves every child by ID before calling the constructor, so a returned instance has
 * no null field, and the first child not found ends in an exception naming its ID.
 */
package com.zenverex.mijiemojiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.mijiemojiapp.R;

/**
 * 表情预览页布局绑定类
 */
public final class FragmentEmojiPreviewBinding implements ViewBinding {
    /** 根布局 */
    @NonNull public final LinearLayout rootView;

    /** 下载按钮 */
    @NonNull public final TextView btnDownload;

    /** 收藏按钮 */
    @NonNull public final LinearLayout btnFavorite;

    /** 分享按钮 */
    @NonNull public final TextView btnShare;

    /** 返回按钮 */
    @NonNull public final ImageView ivBack;

    /** 表情图片 */
    @NonNull public final ImageView ivEmoji;

    /** 收藏图标 */
    @NonNull public final ImageView ivFavorite;

    /** 空提示文字 */
    @NonNull public final TextView tvEmpty;

    public FragmentEmojiPreviewBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnDownload,
            @NonNull LinearLayout btnFavorite,
            @NonNull TextView btnShare,
            @NonNull ImageView ivBack,
            @NonNull ImageView ivEmoji,
            @NonNull ImageView ivFavorite,
            @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.btnDownload = btnDownload;
        this.btnFavorite = btnFavorite;
        this.btnShare = btnShare;
        this.ivBack = ivBack;
        this.ivEmoji = ivEmoji;
        this.ivFavorite = ivFavorite;
        this.tvEmpty = tvEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentEmojiPreviewBinding bind(@NonNull View rootView) {
        // Keeps the ID of the latest lookup, so after a break it still names the child that was
        // not found.
        int id;
        // A full set of lookups returns inside this block, so the code after it runs only when
        // some lookup breaks out.
        missingId:
        {
            id = R.id.btn_download;
            TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.btn_favorite;
            LinearLayout btnFavorite = ViewBindings.findChildViewById(rootView, id);
            if (btnFavorite == null) {
                break missingId;
            }

            id = R.id.btn_share;
            TextView btnShare = ViewBindings.findChildViewById(rootView, id);
            if (btnShare == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_emoji;
            ImageView ivEmoji = ViewBindings.findChildViewById(rootView, id);
            if (ivEmoji == null) {
                break missingId;
            }

            id = R.id.iv_favorite;
            ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavorite == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new FragmentEmojiPreviewBinding((LinearLayout) rootView, btnDownload, btnFavorite,
                    btnShare, ivBack, ivEmoji, ivFavorite, tvEmpty);
        }
        // Example: if btn_download and btn_favorite resolve but btn_share does not, id equals
        // R.id.btn_share here and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentEmojiPreviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout parameters and the returned view
        // is the layout root that bind expects, not the parent.
        View root = inflater.inflate(R.layout.fragment_emoji_preview, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Wraps the profile screen's FrameLayout root and its eleven child views: the avatar, nickname and
 * phone texts, the logged-in and not-logged-in layouts, four entry rows and the login and logout
 * controls. inflate creates fragment_mine and hands its root to bind, which looks up each child by
 * ID in a fixed order. Only when all eleven are found does bind call the constructor, so a
 * returned binding has every field set. The first missing child makes bind throw a
 * NullPointerException carrying that ID's resource name.
 */
package com.zenverex.mijiemojiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.mijiemojiapp.R;

/**
 * 我的页布局绑定类
 */
public final class FragmentMineBinding implements ViewBinding {
    /** 根布局 */
    @NonNull public final FrameLayout rootView;

    /** 头像 */
    @NonNull public final ImageView ivAvatar;

    /** 已登录布局 */
    @NonNull public final LinearLayout layoutLoggedIn;

    /** 未登录布局 */
    @NonNull public final LinearLayout layoutNotLogged;

    /** 用户协议行 */
    @NonNull public final LinearLayout rowAgreement;

    /** 自定义行 */
    @NonNull public final LinearLayout rowCustom;

    /** 收藏行 */
    @NonNull public final LinearLayout rowFavorites;

    /** 隐私政策行 */
    @NonNull public final LinearLayout rowPrivacy;

    /** 登录按钮 */
    @NonNull public final TextView tvLogin;

    /** 退出按钮 */
    @NonNull public final TextView tvLogout;

    /** 昵称 */
    @NonNull public final TextView tvNickname;

    /** 手机号 */
    @NonNull public final TextView tvPhone;

    /**
     * Assigns the root and eleven children in parameter order; it performs no checks, so bind is
     * what guarantees non-null views.
     */
    public FragmentMineBinding(
            @NonNull FrameLayout rootView,
            @NonNull ImageView ivAvatar,
            @NonNull LinearLayout layoutLoggedIn,
            @NonNull LinearLayout layoutNotLogged,
            @NonNull LinearLayout rowAgreement,
            @NonNull LinearLayout rowCustom,
            @NonNull LinearLayout rowFavorites,
            @NonNull LinearLayout rowPrivacy,
            @NonNull TextView tvLogin,
            @NonNull TextView tvLogout,
            @NonNull TextView tvNickname,
            @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.layoutLoggedIn = layoutLoggedIn;
        this.layoutNotLogged = layoutNotLogged;
        this.rowAgreement = rowAgreement;
        this.rowCustom = rowCustom;
        this.rowFavorites = rowFavorites;
        this.rowPrivacy = rowPrivacy;
        this.tvLogin = tvLogin;
        this.tvLogout = tvLogout;
        this.tvNickname = tvNickname;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentMineBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so that after a break it identifies the failing child.
        int id;
        // Returning inside this block is the success path; leaving it by break is the only way to
        // reach the error code.
        missingId:
        {
            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            // Both the logged-in and not-logged-in layouts must exist in the tree, whichever one
            // the screen shows.
            id = R.id.layout_logged_in;
            LinearLayout layoutLoggedIn = ViewBindings.findChildViewById(rootView, id);
            if (layoutLoggedIn == null) {
                break missingId;
            }

            id = R.id.layout_not_logged;
            LinearLayout layoutNotLogged = ViewBindings.findChildViewById(rootView, id);
            if (layoutNotLogged == null) {
                break missingId;
            }

            // The four rows are required like the other views; a layout lacking any of them cannot
            // be bound.
            id = R.id.row_agreement;
            LinearLayout rowAgreement = ViewBindings.findChildViewById(rootView, id);
            if (rowAgreement == null) {
                break missingId;
            }

            id = R.id.row_custom;
            LinearLayout rowCustom = ViewBindings.findChildViewById(rootView, id);
            if (rowCustom == null) {
                break missingId;
            }

            id = R.id.row_favorites;
            LinearLayout rowFavorites = ViewBindings.findChildViewById(rootView, id);
            if (rowFavorites == null) {
                break missingId;
            }

            id = R.id.row_privacy;
            LinearLayout rowPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (rowPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_logout;
            TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tv_nickname;
            TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
            if (tvNickname == null) {
                break missingId;
            }

            // tv_phone is the last lookup, so a failure here means the ten earlier children were
            // all present.
            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            // The root is cast to FrameLayout; a root of any other type throws ClassCastException
            // here.
            return new FragmentMineBinding(
                    (FrameLayout) rootView,
                    ivAvatar,
                    layoutLoggedIn,
                    layoutNotLogged,
                    rowAgreement,
                    rowCustom,
                    rowFavorites,
                    rowPrivacy,
                    tvLogin,
                    tvLogout,
                    tvNickname,
                    tvPhone);
        }
        // Example: if the first five views resolve but row_favorites is absent, id still holds
        // R.id.row_favorites and its full resource name becomes part of the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentMineBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching returns the layout root, which bind needs; parent still
        // supplies layout parameters.
        View root = inflater.inflate(R.layout.fragment_mine, parent, false);
        if (attachToParent) {
            // Only reached for attachToParent true, so parent must be non-null in that case.
            parent.addView(root);
        }
        return bind(root);
    }
}

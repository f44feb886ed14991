/*
 * Wraps the login screen's ScrollView root and eight child views: the phone and code inputs, the
 * agreement checkbox, the error text, the login and send-code controls and the two policy texts.
 * inflate builds fragment_login and passes its root to bind. bind checks every child in a fixed
 * order before constructing the binding, so callers get either a binding with all fields set or a
 * NullPointerException naming the first ID it could not find.
 */
package com.zenverex.mijiemojiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.mijiemojiapp.R;

/**
 * 登录页布局绑定类
 */
public final class FragmentLoginBinding implements ViewBinding {
    /** 根布局 */
    @NonNull public final ScrollView rootView;

    /** 协议勾选框 */
    @NonNull public final CheckBox cbAgreement;

    /** 验证码输入框 */
    @NonNull public final EditText etCode;

    /** 手机号输入框 */
    @NonNull public final EditText etPhone;

    /** 错误提示文字 */
    @NonNull public final TextView tvError;

    /** 登录按钮 */
    @NonNull public final TextView tvLogin;

    /** 隐私政策文字 */
    @NonNull public final TextView tvPrivacyPolicy;

    /** 发送验证码按钮 */
    @NonNull public final TextView tvSendCode;

    /** 用户协议文字 */
    @NonNull public final TextView tvUserAgreement;

    /**
     * Stores the root and the eight children exactly as passed, without null checks of its own.
     */
    public FragmentLoginBinding(
            @NonNull ScrollView rootView,
            @NonNull CheckBox cbAgreement,
            @NonNull EditText etCode,
            @NonNull EditText etPhone,
            @NonNull TextView tvError,
            @NonNull TextView tvLogin,
            @NonNull TextView tvPrivacyPolicy,
            @NonNull TextView tvSendCode,
            @NonNull TextView tvUserAgreement) {
        this.rootView = rootView;
        this.cbAgreement = cbAgreement;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.tvError = tvError;
        this.tvLogin = tvLogin;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvSendCode = tvSendCode;
        this.tvUserAgreement = tvUserAgreement;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // Tracks the current lookup so the code after the block knows which ID failed.
        int id;
        missingId:
        {
            // cb_agreement is checked first, so if it and later views are all missing, the error
            // names cb_agreement.
            id = R.id.cb_agreement;
            CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
            if (cbAgreement == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            id = R.id.tv_login;
            TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvLogin == null) {
                break missingId;
            }

            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }

            id = R.id.tv_send_code;
            TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
            if (tvSendCode == null) {
                break missingId;
            }

            // A lookup that succeeds here means all eight children resolved and construction can
            // proceed.
            id = R.id.tv_user_agreement;
            TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgreement == null) {
                break missingId;
            }

            // Casting to ScrollView means the layout root must be a ScrollView; otherwise
            // ClassCastException is thrown before the binding exists.
            return new FragmentLoginBinding(
                    (ScrollView) rootView,
                    cbAgreement,
                    etCode,
                    etPhone,
                    tvError,
                    tvLogin,
                    tvPrivacyPolicy,
                    tvSendCode,
                    tvUserAgreement);
        }
        // Example: if cb_agreement, et_code and et_phone resolve but tv_error does not, the break
        // leaves id at R.id.tv_error and its resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentLoginBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so the call returns the layout's own root, using parent only for
        // layout parameters.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        if (attachToParent) {
            // Reached only for attachToParent true, which therefore needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }
}

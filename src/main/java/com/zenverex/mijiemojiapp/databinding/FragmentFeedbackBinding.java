/*
 * Wraps the feedback form's inflated views: the contact and content inputs, the character counter,
 * the submit and back controls and the four feedback-type options. inflate creates the
 * fragment_feedback layout and passes its root to bind, which looks up all nine children by ID in
 * a fixed order and only then builds the object. Because each lookup is checked before the next, a
 * returned binding never carries a null field, and the first missing child stops the process with
 * an exception that names it.
 */
package com.zenverex.mijiemojiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.mijiemojiapp.R;

/**
 * 反馈表单布局绑定类
 */
public final class FragmentFeedbackBinding implements ViewBinding {
    /** 根布局 */
    @NonNull public final LinearLayout rootView;

    /** 联系方式输入框 */
    @NonNull public final EditText etContact;

    /** 内容输入框 */
    @NonNull public final EditText etContent;

    /** 返回按钮 */
    @NonNull public final ImageView ivBack;

    /** 字符计数 */
    @NonNull public final TextView tvCharCount;

    /** 提交按钮 */
    @NonNull public final TextView tvSubmit;

    /** 反馈类型：内容 */
    @NonNull public final TextView tvTypeContent;

    /** 反馈类型：功能 */
    @NonNull public final TextView tvTypeFunction;

    /** 反馈类型：其他 */
    @NonNull public final TextView tvTypeOther;

    /** 反馈类型：建议 */
    @NonNull public final TextView tvTypeSuggestion;

    /**
     * Takes the root plus nine children in the order bind looks them up, and stores each as given
     * without checking it.
     */
    public FragmentFeedbackBinding(
            @NonNull LinearLayout rootView,
            @NonNull EditText etContact,
            @NonNull EditText etContent,
            @NonNull ImageView ivBack,
            @NonNull TextView tvCharCount,
            @NonNull TextView tvSubmit,
            @NonNull TextView tvTypeContent,
            @NonNull TextView tvTypeFunction,
            @NonNull TextView tvTypeOther,
            @NonNull TextView tvTypeSuggestion) {
        this.rootView = rootView;
        this.etContact = etContact;
        this.etContent = etContent;
        this.ivBack = ivBack;
        this.tvCharCount = tvCharCount;
        this.tvSubmit = tvSubmit;
        this.tvTypeContent = tvTypeContent;
        this.tvTypeFunction = tvTypeFunction;
        this.tvTypeOther = tvTypeOther;
        this.tvTypeSuggestion = tvTypeSuggestion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentFeedbackBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so once a lookup fails it holds exactly the ID that could
        // not be found.
        int id;
        missingId:
        {
            // Lookups run in a fixed order; when several children are absent, only the first one
            // in this order is reported.
            id = R.id.et_contact;
            EditText etContact = ViewBindings.findChildViewById(rootView, id);
            if (etContact == null) {
                break missingId;
            }

            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_char_count;
            TextView tvCharCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCharCount == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_type_content;
            TextView tvTypeContent = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeContent == null) {
                break missingId;
            }

            id = R.id.tv_type_function;
            TextView tvTypeFunction = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeFunction == null) {
                break missingId;
            }

            id = R.id.tv_type_other;
            TextView tvTypeOther = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeOther == null) {
                break missingId;
            }

            // Last check: reaching the return below means all nine lookups succeeded.
            id = R.id.tv_type_suggestion;
            TextView tvTypeSuggestion = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeSuggestion == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view of any other type throws
            // ClassCastException instead of the missing-ID error.
            return new FragmentFeedbackBinding(
                    (LinearLayout) rootView,
                    etContact,
                    etContent,
                    ivBack,
                    tvCharCount,
                    tvSubmit,
                    tvTypeContent,
                    tvTypeFunction,
                    tvTypeOther,
                    tvTypeSuggestion);
        }
        // Example: with et_contact and et_content present but iv_back absent, id is R.id.iv_back
        // here, and getResourceName turns it into the readable name shown in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentFeedbackBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout
        // parameters from the parent while still returning the layout root itself.
        View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
        if (attachToParent) {
            // Attaching here instead of during inflation keeps bind working on the layout root; it
            // requires parent to be non-null.
            parent.addView(root);
        }
        return bind(root);
    }
}

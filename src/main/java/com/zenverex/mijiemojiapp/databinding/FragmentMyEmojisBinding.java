/*
 * Wraps the my-emojis screen's LinearLayout root and eight children: the emoji RecyclerView, the
 * empty-state and action layouts, the delete, download-selected, select-all and go-create
 * controls, and the back button. inflate builds fragment_my_emojis and passes its root to bind.
 * bind resolves the children one by one and constructs the binding only after every lookup
 * succeeds, so no field is ever null; otherwise it throws naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.mijiemojiapp.R;

/**
 * 我的表情页布局绑定类
 */
public final class FragmentMyEmojisBinding implements ViewBinding {
    /** 根布局 */
    @NonNull public final LinearLayout rootView;

    /** 删除按钮 */
    @NonNull public final TextView btnDelete;

    /** 下载所选按钮 */
    @NonNull public final TextView btnDownloadSelected;

    /** 全选按钮 */
    @NonNull public final TextView btnSelectAll;

    /** 返回按钮 */
    @NonNull public final ImageView ivBack;

    /** 操作栏 */
    @NonNull public final LinearLayout layoutActions;

    /** 空状态布局 */
    @NonNull public final LinearLayout layoutEmpty;

    /** 表情列表 */
    @NonNull public final RecyclerView rvEmojis;

    /** 去制作按钮 */
    @NonNull public final TextView tvGoCreate;

    /**
     * Stores each passed view unchanged; the parameter order matches the lookup order in bind.
     */
    public FragmentMyEmojisBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView btnDelete,
            @NonNull TextView btnDownloadSelected,
            @NonNull TextView btnSelectAll,
            @NonNull ImageView ivBack,
            @NonNull LinearLayout layoutActions,
            @NonNull LinearLayout layoutEmpty,
            @NonNull RecyclerView rvEmojis,
            @NonNull TextView tvGoCreate) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.btnDownloadSelected = btnDownloadSelected;
        this.btnSelectAll = btnSelectAll;
        this.ivBack = ivBack;
        this.layoutActions = layoutActions;
        this.layoutEmpty = layoutEmpty;
        this.rvEmojis = rvEmojis;
        this.tvGoCreate = tvGoCreate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentMyEmojisBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up, which survives the break and is used to build the error
        // message.
        int id;
        missingId:
        {
            // The three action controls are looked up first, so a missing one of them is reported
            // ahead of any later absent view.
            id = R.id.btn_delete;
            TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btn_download_selected;
            TextView btnDownloadSelected = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadSelected == null) {
                break missingId;
            }

            id = R.id.btn_select_all;
            TextView btnSelectAll = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectAll == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.layout_actions;
            LinearLayout layoutActions = ViewBindings.findChildViewById(rootView, id);
            if (layoutActions == null) {
                break missingId;
            }

            id = R.id.layout_empty;
            LinearLayout layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }

            // The list and go-create control come last; failing here implies all six earlier views
            // were found.
            id = R.id.rv_emojis;
            RecyclerView rvEmojis = ViewBindings.findChildViewById(rootView, id);
            if (rvEmojis == null) {
                break missingId;
            }

            id = R.id.tv_go_create;
            TextView tvGoCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvGoCreate == null) {
                break missingId;
            }

            // Requires a LinearLayout root; any other root type causes ClassCastException in this
            // cast.
            return new FragmentMyEmojisBinding(
                    (LinearLayout) rootView,
                    btnDelete,
                    btnDownloadSelected,
                    btnSelectAll,
                    ivBack,
                    layoutActions,
                    layoutEmpty,
                    rvEmojis,
                    tvGoCreate);
        }
        // Example: if btn_delete is present but btn_download_selected is not, id equals
        // R.id.btn_download_selected, and the message carries its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static FragmentMyEmojisBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout parameters; attachToRoot false makes the call
        // return the layout root for bind.
        View root = inflater.inflate(R.layout.fragment_my_emojis, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent has to be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }
}

/*
 * Binds fragment_category into thirteen typed child views under a FrameLayout root: two category
 * RecyclerViews, an emoji RecyclerView, empty and loading layouts, a back icon, a shuffle label,
 * and a preview FrameLayout with an image, title, close, download and share controls. inflate
 * creates the tree from fragment_category and passes its root to bind. bind resolves each child by
 * ID in a fixed order. The constructor only stores references and is reached only when every
 * lookup has succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.mijiemojiapp.R;
import com.zenverex.mijiemojiapp.widget.SquareImageView;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView btnClosePreview;

  @NonNull
  public final LinearLayout btnPreviewDownload;

  @NonNull
  public final LinearLayout btnPreviewShare;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SquareImageView ivPreviewEmoji;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final FrameLayout layoutPreview;

  @NonNull
  public final RecyclerView rvCategoryRow1;

  @NonNull
  public final RecyclerView rvCategoryRow2;

  @NonNull
  public final RecyclerView rvEmojis;

  @NonNull
  public final TextView tvPreviewTitle;

  @NonNull
  public final TextView tvShuffle;

  public FragmentCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnClosePreview, @NonNull LinearLayout btnPreviewDownload,
      @NonNull LinearLayout btnPreviewShare, @NonNull ImageView ivBack,
      @NonNull SquareImageView ivPreviewEmoji, @NonNull LinearLayout layoutEmpty,
      @NonNull LinearLayout layoutLoading, @NonNull FrameLayout layoutPreview,
      @NonNull RecyclerView rvCategoryRow1, @NonNull RecyclerView rvCategoryRow2,
      @NonNull RecyclerView rvEmojis, @NonNull TextView tvPreviewTitle,
      @NonNull TextView tvShuffle) {
    this.rootView = rootView;
    this.btnClosePreview = btnClosePreview;
    this.btnPreviewDownload = btnPreviewDownload;
    this.btnPreviewShare = btnPreviewShare;
    this.ivBack = ivBack;
    this.ivPreviewEmoji = ivPreviewEmoji;
    this.layoutEmpty = layoutEmpty;
    this.layoutLoading = layoutLoading;
    this.layoutPreview = layoutPreview;
    this.rvCategoryRow1 = rvCategoryRow1;
    this.rvCategoryRow2 = rvCategoryRow2;
    this.rvEmojis = rvEmojis;
    this.tvPreviewTitle = tvPreviewTitle;
    this.tvShuffle = tvShuffle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Only this three-argument form exists, so callers choose the parent and the attach flag; the
   * root is inflated detached and added to parent only when attachToParent is true, which then
   * requires a non-null parent.
   */
  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentCategoryBinding.bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so the exception after the block can name it.
    int id;
    // Lookups run in the order listed, and the first null breaks out of the labelled block; with
    // layout_empty missing, the seven lookups after it never run and id still holds layout_empty.
    missingId: {
      id = R.id.btn_close_preview;
      TextView btnClosePreview = ViewBindings.findChildViewById(rootView, id);
      if (btnClosePreview == null) {
        break missingId;
      }

      id = R.id.btn_preview_download;
      LinearLayout btnPreviewDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewDownload == null) {
        break missingId;
      }

      id = R.id.btn_preview_share;
      LinearLayout btnPreviewShare = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviewShare == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_preview_emoji;
      // findChildViewById returns the view cast to the variable's type, so a view with this ID
      // that is not a SquareImageView fails with ClassCastException rather than breaking out.
      SquareImageView ivPreviewEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ivPreviewEmoji == null) {
        break missingId;
      }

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

      id = R.id.layout_preview;
      FrameLayout layoutPreview = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreview == null) {
        break missingId;
      }

      id = R.id.rv_category_row1;
      RecyclerView rvCategoryRow1 = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryRow1 == null) {
        break missingId;
      }

      id = R.id.rv_category_row2;
      RecyclerView rvCategoryRow2 = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryRow2 == null) {
        break missingId;
      }

      id = R.id.rv_emojis;
      RecyclerView rvEmojis = ViewBindings.findChildViewById(rootView, id);
      if (rvEmojis == null) {
        break missingId;
      }

      id = R.id.tv_preview_title;
      TextView tvPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTitle == null) {
        break missingId;
      }

      id = R.id.tv_shuffle;
      TextView tvShuffle = ViewBindings.findChildViewById(rootView, id);
      if (tvShuffle == null) {
        break missingId;
      }

      // The root cast assumes fragment_category has a FrameLayout root; getRoot then returns it
      // with that type.
      return new FragmentCategoryBinding((FrameLayout) rootView, btnClosePreview,
          btnPreviewDownload, btnPreviewShare, ivBack, ivPreviewEmoji, layoutEmpty, layoutLoading,
          layoutPreview, rvCategoryRow1, rvCategoryRow2, rvEmojis, tvPreviewTitle, tvShuffle);
    }
    // Reached only through a break, when id holds the missing view's ID; getResourceName expands
    // it to the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

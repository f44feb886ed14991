/*
 * Binds fragment_create into typed references under a FrameLayout root: an EmojiComposerView,
 * three panel buttons with their icons, three included panel layouts held as their own bindings,
 * clear, save and share icons, two material rows and four tab labels. inflate inflates the layout
 * detached and passes the root to bind, which walks nineteen IDs in a fixed order. Plain views are
 * stored as found. Each include is found as a View and wrapped by the matching panel binding's
 * bind before the walk continues. The constructor only stores references and is reached once every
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.mijiemojiapp.R;
import com.zenverex.mijiemojiapp.widget.EmojiComposerView;

public final class FragmentCreateBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout btnAdjustPanel;

  @NonNull
  public final FrameLayout btnPhotoPanel;

  @NonNull
  public final FrameLayout btnTextPanel;

  @NonNull
  public final EmojiComposerView composer;

  @NonNull
  public final ImageView iconAdjust;

  @NonNull
  public final ImageView iconPhoto;

  @NonNull
  public final ImageView iconText;

  /**
   * Each include is held as its own binding object rather than as a bare View; bind builds it from
   * the include's root view.
   */
  @NonNull
  public final IncludeCreatePanelAdjustBinding includeAdjustPanel;

  @NonNull
  public final IncludeCreatePanelPhotoBinding includePhotoPanel;

  @NonNull
  public final IncludeCreatePanelTextBinding includeTextPanel;

  @NonNull
  public final ImageView ivClearLayers;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout materialRow1;

  @NonNull
  public final LinearLayout materialRow2;

  @NonNull
  public final TextView tabCharacter;

  @NonNull
  public final TextView tabEmoji;

  @NonNull
  public final TextView tabFace;

  @NonNull
  public final TextView tabText;

  public FragmentCreateBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout btnAdjustPanel,
      @NonNull FrameLayout btnPhotoPanel, @NonNull FrameLayout btnTextPanel,
      @NonNull EmojiComposerView composer, @NonNull ImageView iconAdjust,
      @NonNull ImageView iconPhoto, @NonNull ImageView iconText,
      @NonNull IncludeCreatePanelAdjustBinding includeAdjustPanel,
      @NonNull IncludeCreatePanelPhotoBinding includePhotoPanel,
      @NonNull IncludeCreatePanelTextBinding includeTextPanel, @NonNull ImageView ivClearLayers,
      @NonNull ImageView ivSave, @NonNull ImageView ivShare, @NonNull LinearLayout materialRow1,
      @NonNull LinearLayout materialRow2, @NonNull TextView tabCharacter,
      @NonNull TextView tabEmoji, @NonNull TextView tabFace, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.btnAdjustPanel = btnAdjustPanel;
    this.btnPhotoPanel = btnPhotoPanel;
    this.btnTextPanel = btnTextPanel;
    this.composer = composer;
    this.iconAdjust = iconAdjust;
    this.iconPhoto = iconPhoto;
    this.iconText = iconText;
    this.includeAdjustPanel = includeAdjustPanel;
    this.includePhotoPanel = includePhotoPanel;
    this.includeTextPanel = includeTextPanel;
    this.ivClearLayers = ivClearLayers;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.materialRow1 = materialRow1;
    this.materialRow2 = materialRow2;
    this.tabCharacter = tabCharacter;
    this.tabEmoji = tabEmoji;
    this.tabFace = tabFace;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflation uses parent for layout params but never attaches; addView runs only when
   * attachToParent is true, so a null parent is acceptable only with false.
   */
  @NonNull
  public static FragmentCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentCreateBinding.bind(root);
  }

  @NonNull
  public static FragmentCreateBinding bind(@NonNull View rootView) {
    // Records the current lookup's ID, so that a break leaves it pointing at the absent view.
    int id;
    // The first null lookup breaks out and skips everything after it; for example, a layout
    // lacking icon_photo stops the walk at the sixth ID, so icon_text, the three includes and the
    // nine later views are never looked up.
    missingId: {
      id = R.id.btn_adjust_panel;
      FrameLayout btnAdjustPanel = ViewBindings.findChildViewById(rootView, id);
      if (btnAdjustPanel == null) {
        break missingId;
      }

      id = R.id.btn_photo_panel;
      FrameLayout btnPhotoPanel = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoPanel == null) {
        break missingId;
      }

      id = R.id.btn_text_panel;
      FrameLayout btnTextPanel = ViewBindings.findChildViewById(rootView, id);
      if (btnTextPanel == null) {
        break missingId;
      }

      id = R.id.composer;
      // The generic lookup types the result as EmojiComposerView; a view of another class under
      // this ID throws ClassCastException here instead of breaking out.
      EmojiComposerView composer = ViewBindings.findChildViewById(rootView, id);
      if (composer == null) {
        break missingId;
      }

      id = R.id.icon_adjust;
      ImageView iconAdjust = ViewBindings.findChildViewById(rootView, id);
      if (iconAdjust == null) {
        break missingId;
      }

      id = R.id.icon_photo;
      ImageView iconPhoto = ViewBindings.findChildViewById(rootView, id);
      if (iconPhoto == null) {
        break missingId;
      }

      id = R.id.icon_text;
      ImageView iconText = ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.include_adjust_panel;
      // An include tag's ID is applied to the included layout's root, so this finds that root; it
      // is read as a plain View and gets typed only by the nested binding.
      View includeAdjustPanel = ViewBindings.findChildViewById(rootView, id);
      if (includeAdjustPanel == null) {
        break missingId;
      }
      // The nested binding is built here, before the later lookups, so whatever its bind requires
      // of the panel layout is checked at this point in the walk.
      IncludeCreatePanelAdjustBinding binding_includeAdjustPanel = IncludeCreatePanelAdjustBinding.bind(includeAdjustPanel);

      id = R.id.include_photo_panel;
      View includePhotoPanel = ViewBindings.findChildViewById(rootView, id);
      if (includePhotoPanel == null) {
        break missingId;
      }
      // Same pattern for the photo panel: the include root goes to
      // IncludeCreatePanelPhotoBinding.bind, and only the resulting binding is kept.
      IncludeCreatePanelPhotoBinding binding_includePhotoPanel = IncludeCreatePanelPhotoBinding.bind(includePhotoPanel);

      id = R.id.include_text_panel;
      View includeTextPanel = ViewBindings.findChildViewById(rootView, id);
      if (includeTextPanel == null) {
        break missingId;
      }
      // Likewise for the text panel; the include's root View itself is not stored.
      IncludeCreatePanelTextBinding binding_includeTextPanel = IncludeCreatePanelTextBinding.bind(includeTextPanel);

      id = R.id.iv_clear_layers;
      ImageView ivClearLayers = ViewBindings.findChildViewById(rootView, id);
      if (ivClearLayers == null) {
        break missingId;
      }

      id = R.id.iv_save;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.material_row1;
      LinearLayout materialRow1 = ViewBindings.findChildViewById(rootView, id);
      if (materialRow1 == null) {
        break missingId;
      }

      id = R.id.material_row2;
      LinearLayout materialRow2 = ViewBindings.findChildViewById(rootView, id);
      if (materialRow2 == null) {
        break missingId;
      }

      id = R.id.tab_character;
      TextView tabCharacter = ViewBindings.findChildViewById(rootView, id);
      if (tabCharacter == null) {
        break missingId;
      }

      id = R.id.tab_emoji;
      TextView tabEmoji = ViewBindings.findChildViewById(rootView, id);
      if (tabEmoji == null) {
        break missingId;
      }

      id = R.id.tab_face;
      TextView tabFace = ViewBindings.findChildViewById(rootView, id);
      if (tabFace == null) {
        break missingId;
      }

      id = R.id.tab_text;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      // Passes the nested bindings, not the include root views, to the constructor; the root cast
      // requires fragment_create's root to be a FrameLayout.
      return new FragmentCreateBinding((FrameLayout) rootView, btnAdjustPanel, btnPhotoPanel,
          btnTextPanel, composer, iconAdjust, iconPhoto, iconText, binding_includeAdjustPanel,
          binding_includePhotoPanel, binding_includeTextPanel, ivClearLayers, ivSave, ivShare,
          materialRow1, materialRow2, tabCharacter, tabEmoji, tabFace, tabText);
    }
    // Reached only through a break; id holds the first missing ID, which getResourceName expands
    // into the full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_main layout into typed references: a FrameLayout root with a bottom
 * navigation LinearLayout, a FragmentContainerView, three ImageViews and three FrameLayout tab
 * backgrounds. inflate builds the view tree and hands its root to bind. bind looks up every child
 * by ID and either builds the binding through the constructor or throws, naming the first ID it
 * could not find. All fields are final and set once, so a binding always reflects the tree it was
 * built from.
 */
package com.zenverex.mijiemojiapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.mijiemojiapp.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomNav;

  @NonNull
  public final FragmentContainerView hostFragment;

  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final ImageView ivProfile;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final FrameLayout tabCreateBg;

  @NonNull
  public final FrameLayout tabProfileBg;

  @NonNull
  public final FrameLayout tabRecommendBg;

  public ActivityMainBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout bottomNav,
      @NonNull FragmentContainerView hostFragment, @NonNull ImageView ivCreate,
      @NonNull ImageView ivProfile, @NonNull ImageView ivRecommend,
      @NonNull FrameLayout tabCreateBg, @NonNull FrameLayout tabProfileBg,
      @NonNull FrameLayout tabRecommendBg) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.hostFragment = hostFragment;
    this.ivCreate = ivCreate;
    this.ivProfile = ivProfile;
    this.ivRecommend = ivRecommend;
    this.tabCreateBg = tabCreateBg;
    this.tabProfileBg = tabProfileBg;
    this.tabRecommendBg = tabRecommendBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not resolved against any
    // container and the result is attached nowhere.
    return ActivityMainBinding.inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params during inflation, but the view is added to it
    // only below; with attachToParent true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ActivityMainBinding.bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names exactly the view that was
    // absent.
    int id;
    // Each lookup breaks out of this labelled block on its first null, which skips the remaining
    // lookups and the constructor; for example, if tab_create_bg is missing, tab_profile_bg and
    // tab_recommend_bg are never searched.
    missingId: {
      id = R.id.bottom_nav;
      LinearLayout bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.host_fragment;
      FragmentContainerView hostFragment = ViewBindings.findChildViewById(rootView, id);
      if (hostFragment == null) {
        break missingId;
      }

      id = R.id.iv_create;
      ImageView ivCreate = ViewBindings.findChildViewById(rootView, id);
      if (ivCreate == null) {
        break missingId;
      }

      id = R.id.iv_profile;
      ImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivProfile == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.tab_create_bg;
      FrameLayout tabCreateBg = ViewBindings.findChildViewById(rootView, id);
      if (tabCreateBg == null) {
        break missingId;
      }

      id = R.id.tab_profile_bg;
      FrameLayout tabProfileBg = ViewBindings.findChildViewById(rootView, id);
      if (tabProfileBg == null) {
        break missingId;
      }

      id = R.id.tab_recommend_bg;
      FrameLayout tabRecommendBg = ViewBindings.findChildViewById(rootView, id);
      if (tabRecommendBg == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the root cast throws ClassCastException
      // if the given view is not a FrameLayout.
      return new ActivityMainBinding((FrameLayout) rootView, bottomNav, hostFragment, ivCreate,
          ivProfile, ivRecommend, tabCreateBg, tabProfileBg, tabRecommendBg);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

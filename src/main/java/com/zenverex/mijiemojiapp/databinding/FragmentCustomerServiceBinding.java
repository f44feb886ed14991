/*
 * Binds fragment_customer_service, whose root is a LinearLayout, to five children: a send
 * TextView, an EditText input, a back ImageView, a messages RecyclerView and an empty-state
 * TextView. inflate creates the detached tree and hands its root to bind. bind resolves each ID in
 * order and either constructs the binding or throws, naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenverex.mijiemojiapp.R;

public final class FragmentCustomerServiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView btnSend;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvMessages;

  @NonNull
  public final TextView tvEmpty;

  public FragmentCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSend, @NonNull EditText etInput, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvMessages, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.rvMessages = rvMessages;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The root is inflated without attaching; it joins parent through addView only when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static FragmentCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return FragmentCustomerServiceBinding.bind(root);
  }

  @NonNull
  public static FragmentCustomerServiceBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing view; for example, if
    // rv_messages is absent, tv_empty is never searched and the message names rv_messages.
    missingId: {
      id = R.id.btn_send;
      TextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_messages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, matching the type getRoot returns.
      return new FragmentCustomerServiceBinding((LinearLayout) rootView, btnSend, etInput, ivBack,
          rvMessages, tvEmpty);
    }
    // getResourceName converts the stored ID into its full resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

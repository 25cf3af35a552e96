/*
 * Inflates the item_fake layout and holds typed references to five of its child views, with the
 * ConstraintLayout root returned by getRoot. Both inflate overloads end in bind, which checks each
 * required id in a fixed order and throws before construction if one is absent, so a returned
 * binding never has a null field. The constructor is private, so instances come only from these
 * static factories, and every field is final once built.
 */
package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemFakeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final ConstraintLayout viewContent;

  private ItemFakeBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cvAvatar,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivRight, @NonNull AppCompatTextView tvName,
      @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.cvAvatar = cvAvatar;
    this.ivAvatar = ivAvatar;
    this.ivRight = ivRight;
    this.tvName = tvName;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFakeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a container
    // and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout root, not the
    // parent; a non-null parent still lets the inflater build matching layout params for it.
    View root = inflater.inflate(R.layout.item_fake, parent, false);
    // Attaching is done by hand after inflation; attachToParent true with a null parent throws
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFakeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the return means every lookup succeeded; any break skips it and falls to the throw
    // below. Lookups run cv_avatar, iv_avatar, iv_right, tv_name, view_content, so if both
    // iv_avatar and tv_name are missing the message names iv_avatar.
    missingId: {
      id = R.id.cv_avatar;
      MaterialCardView cvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (cvAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      // The cast needs the bound view to be a ConstraintLayout.
      return new ItemFakeBinding((ConstraintLayout) rootView, cvAvatar, ivAvatar, ivRight, tvName,
          viewContent);
    }
    // Converts the numeric id kept from the failed lookup into its full resource name so the
    // exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

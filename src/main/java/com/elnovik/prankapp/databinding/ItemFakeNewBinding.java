/*
 * Inflates item_fake_new and binds five required children by id, plus the LinearLayout root, which
 * also fills the viewContent field. bind looks up cvItem, ivAds, iv_avatar, tvAds and tv_name in
 * that order and throws a NullPointerException naming the first id not found, so a returned
 * binding has no null field. The two inflate overloads differ only in whether a parent supplies
 * layout params and whether the root is added to it.
 */
package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;

public final class ItemFakeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final ImageView ivAds;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvAds;

  @NonNull
  public final TextView tvName;

  /**
   * Not looked up by id: bind assigns the root itself, so viewContent and getRoot() give the same
   * LinearLayout object.
   */
  @NonNull
  public final LinearLayout viewContent;

  private ItemFakeNewBinding(@NonNull LinearLayout rootView, @NonNull CardView cvItem,
      @NonNull ImageView ivAds, @NonNull ImageView ivAvatar, @NonNull TextView tvAds,
      @NonNull TextView tvName, @NonNull LinearLayout viewContent) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.ivAds = ivAds;
    this.ivAvatar = ivAvatar;
    this.tvAds = tvAds;
    this.tvName = tvName;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFakeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attaching; the caller adds the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFakeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is what gets bound; attaching happens below, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_fake_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFakeNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // With all five found, control returns inside the block; a break carries the current id to the
    // throw. Example: if cvItem is present but ivAds is missing, the message names ivAds and the
    // remaining ids are never checked.
    missingId: {
      id = R.id.cvItem;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.ivAds;
      ImageView ivAds = ViewBindings.findChildViewById(rootView, id);
      if (ivAds == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tvAds;
      TextView tvAds = ViewBindings.findChildViewById(rootView, id);
      if (tvAds == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reuses the root as viewContent instead of searching for it; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout viewContent = (LinearLayout) rootView;

      return new ItemFakeNewBinding((LinearLayout) rootView, cvItem, ivAds, ivAvatar, tvAds, tvName,
          viewContent);
    }
    // Resolves the id kept from the failed lookup to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the ten required child views of the activity_result layout through public
 * final fields. Callers can use one of the two inflate methods, which inflate the layout and then
 * pass its root to bind. They can also call bind directly on a root they have already inflated.
 * bind looks up each id in a fixed order and builds an instance only once every lookup succeeds.
 * The first missing id ends the search and is reported in a NullPointerException, and the root
 * must be a ConstraintLayout because bind casts it after the lookups.
 */
package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityResultBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frAvatar;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgBlur;

  @NonNull
  public final ImageView ivCallVideo;

  @NonNull
  public final LinearLayout mTvBack;

  @NonNull
  public final FrameLayout myTemplate;

  @NonNull
  public final TextView tvCallWithName;

  @NonNull
  public final TextView tvDesIncoming;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only way to create an instance; that is why every field can carry
   * NonNull.
   */
  private ActivityResultBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frAvatar,
      @NonNull RoundedImageView imgAvatar, @NonNull ImageView ivBack, @NonNull ImageView ivBgBlur,
      @NonNull ImageView ivCallVideo, @NonNull LinearLayout mTvBack,
      @NonNull FrameLayout myTemplate, @NonNull TextView tvCallWithName,
      @NonNull TextView tvDesIncoming, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.frAvatar = frAvatar;
    this.imgAvatar = imgAvatar;
    this.ivBack = ivBack;
    this.ivBgBlur = ivBgBlur;
    this.ivCallVideo = ivCallVideo;
    this.mTvBack = mTvBack;
    this.myTemplate = myTemplate;
    this.tvCallWithName = tvCallWithName;
    this.tvDesIncoming = tvDesIncoming;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so it returns the layout's own root rather than the
   * parent, and attaching is then done by hand with addView. Passing true with a null parent fails
   * at addView.
   */
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, so falling past
    // the block means id still holds the failing id. If ivBack and tvTime are both absent, only
    // ivBack is reported because it is looked up first.
    missingId: {
      id = R.id.frAvatar;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of another type throws ClassCastException here instead of giving
      // null.
      FrameLayout frAvatar = ViewBindings.findChildViewById(rootView, id);
      if (frAvatar == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBgBlur;
      ImageView ivBgBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBlur == null) {
        break missingId;
      }

      id = R.id.ivCallVideo;
      ImageView ivCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCallVideo == null) {
        break missingId;
      }

      id = R.id.mTvBack;
      LinearLayout mTvBack = ViewBindings.findChildViewById(rootView, id);
      if (mTvBack == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      FrameLayout myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.tvCallWithName;
      TextView tvCallWithName = ViewBindings.findChildViewById(rootView, id);
      if (tvCallWithName == null) {
        break missingId;
      }

      id = R.id.tvDesIncoming;
      TextView tvDesIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvDesIncoming == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast runs only after all ten children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ActivityResultBinding((ConstraintLayout) rootView, frAvatar, imgAvatar, ivBack,
          ivBgBlur, ivCallVideo, mTvBack, myTemplate, tvCallWithName, tvDesIncoming, tvTime);
    }
    // Reached only through a break; getResourceName turns the int id into a package-qualified
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

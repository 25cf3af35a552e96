/*
 * Binds the activity_video_incoming layout to typed view references. Either inflate overload turns
 * the layout into a view tree and passes its root to bind. bind looks up eleven child views by ID
 * and gives them, with the root cast to ConstraintLayout, to the private constructor. Callers then
 * read the views through the public final fields and the root through getRoot. If any view is
 * missing, bind throws before an instance exists, so a returned binding never holds a null field.
 */
package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;
import com.elnovik.prankapp.widget.PressedImageView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.skyfishjy.library.RippleBackground;

public final class ActivityVideoIncomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgTool;

  @NonNull
  public final PressedImageView btnAccept;

  @NonNull
  public final PressedImageView btnDecline;

  @NonNull
  public final FrameLayout frAdContainer;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView ivBgBlur;

  @NonNull
  public final RippleBackground rippleBackground;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDecline;

  @NonNull
  public final TextView tvDesIncoming;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded;
   * it stores the references as given and checks nothing itself.
   */
  private ActivityVideoIncomingBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTool,
      @NonNull PressedImageView btnAccept, @NonNull PressedImageView btnDecline,
      @NonNull FrameLayout frAdContainer, @NonNull RoundedImageView imgAvatar,
      @NonNull ImageView ivBgBlur, @NonNull RippleBackground rippleBackground,
      @NonNull TextView tvAccept, @NonNull TextView tvDecline, @NonNull TextView tvDesIncoming,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgTool = bgTool;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.frAdContainer = frAdContainer;
    this.imgAvatar = imgAvatar;
    this.ivBgBlur = ivBgBlur;
    this.rippleBackground = rippleBackground;
    this.tvAccept = tvAccept;
    this.tvDecline = tvDecline;
    this.tvDesIncoming = tvDesIncoming;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root has no parent to build LayoutParams from, so its layout_*
    // attributes go unused until the caller places the root, for example with
    // setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach the root. A non-null parent still supplies the
    // root's LayoutParams, and attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_video_incoming, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent; with null, addView is called on null
      // and throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoIncomingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup leaves the labeled block on its first null, with id still holding the ID that
    // failed. The block's last statement returns, so the only way out to the throw is through one
    // of these breaks.
    missingId: {
      id = R.id.bgTool;
      // findChildViewById searches the children of rootView and not rootView itself, so each of
      // these IDs must sit below the root.
      View bgTool = ViewBindings.findChildViewById(rootView, id);
      if (bgTool == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      PressedImageView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      PressedImageView btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.frAdContainer;
      FrameLayout frAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (frAdContainer == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ivBgBlur;
      ImageView ivBgBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBlur == null) {
        break missingId;
      }

      id = R.id.rippleBackground;
      RippleBackground rippleBackground = ViewBindings.findChildViewById(rootView, id);
      if (rippleBackground == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvDecline;
      TextView tvDecline = ViewBindings.findChildViewById(rootView, id);
      if (tvDecline == null) {
        break missingId;
      }

      id = R.id.tvDesIncoming;
      TextView tvDesIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvDesIncoming == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityVideoIncomingBinding((ConstraintLayout) rootView, bgTool, btnAccept,
          btnDecline, frAdContainer, imgAvatar, ivBgBlur, rippleBackground, tvAccept, tvDecline,
          tvDesIncoming, tvName);
    }
    // Only the first failing ID in check order is named, in package:type/entry form: if btnAccept
    // and tvName were both absent, the message names btnAccept alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_voice layout to ten typed child views plus a ConstraintLayout root. Inflate
 * turns the layout into a view tree and hands the root to bind. bind resolves each snake_case
 * resource ID, such as btn_stop_call, into the camelCase field of the same meaning, such as
 * btnStopCall. It builds the binding only when all ten are found. Otherwise it throws and names
 * the first missing ID.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;
import com.elnovik.prankapp.widget.PressedImageView;
import com.google.android.material.card.MaterialCardView;

public final class ActivityVoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PressedImageView btnStopCall;

  @NonNull
  public final MaterialCardView cvAvatar;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivCallVideo;

  @NonNull
  public final ImageView ivFullAvatar;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivSpeakerPhone;

  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTimeCall;

  /**
   * Reached only from bind, once all ten lookups have returned non-null views, so no field here is
   * ever null.
   */
  private ActivityVoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull PressedImageView btnStopCall, @NonNull MaterialCardView cvAvatar,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivCallVideo, @NonNull ImageView ivFullAvatar,
      @NonNull ImageView ivMic, @NonNull ImageView ivSpeakerPhone, @NonNull LinearLayout llControl,
      @NonNull TextView tvName, @NonNull TextView tvTimeCall) {
    this.rootView = rootView;
    this.btnStopCall = btnStopCall;
    this.cvAvatar = cvAvatar;
    this.ivAvatar = ivAvatar;
    this.ivCallVideo = ivCallVideo;
    this.ivFullAvatar = ivFullAvatar;
    this.ivMic = ivMic;
    this.ivSpeakerPhone = ivSpeakerPhone;
    this.llControl = llControl;
    this.tvName = tvName;
    this.tvTimeCall = tvTimeCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving the caller to place getRoot() in
    // the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater never attaches the root. The parent, if given, is used only
    // for the root's LayoutParams until the optional addView below.
    View root = inflater.inflate(R.layout.activity_voice, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceBinding bind(@NonNull View rootView) {
    int id;
    // The ID of each lookup is written to id before the search. After a break, id therefore names
    // the view that was missing, which the code after the block reports.
    missingId: {
      id = R.id.btn_stop_call;
      // The generic return of findChildViewById takes its type from the variable, so a view of
      // another class under this ID fails with ClassCastException rather than a null.
      PressedImageView btnStopCall = ViewBindings.findChildViewById(rootView, id);
      if (btnStopCall == null) {
        break missingId;
      }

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

      id = R.id.iv_call_video;
      ImageView ivCallVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivCallVideo == null) {
        break missingId;
      }

      id = R.id.iv_full_avatar;
      ImageView ivFullAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivFullAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_speaker_phone;
      ImageView ivSpeakerPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeakerPhone == null) {
        break missingId;
      }

      id = R.id.ll_control;
      LinearLayout llControl = ViewBindings.findChildViewById(rootView, id);
      if (llControl == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time_call;
      TextView tvTimeCall = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeCall == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so this layout's root element must be that class.
      return new ActivityVoiceBinding((ConstraintLayout) rootView, btnStopCall, cvAvatar, ivAvatar,
          ivCallVideo, ivFullAvatar, ivMic, ivSpeakerPhone, llControl, tvName, tvTimeCall);
    }
    // Lookups run in field order from btn_stop_call to tv_time_call, and the exception message
    // names only the first absent one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

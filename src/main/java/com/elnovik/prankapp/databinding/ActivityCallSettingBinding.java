/*
 * View binding for the activity_call_setting layout. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order and passes them all to a private
 * constructor. The header child is wrapped in its own LayoutHeaderBinding rather than kept as a
 * plain View. A missing id stops binding with an exception, so a binding object is only ever built
 * with every field set.
 */
package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;

public final class ActivityCallSettingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, unlike the child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatarApp;

  @NonNull
  public final ImageView ivIconAvatar;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivLeft1;

  @NonNull
  public final ImageView ivLeft2;

  @NonNull
  public final ImageView ivSetTime;

  @NonNull
  public final Switch mSwitchFlash;

  @NonNull
  public final Switch mSwitchVibration;

  @NonNull
  public final TextView mTvStart;

  @NonNull
  public final ConstraintLayout mViewFlash;

  @NonNull
  public final ConstraintLayout mViewTimer;

  @NonNull
  public final ConstraintLayout mViewVibration;

  @NonNull
  public final FrameLayout myTemplate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSetTime;

  @NonNull
  public final AppCompatTextView tvTitleFlash;

  @NonNull
  public final AppCompatTextView tvTitleMedia;

  @NonNull
  public final AppCompatTextView tvTitleSetTime;

  @NonNull
  public final AppCompatTextView tvTitleVibration;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final TextView viewCall;

  @NonNull
  public final ConstraintLayout viewContent;

  /**
   * Nested binding for the included header, built in bind from the view found under view_header.
   */
  @NonNull
  public final LayoutHeaderBinding viewHeader;

  @NonNull
  public final AppCompatTextView viewIncomingCall;

  /**
   * Private, so bind is the only way to build an instance, and only after every lookup succeeded.
   */
  private ActivityCallSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAvatarApp, @NonNull ImageView ivIconAvatar, @NonNull ImageView ivLeft,
      @NonNull ImageView ivLeft1, @NonNull ImageView ivLeft2, @NonNull ImageView ivSetTime,
      @NonNull Switch mSwitchFlash, @NonNull Switch mSwitchVibration, @NonNull TextView mTvStart,
      @NonNull ConstraintLayout mViewFlash, @NonNull ConstraintLayout mViewTimer,
      @NonNull ConstraintLayout mViewVibration, @NonNull FrameLayout myTemplate,
      @NonNull TextView tvName, @NonNull TextView tvSetTime,
      @NonNull AppCompatTextView tvTitleFlash, @NonNull AppCompatTextView tvTitleMedia,
      @NonNull AppCompatTextView tvTitleSetTime, @NonNull AppCompatTextView tvTitleVibration,
      @NonNull TextView tvVideoName, @NonNull TextView viewCall,
      @NonNull ConstraintLayout viewContent, @NonNull LayoutHeaderBinding viewHeader,
      @NonNull AppCompatTextView viewIncomingCall) {
    this.rootView = rootView;
    this.ivAvatarApp = ivAvatarApp;
    this.ivIconAvatar = ivIconAvatar;
    this.ivLeft = ivLeft;
    this.ivLeft1 = ivLeft1;
    this.ivLeft2 = ivLeft2;
    this.ivSetTime = ivSetTime;
    this.mSwitchFlash = mSwitchFlash;
    this.mSwitchVibration = mSwitchVibration;
    this.mTvStart = mTvStart;
    this.mViewFlash = mViewFlash;
    this.mViewTimer = mViewTimer;
    this.mViewVibration = mViewVibration;
    this.myTemplate = myTemplate;
    this.tvName = tvName;
    this.tvSetTime = tvSetTime;
    this.tvTitleFlash = tvTitleFlash;
    this.tvTitleMedia = tvTitleMedia;
    this.tvTitleSetTime = tvTitleSetTime;
    this.tvTitleVibration = tvTitleVibration;
    this.tvVideoName = tvVideoName;
    this.viewCall = viewCall;
    this.viewContent = viewContent;
    this.viewHeader = viewHeader;
    this.viewIncomingCall = viewIncomingCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // getRoot returns the ConstraintLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityCallSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the inflater has no parent to derive layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; passing parent still lets it build matching layout
    // params, and the view is added manually afterwards, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_call_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCallSettingBinding bind(@NonNull View rootView) {
    // id always holds the id being looked up, so after a break the error names exactly the view
    // that was missing.
    int id;
    // Any null lookup breaks out of this labelled block to the throw below; reaching the return
    // means every view was found.
    missingId: {
      id = R.id.iv_avatar_app;
      // Looks among rootView's descendants; the lookup order decides which id is reported when
      // several are absent, so with iv_left and tv_name both gone the error names iv_left.
      ImageView ivAvatarApp = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarApp == null) {
        break missingId;
      }

      id = R.id.iv_icon_avatar;
      ImageView ivIconAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivIconAvatar == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_left1;
      ImageView ivLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft1 == null) {
        break missingId;
      }

      id = R.id.iv_left2;
      ImageView ivLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft2 == null) {
        break missingId;
      }

      id = R.id.iv_set_time;
      ImageView ivSetTime = ViewBindings.findChildViewById(rootView, id);
      if (ivSetTime == null) {
        break missingId;
      }

      id = R.id.mSwitchFlash;
      // The lookup is generic, so a view of another class under this id fails with a
      // ClassCastException at this assignment rather than with the missing-id error.
      Switch mSwitchFlash = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchFlash == null) {
        break missingId;
      }

      id = R.id.mSwitchVibration;
      Switch mSwitchVibration = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchVibration == null) {
        break missingId;
      }

      id = R.id.mTvStart;
      TextView mTvStart = ViewBindings.findChildViewById(rootView, id);
      if (mTvStart == null) {
        break missingId;
      }

      id = R.id.mViewFlash;
      ConstraintLayout mViewFlash = ViewBindings.findChildViewById(rootView, id);
      if (mViewFlash == null) {
        break missingId;
      }

      id = R.id.mViewTimer;
      ConstraintLayout mViewTimer = ViewBindings.findChildViewById(rootView, id);
      if (mViewTimer == null) {
        break missingId;
      }

      id = R.id.mViewVibration;
      ConstraintLayout mViewVibration = ViewBindings.findChildViewById(rootView, id);
      if (mViewVibration == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      FrameLayout myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_set_time;
      TextView tvSetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSetTime == null) {
        break missingId;
      }

      id = R.id.tv_title_flash;
      AppCompatTextView tvTitleFlash = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFlash == null) {
        break missingId;
      }

      id = R.id.tv_title_media;
      AppCompatTextView tvTitleMedia = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMedia == null) {
        break missingId;
      }

      id = R.id.tv_title_set_time;
      AppCompatTextView tvTitleSetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSetTime == null) {
        break missingId;
      }

      id = R.id.tv_title_vibration;
      AppCompatTextView tvTitleVibration = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleVibration == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      id = R.id.view_call;
      TextView viewCall = ViewBindings.findChildViewById(rootView, id);
      if (viewCall == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_header;
      // Found as a plain View because it is wrapped next into LayoutHeaderBinding.
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }
      // Wrapped before the last lookup, so the header binding exists by the time
      // view_incoming_call is checked.
      LayoutHeaderBinding binding_viewHeader = LayoutHeaderBinding.bind(viewHeader);

      id = R.id.view_incoming_call;
      AppCompatTextView viewIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (viewIncomingCall == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCallSettingBinding((ConstraintLayout) rootView, ivAvatarApp, ivIconAvatar,
          ivLeft, ivLeft1, ivLeft2, ivSetTime, mSwitchFlash, mSwitchVibration, mTvStart, mViewFlash,
          mViewTimer, mViewVibration, myTemplate, tvName, tvSetTime, tvTitleFlash, tvTitleMedia,
          tvTitleSetTime, tvTitleVibration, tvVideoName, viewCall, viewContent, binding_viewHeader,
          viewIncomingCall);
    }
    // getResourceName gives a "package:type/entry" name, so a missing tv_name yields a message
    // ending in "id/tv_name".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, not returning null, means callers never get a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

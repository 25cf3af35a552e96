/*
 * Binds the twenty-seven required child views of the activity_setting layout to public final
 * fields. These include icons, labels, containers and three Switch views whose names mention
 * Flash, Sound, Vibration, Language, Private and Rate. The two inflate methods inflate the layout
 * and hand the root to bind. bind checks each child id in order and throws a NullPointerException
 * naming the first one it cannot find. Only when all are present does it cast the root to
 * ConstraintLayout and pass every view to the private constructor.
 */
package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundedImageView ivCountry;

  @NonNull
  public final AppCompatImageView mImgFlash;

  @NonNull
  public final AppCompatImageView mImgLanguage;

  @NonNull
  public final AppCompatImageView mImgPrivate;

  @NonNull
  public final AppCompatImageView mImgRate;

  @NonNull
  public final AppCompatImageView mImgSound;

  @NonNull
  public final AppCompatImageView mImgVibration;

  /**
   * These are framework android.widget.Switch views, and the assignment in bind casts to that
   * type. The layout must therefore declare Switch or a subclass under these ids.
   */
  @NonNull
  public final Switch mSwitchFlash;

  @NonNull
  public final Switch mSwitchSound;

  @NonNull
  public final Switch mSwitchVibration;

  @NonNull
  public final AppCompatTextView mTvFlash;

  @NonNull
  public final AppCompatTextView mTvLanguage;

  @NonNull
  public final AppCompatTextView mTvPrivate;

  @NonNull
  public final AppCompatTextView mTvRate;

  @NonNull
  public final AppCompatTextView mTvSound;

  @NonNull
  public final AppCompatTextView mTvVibration;

  /**
   * Declared as plain View, so any widget carrying the mView id is accepted without a cast
   * failure.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final RelativeLayout mViewLanguage;

  @NonNull
  public final RelativeLayout mViewPrivate;

  @NonNull
  public final RelativeLayout mViewRate;

  @NonNull
  public final FrameLayout myTemplate;

  @NonNull
  public final AppCompatTextView tvLanguage;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final RelativeLayout viewFlash;

  /**
   * Here view_header is bound as a CardView, while ActivityReviewBinding binds the same
   * R.id.view_header as an included layout. The id constant is shared, and each layout decides the
   * view type behind it.
   */
  @NonNull
  public final CardView viewHeader;

  @NonNull
  public final RelativeLayout viewVibration;

  /**
   * Parameters follow the field declaration order. Eight are AppCompatTextView and six are
   * AppCompatImageView, so swapping two of the same type in the call from bind would still compile
   * and bind the wrong view.
   */
  private ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull RoundedImageView ivCountry, @NonNull AppCompatImageView mImgFlash,
      @NonNull AppCompatImageView mImgLanguage, @NonNull AppCompatImageView mImgPrivate,
      @NonNull AppCompatImageView mImgRate, @NonNull AppCompatImageView mImgSound,
      @NonNull AppCompatImageView mImgVibration, @NonNull Switch mSwitchFlash,
      @NonNull Switch mSwitchSound, @NonNull Switch mSwitchVibration,
      @NonNull AppCompatTextView mTvFlash, @NonNull AppCompatTextView mTvLanguage,
      @NonNull AppCompatTextView mTvPrivate, @NonNull AppCompatTextView mTvRate,
      @NonNull AppCompatTextView mTvSound, @NonNull AppCompatTextView mTvVibration,
      @NonNull View mView, @NonNull RelativeLayout mViewLanguage,
      @NonNull RelativeLayout mViewPrivate, @NonNull RelativeLayout mViewRate,
      @NonNull FrameLayout myTemplate, @NonNull AppCompatTextView tvLanguage,
      @NonNull AppCompatTextView tvTitle, @NonNull RelativeLayout viewFlash,
      @NonNull CardView viewHeader, @NonNull RelativeLayout viewVibration) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivCountry = ivCountry;
    this.mImgFlash = mImgFlash;
    this.mImgLanguage = mImgLanguage;
    this.mImgPrivate = mImgPrivate;
    this.mImgRate = mImgRate;
    this.mImgSound = mImgSound;
    this.mImgVibration = mImgVibration;
    this.mSwitchFlash = mSwitchFlash;
    this.mSwitchSound = mSwitchSound;
    this.mSwitchVibration = mSwitchVibration;
    this.mTvFlash = mTvFlash;
    this.mTvLanguage = mTvLanguage;
    this.mTvPrivate = mTvPrivate;
    this.mTvRate = mTvRate;
    this.mTvSound = mTvSound;
    this.mTvVibration = mTvVibration;
    this.mView = mView;
    this.mViewLanguage = mViewLanguage;
    this.mViewPrivate = mViewPrivate;
    this.mViewRate = mViewRate;
    this.myTemplate = myTemplate;
    this.tvLanguage = tvLanguage;
    this.tvTitle = tvTitle;
    this.viewFlash = viewFlash;
    this.viewHeader = viewHeader;
    this.viewVibration = viewVibration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given layout params from a parent.
   */
  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root; a true
    // attachToParent with a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the same order as the constructor parameters. If mSwitchSound and tv_title are
   * both absent, the message names mSwitchSound because it is checked first.
   */
  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Snake_case ids such as iv_back map to camel-case fields such as ivBack; R.id keeps the
      // layout's spelling.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_country;
      RoundedImageView ivCountry = ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.mImgFlash;
      AppCompatImageView mImgFlash = ViewBindings.findChildViewById(rootView, id);
      if (mImgFlash == null) {
        break missingId;
      }

      id = R.id.mImgLanguage;
      AppCompatImageView mImgLanguage = ViewBindings.findChildViewById(rootView, id);
      if (mImgLanguage == null) {
        break missingId;
      }

      id = R.id.mImgPrivate;
      AppCompatImageView mImgPrivate = ViewBindings.findChildViewById(rootView, id);
      if (mImgPrivate == null) {
        break missingId;
      }

      id = R.id.mImgRate;
      AppCompatImageView mImgRate = ViewBindings.findChildViewById(rootView, id);
      if (mImgRate == null) {
        break missingId;
      }

      id = R.id.mImgSound;
      AppCompatImageView mImgSound = ViewBindings.findChildViewById(rootView, id);
      if (mImgSound == null) {
        break missingId;
      }

      id = R.id.mImgVibration;
      AppCompatImageView mImgVibration = ViewBindings.findChildViewById(rootView, id);
      if (mImgVibration == null) {
        break missingId;
      }

      // A view with this id that is not a Switch makes the generic findChildViewById assignment
      // throw ClassCastException rather than give null.
      id = R.id.mSwitchFlash;
      Switch mSwitchFlash = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchFlash == null) {
        break missingId;
      }

      id = R.id.mSwitchSound;
      Switch mSwitchSound = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchSound == null) {
        break missingId;
      }

      id = R.id.mSwitchVibration;
      Switch mSwitchVibration = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchVibration == null) {
        break missingId;
      }

      id = R.id.mTvFlash;
      AppCompatTextView mTvFlash = ViewBindings.findChildViewById(rootView, id);
      if (mTvFlash == null) {
        break missingId;
      }

      id = R.id.mTvLanguage;
      AppCompatTextView mTvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (mTvLanguage == null) {
        break missingId;
      }

      id = R.id.mTvPrivate;
      AppCompatTextView mTvPrivate = ViewBindings.findChildViewById(rootView, id);
      if (mTvPrivate == null) {
        break missingId;
      }

      id = R.id.mTvRate;
      AppCompatTextView mTvRate = ViewBindings.findChildViewById(rootView, id);
      if (mTvRate == null) {
        break missingId;
      }

      id = R.id.mTvSound;
      AppCompatTextView mTvSound = ViewBindings.findChildViewById(rootView, id);
      if (mTvSound == null) {
        break missingId;
      }

      id = R.id.mTvVibration;
      AppCompatTextView mTvVibration = ViewBindings.findChildViewById(rootView, id);
      if (mTvVibration == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.mViewLanguage;
      RelativeLayout mViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (mViewLanguage == null) {
        break missingId;
      }

      id = R.id.mViewPrivate;
      RelativeLayout mViewPrivate = ViewBindings.findChildViewById(rootView, id);
      if (mViewPrivate == null) {
        break missingId;
      }

      id = R.id.mViewRate;
      RelativeLayout mViewRate = ViewBindings.findChildViewById(rootView, id);
      if (mViewRate == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      FrameLayout myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // tv_language and mTvLanguage are distinct ids, each bound to its own field.
      id = R.id.tv_language;
      AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLanguage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_flash;
      RelativeLayout viewFlash = ViewBindings.findChildViewById(rootView, id);
      if (viewFlash == null) {
        break missingId;
      }

      id = R.id.view_header;
      CardView viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }

      id = R.id.view_vibration;
      RelativeLayout viewVibration = ViewBindings.findChildViewById(rootView, id);
      if (viewVibration == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a ConstraintLayout fails with
      // ClassCastException only after all lookups succeed.
      return new ActivitySettingBinding((ConstraintLayout) rootView, ivBack, ivCountry, mImgFlash,
          mImgLanguage, mImgPrivate, mImgRate, mImgSound, mImgVibration, mSwitchFlash,
          mSwitchSound, mSwitchVibration, mTvFlash, mTvLanguage, mTvPrivate, mTvRate, mTvSound,
          mTvVibration, mView, mViewLanguage, mViewPrivate, mViewRate, myTemplate, tvLanguage,
          tvTitle, viewFlash, viewHeader, viewVibration);
    }
    // Runs only after a break; getResourceName renders the int id as a package-qualified resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

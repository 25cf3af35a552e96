package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityFlashSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cvSelectMode;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final AppCompatImageView mImgApply;

  @NonNull
  public final AppCompatTextView mTvApply;

  @NonNull
  public final LinearLayout mViewApply;

  @NonNull
  public final FrameLayout myTemplate;

  @NonNull
  public final TextView tvFlashDefault;

  @NonNull
  public final TextView tvFlashDisco;

  @NonNull
  public final TextView tvFlashSos;

  @NonNull
  public final AppCompatTextView tvOff;

  @NonNull
  public final AppCompatTextView tvOn;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ActivityFlashSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cvSelectMode, @NonNull AppCompatImageButton ivBack,
      @NonNull AppCompatImageView mImgApply, @NonNull AppCompatTextView mTvApply,
      @NonNull LinearLayout mViewApply, @NonNull FrameLayout myTemplate,
      @NonNull TextView tvFlashDefault, @NonNull TextView tvFlashDisco,
      @NonNull TextView tvFlashSos, @NonNull AppCompatTextView tvOff,
      @NonNull AppCompatTextView tvOn, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvSelectMode = cvSelectMode;
    this.ivBack = ivBack;
    this.mImgApply = mImgApply;
    this.mTvApply = mTvApply;
    this.mViewApply = mViewApply;
    this.myTemplate = myTemplate;
    this.tvFlashDefault = tvFlashDefault;
    this.tvFlashDisco = tvFlashDisco;
    this.tvFlashSos = tvFlashSos;
    this.tvOff = tvOff;
    this.tvOn = tvOn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout parameters. The caller must add getRoot()
    // to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here. Attaching happens through addView, and
    // only when attachToParent is true. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_flash_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order written. If both cv_select_mode and tv_title are missing, id is set
    // to cv_select_mode first and the break fires there, so that is the only id reported.
    missingId: {
      id = R.id.cv_select_mode;
      // The generic lookup returns whatever class the found view has. If the view under this id is
      // not a MaterialCardView, the assignment throws ClassCastException, not
      // NullPointerException.
      MaterialCardView cvSelectMode = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectMode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mImgApply;
      AppCompatImageView mImgApply = ViewBindings.findChildViewById(rootView, id);
      if (mImgApply == null) {
        break missingId;
      }

      id = R.id.mTvApply;
      AppCompatTextView mTvApply = ViewBindings.findChildViewById(rootView, id);
      if (mTvApply == null) {
        break missingId;
      }

      id = R.id.mViewApply;
      LinearLayout mViewApply = ViewBindings.findChildViewById(rootView, id);
      if (mViewApply == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      FrameLayout myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.tv_flash_default;
      TextView tvFlashDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashDefault == null) {
        break missingId;
      }

      id = R.id.tv_flash_disco;
      TextView tvFlashDisco = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashDisco == null) {
        break missingId;
      }

      id = R.id.tv_flash_sos;
      TextView tvFlashSos = ViewBindings.findChildViewById(rootView, id);
      if (tvFlashSos == null) {
        break missingId;
      }

      id = R.id.tv_off;
      AppCompatTextView tvOff = ViewBindings.findChildViewById(rootView, id);
      if (tvOff == null) {
        break missingId;
      }

      id = R.id.tv_on;
      AppCompatTextView tvOn = ViewBindings.findChildViewById(rootView, id);
      if (tvOn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when none of the twelve lookups returned null. The root is cast here, so a
      // root that is not a ConstraintLayout fails at this point.
      return new ActivityFlashSettingBinding((ConstraintLayout) rootView, cvSelectMode, ivBack,
          mImgApply, mTvApply, mViewApply, myTemplate, tvFlashDefault, tvFlashDisco, tvFlashSos,
          tvOff, tvOn, tvTitle);
    }
    // Runs only after a break. getResourceName converts the numeric id into its resource name,
    // which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

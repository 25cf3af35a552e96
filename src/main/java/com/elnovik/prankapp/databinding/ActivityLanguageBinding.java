package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenbeto.android.ui.widget.blur.BlurLayout;
import com.elnovik.prankapp.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A widget from an outside library. bind only confirms that a view with this id exists and can
   * be assigned to BlurLayout.
   */
  @NonNull
  public final BlurLayout blurView;

  @NonNull
  public final AppCompatImageButton ivBack;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * One of two FrameLayout children; myTemplate is the other. They differ only by id, so swapping
   * the ids in the layout would swap these fields silently.
   */
  @NonNull
  public final FrameLayout mViewLoadingLanguage;

  @NonNull
  public final FrameLayout myTemplate;

  @NonNull
  public final TextView tvTitle;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurLayout blurView, @NonNull AppCompatImageButton ivBack, @NonNull ImageView ivDone,
      @NonNull ProgressBar mProgressBar, @NonNull RecyclerView mRecyclerView,
      @NonNull FrameLayout mViewLoadingLanguage, @NonNull FrameLayout myTemplate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.ivBack = ivBack;
    this.ivDone = ivDone;
    this.mProgressBar = mProgressBar;
    this.mRecyclerView = mRecyclerView;
    this.mViewLoadingLanguage = mViewLoadingLanguage;
    this.myTemplate = myTemplate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so its layout parameters apply, and attaching
    // is done below only on request. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.blurView;
      // The lookup is generic, so a view under blurView that is not a BlurLayout fails with
      // ClassCastException on assignment rather than a missing-view error.
      BlurLayout blurView = ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_done;
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mViewLoadingLanguage;
      FrameLayout mViewLoadingLanguage = ViewBindings.findChildViewById(rootView, id);
      if (mViewLoadingLanguage == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      FrameLayout myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views. The root is cast here, after the
      // children are known to exist.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, blurView, ivBack, ivDone,
          mProgressBar, mRecyclerView, mViewLoadingLanguage, myTemplate, tvTitle);
    }
    // id holds the lookup that failed. For example, a layout without iv_done yields a message
    // naming iv_done, and later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

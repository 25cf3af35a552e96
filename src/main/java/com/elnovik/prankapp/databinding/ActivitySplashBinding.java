/*
 * Binds four child views of the activity_splash layout to final fields: two AppCompat image views,
 * a progress bar and a text view. inflate loads the layout and defers to bind. bind looks up each
 * id in order and throws a NullPointerException naming the first absent one. Otherwise it wraps
 * the ConstraintLayout root and the found views in a new instance.
 */
package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mImgApp;

  @NonNull
  public final AppCompatImageView mImgContent;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final AppCompatTextView mTvVersion;

  /**
   * Private, so bind is the only producer and all four fields are non-null.
   */
  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mImgApp, @NonNull AppCompatImageView mImgContent,
      @NonNull ProgressBar mProgressBar, @NonNull AppCompatTextView mTvVersion) {
    this.rootView = rootView;
    this.mImgApp = mImgApp;
    this.mImgContent = mImgContent;
    this.mProgressBar = mProgressBar;
    this.mTvVersion = mTvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout root, then adds it to
    // parent only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks here with id still holding its value, so mImgApp is reported before
    // mTvVersion if both are missing.
    missingId: {
      id = R.id.mImgApp;
      // The generic result is cast on assignment, so a view with this id of another type throws
      // ClassCastException instead of giving null.
      AppCompatImageView mImgApp = ViewBindings.findChildViewById(rootView, id);
      if (mImgApp == null) {
        break missingId;
      }

      id = R.id.mImgContent;
      AppCompatImageView mImgContent = ViewBindings.findChildViewById(rootView, id);
      if (mImgContent == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mTvVersion;
      AppCompatTextView mTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (mTvVersion == null) {
        break missingId;
      }

      // The root is cast last, after all four lookups succeed; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ActivitySplashBinding((ConstraintLayout) rootView, mImgApp, mImgContent,
          mProgressBar, mTvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

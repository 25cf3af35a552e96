/*
 * Binds the fragment_review_rate layout, whose root FrameLayout is exposed both by getRoot and as
 * mFrameContain. bind does no child lookups, so only a null or non-FrameLayout root can make it
 * fail.
 */
package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnovik.prankapp.R;

public final class FragmentReviewRateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final FrameLayout mFrameContain;

  private FragmentReviewRateBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mFrameContain) {
    this.rootView = rootView;
    this.mFrameContain = mFrameContain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params here.
    View root = inflater.inflate(R.layout.fragment_review_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewRateBinding bind(@NonNull View rootView) {
    // A null cast would not throw, so this check is what keeps a null root out of both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    FrameLayout mFrameContain = (FrameLayout) rootView;

    return new FragmentReviewRateBinding((FrameLayout) rootView, mFrameContain);
  }
}

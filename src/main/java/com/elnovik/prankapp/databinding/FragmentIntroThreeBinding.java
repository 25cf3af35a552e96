/*
 * Gives typed access to the views of the fragment_intro_three layout. Each inflate overload
 * inflates the layout and passes the root to bind. bind searches for btnNext3, iv_content,
 * iv_text, mViewAd and mViewNext in order and stops at the first one missing, throwing with its
 * resource name. The root ConstraintLayout doubles as mViewContent. Unlike the other intro
 * bindings, this one binds a FrameLayout named mViewAd instead of myTemplate.
 */
package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;
import com.elnovik.prankapp.widget.StrokeTextView;

public final class FragmentIntroThreeBinding implements ViewBinding {
  /**
   * Holds the same object as mViewContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StrokeTextView btnNext3;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final AppCompatImageView ivText;

  @NonNull
  public final FrameLayout mViewAd;

  @NonNull
  public final ConstraintLayout mViewContent;

  @NonNull
  public final LinearLayout mViewNext;

  /**
   * Private; bind is the only path that creates an instance, so every field is non-null.
   */
  private FragmentIntroThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull StrokeTextView btnNext3, @NonNull AppCompatImageView ivContent,
      @NonNull AppCompatImageView ivText, @NonNull FrameLayout mViewAd,
      @NonNull ConstraintLayout mViewContent, @NonNull LinearLayout mViewNext) {
    this.rootView = rootView;
    this.btnNext3 = btnNext3;
    this.ivContent = ivContent;
    this.ivText = ivText;
    this.mViewAd = mViewAd;
    this.mViewContent = mViewContent;
    this.mViewNext = mViewNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here; the optional addView below does the attaching, so bind still gets the
    // inflated root.
    View root = inflater.inflate(R.layout.fragment_intro_three, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroThreeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnNext3;
      StrokeTextView btnNext3 = ViewBindings.findChildViewById(rootView, id);
      if (btnNext3 == null) {
        break missingId;
      }

      id = R.id.iv_content;
      AppCompatImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_text;
      AppCompatImageView ivText = ViewBindings.findChildViewById(rootView, id);
      if (ivText == null) {
        break missingId;
      }

      // mViewAd is checked before the root cast, so a missing mViewAd is reported even when the
      // root has the wrong type.
      id = R.id.mViewAd;
      FrameLayout mViewAd = ViewBindings.findChildViewById(rootView, id);
      if (mViewAd == null) {
        break missingId;
      }

      // Cast instead of looked up, because mViewContent is the root.
      ConstraintLayout mViewContent = (ConstraintLayout) rootView;

      id = R.id.mViewNext;
      LinearLayout mViewNext = ViewBindings.findChildViewById(rootView, id);
      if (mViewNext == null) {
        break missingId;
      }

      return new FragmentIntroThreeBinding((ConstraintLayout) rootView, btnNext3, ivContent, ivText,
          mViewAd, mViewContent, mViewNext);
    }
    // Example: if btnNext3, iv_content and iv_text are found but mViewAd is not, id is
    // R.id.mViewAd and mViewNext is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_intro_four layout. inflate creates the view tree
 * and hands its root to bind. bind checks btnNext4, iv_content, iv_text, mViewNext and myTemplate
 * in that order and returns a binding only if all are found. The first absent id ends the search
 * and becomes the exception message. mViewContent is not searched for: it is the root
 * ConstraintLayout itself, shared with getRoot.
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

public final class FragmentIntroFourBinding implements ViewBinding {
  /**
   * Same ConstraintLayout instance as mViewContent.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StrokeTextView btnNext4;

  @NonNull
  public final AppCompatImageView ivContent;

  @NonNull
  public final AppCompatImageView ivText;

  @NonNull
  public final ConstraintLayout mViewContent;

  @NonNull
  public final LinearLayout mViewNext;

  @NonNull
  public final FrameLayout myTemplate;

  /**
   * Reached only from bind, once all five child lookups have returned non-null views.
   */
  private FragmentIntroFourBinding(@NonNull ConstraintLayout rootView,
      @NonNull StrokeTextView btnNext4, @NonNull AppCompatImageView ivContent,
      @NonNull AppCompatImageView ivText, @NonNull ConstraintLayout mViewContent,
      @NonNull LinearLayout mViewNext, @NonNull FrameLayout myTemplate) {
    this.rootView = rootView;
    this.btnNext4 = btnNext4;
    this.ivContent = ivContent;
    this.ivText = ivText;
    this.mViewContent = mViewContent;
    this.mViewNext = mViewNext;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: the view is not attached and has no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroFourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied below rather than passed to the inflater, so bind always receives
    // the layout root itself.
    View root = inflater.inflate(R.layout.fragment_intro_four, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroFourBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnNext4;
      StrokeTextView btnNext4 = ViewBindings.findChildViewById(rootView, id);
      if (btnNext4 == null) {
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

      // Cast rather than found, because the content view is the root; a root that is not a
      // ConstraintLayout fails with ClassCastException.
      ConstraintLayout mViewContent = (ConstraintLayout) rootView;

      id = R.id.mViewNext;
      LinearLayout mViewNext = ViewBindings.findChildViewById(rootView, id);
      if (mViewNext == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      FrameLayout myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field, so both fields hold one object.
      return new FragmentIntroFourBinding((ConstraintLayout) rootView, btnNext4, ivContent, ivText,
          mViewContent, mViewNext, myTemplate);
    }
    // Example: with btnNext4 present and iv_content absent, id is R.id.iv_content when the block
    // is left, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

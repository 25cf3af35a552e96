/*
 * Gives typed access to the views of the fragment_intro_first layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id in a fixed
 * order and builds the binding only when every one is present; otherwise it throws with the
 * resource name of the first missing id. The root itself serves as mViewContent, so the layout
 * root must be a ConstraintLayout. Every view field is final and set once.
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

public final class FragmentIntroFirstBinding implements ViewBinding {
  /**
   * Points to the same ConstraintLayout as mViewContent, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final StrokeTextView btnNext1;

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
   * Private, so instances come only from bind, after each looked-up view has been found non-null.
   */
  private FragmentIntroFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull StrokeTextView btnNext1, @NonNull AppCompatImageView ivContent,
      @NonNull AppCompatImageView ivText, @NonNull ConstraintLayout mViewContent,
      @NonNull LinearLayout mViewNext, @NonNull FrameLayout myTemplate) {
    this.rootView = rootView;
    this.btnNext1 = btnNext1;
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
  public static FragmentIntroFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attaching and adds the view below, so the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_intro_first, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroFirstBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnNext1;
      StrokeTextView btnNext1 = ViewBindings.findChildViewById(rootView, id);
      if (btnNext1 == null) {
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

      // The root is this view, so it is cast instead of looked up; a root of another type throws
      // ClassCastException.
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

      return new FragmentIntroFirstBinding((ConstraintLayout) rootView, btnNext1, ivContent, ivText,
          mViewContent, mViewNext, myTemplate);
    }
    // Example: if btnNext1 is found but iv_content is not, id still holds R.id.iv_content, so the
    // message gives that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

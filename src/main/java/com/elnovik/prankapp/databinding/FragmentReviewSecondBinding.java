/*
 * Gives typed access to the fragment_review_second layout: a Barrier, three button-named text
 * views, three image views and five more text views. Both inflate overloads inflate the layout and
 * pass the root to bind. bind looks up the twelve ids one by one in declaration order and creates
 * the binding only if every one is found. Otherwise it throws NullPointerException naming the
 * first missing id. The root is not looked up; it is cast to ConstraintLayout when the binding is
 * built.
 */
package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;

public final class FragmentReviewSecondBinding implements ViewBinding {
  /**
   * Returned by getRoot; no public field aliases it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper that is itself a View, so it is found by id like the
   * other children and must be present.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView btnAsk;

  @NonNull
  public final AppCompatTextView btnGive;

  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final AppCompatImageView imgBad;

  @NonNull
  public final AppCompatImageView imgExcellent;

  @NonNull
  public final AppCompatImageView imgGood;

  @NonNull
  public final AppCompatTextView tvBad;

  @NonNull
  public final AppCompatTextView tvComment1;

  @NonNull
  public final AppCompatTextView tvComment2;

  @NonNull
  public final AppCompatTextView tvExcellent;

  @NonNull
  public final AppCompatTextView tvGood;

  /**
   * Thirteen arguments: the root plus twelve views, in the same order that bind looks them up.
   */
  private FragmentReviewSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatTextView btnAsk,
      @NonNull AppCompatTextView btnGive, @NonNull AppCompatTextView btnSend,
      @NonNull AppCompatImageView imgBad, @NonNull AppCompatImageView imgExcellent,
      @NonNull AppCompatImageView imgGood, @NonNull AppCompatTextView tvBad,
      @NonNull AppCompatTextView tvComment1, @NonNull AppCompatTextView tvComment2,
      @NonNull AppCompatTextView tvExcellent, @NonNull AppCompatTextView tvGood) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnAsk = btnAsk;
    this.btnGive = btnGive;
    this.btnSend = btnSend;
    this.imgBad = imgBad;
    this.imgExcellent = imgExcellent;
    this.imgGood = imgGood;
    this.tvBad = tvBad;
    this.tvComment1 = tvComment1;
    this.tvComment2 = tvComment2;
    this.tvExcellent = tvExcellent;
    this.tvGood = tvGood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewSecondBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches afterwards, so bind is always given the layout root.
    View root = inflater.inflate(R.layout.fragment_review_second, parent, false);
    if (attachToParent) {
      // A null parent here, with attachToParent true, throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewSecondBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // barrier is looked up first, so when several ids are absent the error names barrier before
      // any text or image view.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // The three button-named views are AppCompatTextView, not Button; their lookups expect that
      // type.
      id = R.id.btnAsk;
      AppCompatTextView btnAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.btnGive;
      AppCompatTextView btnGive = ViewBindings.findChildViewById(rootView, id);
      if (btnGive == null) {
        break missingId;
      }

      id = R.id.btnSend;
      AppCompatTextView btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.imgBad;
      AppCompatImageView imgBad = ViewBindings.findChildViewById(rootView, id);
      if (imgBad == null) {
        break missingId;
      }

      id = R.id.imgExcellent;
      AppCompatImageView imgExcellent = ViewBindings.findChildViewById(rootView, id);
      if (imgExcellent == null) {
        break missingId;
      }

      id = R.id.imgGood;
      AppCompatImageView imgGood = ViewBindings.findChildViewById(rootView, id);
      if (imgGood == null) {
        break missingId;
      }

      id = R.id.tvBad;
      AppCompatTextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      // tvComment1 and tvComment2 are separate required ids; either one missing aborts the bind.
      id = R.id.tvComment1;
      AppCompatTextView tvComment1 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment1 == null) {
        break missingId;
      }

      id = R.id.tvComment2;
      AppCompatTextView tvComment2 = ViewBindings.findChildViewById(rootView, id);
      if (tvComment2 == null) {
        break missingId;
      }

      id = R.id.tvExcellent;
      AppCompatTextView tvExcellent = ViewBindings.findChildViewById(rootView, id);
      if (tvExcellent == null) {
        break missingId;
      }

      id = R.id.tvGood;
      AppCompatTextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      // Runs only when all twelve lookups returned non-null; the root cast can still fail with
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentReviewSecondBinding((ConstraintLayout) rootView, barrier, btnAsk, btnGive,
          btnSend, imgBad, imgExcellent, imgGood, tvBad, tvComment1, tvComment2, tvExcellent,
          tvGood);
    }
    // Example: if the first eight lookups succeed and tvComment1 is missing, id holds
    // R.id.tvComment1, the last three lookups never run, and the message gives tvComment1's full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

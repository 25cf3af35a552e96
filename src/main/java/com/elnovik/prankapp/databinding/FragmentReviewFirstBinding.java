/*
 * Gives typed access to the fragment_review_first layout's three image views and three text views.
 * inflate builds the view tree and hands the root to bind. bind looks up the six ids in a fixed
 * order and builds the binding only if all are found; otherwise it throws with the first missing
 * id's resource name. No child doubles as the root, which is cast to ConstraintLayout only when
 * the binding is built.
 */
package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;

public final class FragmentReviewFirstBinding implements ViewBinding {
  /**
   * Held only for getRoot; unlike the intro bindings, no public field refers to the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBad;

  @NonNull
  public final AppCompatImageView imgExcellent;

  @NonNull
  public final AppCompatImageView imgGood;

  @NonNull
  public final AppCompatTextView tvBad;

  @NonNull
  public final AppCompatTextView tvExcellent;

  @NonNull
  public final AppCompatTextView tvGood;

  /**
   * Arguments follow the same order as the lookups in bind.
   */
  private FragmentReviewFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBad, @NonNull AppCompatImageView imgExcellent,
      @NonNull AppCompatImageView imgGood, @NonNull AppCompatTextView tvBad,
      @NonNull AppCompatTextView tvExcellent, @NonNull AppCompatTextView tvGood) {
    this.rootView = rootView;
    this.imgBad = imgBad;
    this.imgExcellent = imgExcellent;
    this.imgGood = imgGood;
    this.tvBad = tvBad;
    this.tvExcellent = tvExcellent;
    this.tvGood = tvGood;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReviewFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next lines so that bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_review_first, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewFirstBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order: images first, then texts, which decides which id is
      // reported when several are missing.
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

      // The root cast happens only after all six lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not as a missing-view error.
      return new FragmentReviewFirstBinding((ConstraintLayout) rootView, imgBad, imgExcellent,
          imgGood, tvBad, tvExcellent, tvGood);
    }
    // Example: with imgBad present and imgExcellent absent, id holds R.id.imgExcellent, and that
    // name is reported even if tvGood is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

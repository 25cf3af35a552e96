/*
 * Binds the activity_review layout: two CardViews, two FrameLayouts and an included header whose
 * views are wrapped in their own LayoutHeaderBinding. The inflate overloads inflate the layout and
 * pass its root to bind. bind resolves the ids in field order and throws a NullPointerException
 * naming the first missing one. Otherwise it builds the instance around the ConstraintLayout root.
 */
package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;

public final class ActivityReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final FrameLayout mFrameContainer;

  @NonNull
  public final FrameLayout mNativeAdContainer;

  /**
   * A nested binding rather than a View; the header's root and its children are reached through
   * this object.
   */
  @NonNull
  public final LayoutHeaderBinding viewHeader;

  private ActivityReviewBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull CardView mCardView, @NonNull FrameLayout mFrameContainer,
      @NonNull FrameLayout mNativeAdContainer, @NonNull LayoutHeaderBinding viewHeader) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.mCardView = mCardView;
    this.mFrameContainer = mFrameContainer;
    this.mNativeAdContainer = mNativeAdContainer;
    this.viewHeader = viewHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not the parent, comes back; it is added
    // to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The id is card_view while the field is cardView, the camel-case form of the id.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mFrameContainer;
      FrameLayout mFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (mFrameContainer == null) {
        break missingId;
      }

      id = R.id.mNativeAdContainer;
      FrameLayout mNativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (mNativeAdContainer == null) {
        break missingId;
      }

      // The included header is first found as a plain View and passed to LayoutHeaderBinding.bind
      // only after the null check. That method therefore never receives null, and a missing header
      // is reported as view_header.
      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }
      LayoutHeaderBinding binding_viewHeader = LayoutHeaderBinding.bind(viewHeader);

      return new ActivityReviewBinding((ConstraintLayout) rootView, cardView, mCardView,
          mFrameContainer, mNativeAdContainer, binding_viewHeader);
    }
    // Reached only through a break; id then holds the failing lookup's id, which getResourceName
    // turns into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a dialog layout whose one required child is a Lottie animation view inside
 * a ConstraintLayout root. inflate builds the tree and hands its root to bind, which looks the
 * child up and wraps both views in a binding whose fields never change.
 */
package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elnovik.prankapp.R;

public final class ViewDialogProcessWaitingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView mLottieAnimationView;

  private ViewDialogProcessWaitingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView mLottieAnimationView) {
    this.rootView = rootView;
    this.mLottieAnimationView = mLottieAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogProcessWaitingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent means the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogProcessWaitingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; attaching happens by hand
    // below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_dialog_process_waiting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogProcessWaitingBinding bind(@NonNull View rootView) {
    int id = R.id.mLottieAnimationView;
    LottieAnimationView mLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
    // With a single required child there is no labelled block; the failure throws at once with the
    // resource name of the id.
    if (mLottieAnimationView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewDialogProcessWaitingBinding((ConstraintLayout) rootView, mLottieAnimationView);
  }
}

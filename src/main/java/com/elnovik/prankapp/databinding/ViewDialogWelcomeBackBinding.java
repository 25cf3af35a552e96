/*
 * Gives typed access to a dialog layout whose RelativeLayout root holds one required
 * AppCompatTextView. inflate builds the tree and hands its root to bind, which looks the text view
 * up by id and wraps both in a binding whose fields never change.
 */
package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;

public final class ViewDialogWelcomeBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView mTvLoading;

  private ViewDialogWelcomeBackBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView mTvLoading) {
    this.rootView = rootView;
    this.mTvLoading = mTvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogWelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent; when
    // attachToParent is true the parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.view_dialog_welcome_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogWelcomeBackBinding bind(@NonNull View rootView) {
    int id = R.id.mTvLoading;
    AppCompatTextView mTvLoading = ViewBindings.findChildViewById(rootView, id);
    // A missing text view throws at once with its resource name; a single lookup needs no labelled
    // block.
    if (mTvLoading == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ViewDialogWelcomeBackBinding((RelativeLayout) rootView, mTvLoading);
  }
}

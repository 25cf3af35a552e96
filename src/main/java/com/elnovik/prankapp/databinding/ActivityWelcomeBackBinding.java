/*
 * Binds the activity_welcome_back layout, a RelativeLayout root with one required
 * AppCompatTextView. inflate passes the root to bind. bind either finds that text view and returns
 * the binding or throws naming its ID.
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

public final class ActivityWelcomeBackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView mTvLoading;

  private ActivityWelcomeBackBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; attachToParent decides below whether it
    // is added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_welcome_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mTvLoading;
      // The one required view; if it is absent from the root's descendants, the block is left and
      // the exception names mTvLoading.
      AppCompatTextView mTvLoading = ViewBindings.findChildViewById(rootView, id);
      if (mTvLoading == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a RelativeLayout.
      return new ActivityWelcomeBackBinding((RelativeLayout) rootView, mTvLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_intro_second layout, exposing only its root ConstraintLayout, since no child
 * views are looked up.
 */
package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnovik.prankapp.R;

public final class FragmentIntroSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private FragmentIntroSecondBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_intro_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroSecondBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null root would be stored and returned
    // by getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no lookups, this cast is the only check on the layout, and it fails with
    // ClassCastException if the root is not a ConstraintLayout.
    return new FragmentIntroSecondBinding((ConstraintLayout) rootView);
  }
}

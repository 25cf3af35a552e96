/*
 * Binds the activity_delay layout to typed references. inflate builds the view tree and passes its
 * root to bind, which looks up one image view and two text views by id and stores them with the
 * root in final fields. If any id is not found, binding stops with a NullPointerException that
 * names that resource.
 */
package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;

public final class ActivityDelayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBgBlur;

  @NonNull
  public final TextView mTvDes;

  @NonNull
  public final TextView mTvTime;

  private ActivityDelayBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBgBlur,
      @NonNull TextView mTvDes, @NonNull TextView mTvTime) {
    this.rootView = rootView;
    this.ivBgBlur = ivBgBlur;
    this.mTvDes = mTvDes;
    this.mTvTime = mTvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDelayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout parameters to the root, and the root is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDelayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets parent shape the root's layout
    // parameters, while attaching is left to the attachToParent flag. When that flag is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_delay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDelayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivBgBlur;
      ImageView ivBgBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBlur == null) {
        break missingId;
      }

      id = R.id.mTvDes;
      TextView mTvDes = ViewBindings.findChildViewById(rootView, id);
      if (mTvDes == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root of another class fails here
      // with ClassCastException rather than a missing-view error.
      return new ActivityDelayBinding((ConstraintLayout) rootView, ivBgBlur, mTvDes, mTvTime);
    }
    // id still holds the last id assigned, so if only mTvTime is absent the message names the
    // mTvTime resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

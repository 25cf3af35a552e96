package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;

public final class ActivityPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the platform Switch, so the view under mSwitchPermission must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final Switch mSwitchPermission;

  @NonNull
  public final AppCompatTextView mTvContinue;

  @NonNull
  public final AppCompatTextView mTvGrantPermission;

  /**
   * Here mViewContent is a child found by id. This differs from the intro binding, where the field
   * of the same name is the root itself.
   */
  @NonNull
  public final LinearLayout mViewContent;

  @NonNull
  public final LinearLayout mViewContinue;

  @NonNull
  public final RelativeLayout mViewPermission;

  @NonNull
  public final FrameLayout myTemplate;

  private ActivityPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch mSwitchPermission, @NonNull AppCompatTextView mTvContinue,
      @NonNull AppCompatTextView mTvGrantPermission, @NonNull LinearLayout mViewContent,
      @NonNull LinearLayout mViewContinue, @NonNull RelativeLayout mViewPermission,
      @NonNull FrameLayout myTemplate) {
    this.rootView = rootView;
    this.mSwitchPermission = mSwitchPermission;
    this.mTvContinue = mTvContinue;
    this.mTvGrantPermission = mTvGrantPermission;
    this.mViewContent = mViewContent;
    this.mViewContinue = mViewContinue;
    this.mViewPermission = mViewPermission;
    this.myTemplate = myTemplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root without parent layout parameters. The caller attaches getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only to build layout parameters. The attach happens through addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in the order below. If both mTvContinue and myTemplate are absent, only
    // mTvContinue is reported, because the block is left at the first miss.
    missingId: {
      id = R.id.mSwitchPermission;
      Switch mSwitchPermission = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchPermission == null) {
        break missingId;
      }

      id = R.id.mTvContinue;
      AppCompatTextView mTvContinue = ViewBindings.findChildViewById(rootView, id);
      if (mTvContinue == null) {
        break missingId;
      }

      id = R.id.mTvGrantPermission;
      AppCompatTextView mTvGrantPermission = ViewBindings.findChildViewById(rootView, id);
      if (mTvGrantPermission == null) {
        break missingId;
      }

      id = R.id.mViewContent;
      LinearLayout mViewContent = ViewBindings.findChildViewById(rootView, id);
      if (mViewContent == null) {
        break missingId;
      }

      id = R.id.mViewContinue;
      LinearLayout mViewContinue = ViewBindings.findChildViewById(rootView, id);
      if (mViewContinue == null) {
        break missingId;
      }

      id = R.id.mViewPermission;
      RelativeLayout mViewPermission = ViewBindings.findChildViewById(rootView, id);
      if (mViewPermission == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      FrameLayout myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root is cast to ConstraintLayout only now,
      // so a root of another class throws ClassCastException here.
      return new ActivityPermissionBinding((ConstraintLayout) rootView, mSwitchPermission,
          mTvContinue, mTvGrantPermission, mViewContent, mViewContinue, mViewPermission,
          myTemplate);
    }
    // Runs only after a break. The numeric id is converted to its resource name so the exception
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

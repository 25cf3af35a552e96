/*
 * Binds the dialog_permission layout to a Switch, a LinearLayout, a RelativeLayout and a
 * FrameLayout found under a ConstraintLayout root. inflate builds the view tree and hands it to
 * bind. bind resolves the four IDs in order and constructs the binding only if all are present.
 * Callers reach the views through the public final fields and the root through getRoot.
 */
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;

public final class DialogPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Switch mSwitchPermission;

  @NonNull
  public final LinearLayout mViewContent;

  @NonNull
  public final RelativeLayout mViewPermission;

  @NonNull
  public final FrameLayout myTemplatePer;

  /**
   * Private and reached only from bind after all four lookups succeed, so every field is non-null
   * for the binding's lifetime.
   */
  private DialogPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Switch mSwitchPermission, @NonNull LinearLayout mViewContent,
      @NonNull RelativeLayout mViewPermission, @NonNull FrameLayout myTemplatePer) {
    this.rootView = rootView;
    this.mSwitchPermission = mSwitchPermission;
    this.mViewContent = mViewContent;
    this.mViewPermission = mViewPermission;
    this.myTemplatePer = myTemplatePer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent-derived LayoutParams and stays unattached; a
    // dialog would typically take getRoot() as its content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does, and it needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermissionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run from mSwitchPermission to myTemplatePer, and the first one that finds nothing
      // breaks out with id set to its resource.
      id = R.id.mSwitchPermission;
      Switch mSwitchPermission = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchPermission == null) {
        break missingId;
      }

      id = R.id.mViewContent;
      LinearLayout mViewContent = ViewBindings.findChildViewById(rootView, id);
      if (mViewContent == null) {
        break missingId;
      }

      id = R.id.mViewPermission;
      RelativeLayout mViewPermission = ViewBindings.findChildViewById(rootView, id);
      if (mViewPermission == null) {
        break missingId;
      }

      id = R.id.myTemplatePer;
      FrameLayout myTemplatePer = ViewBindings.findChildViewById(rootView, id);
      if (myTemplatePer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root class throws
      // ClassCastException.
      return new DialogPermissionBinding((ConstraintLayout) rootView, mSwitchPermission,
          mViewContent, mViewPermission, myTemplatePer);
    }
    // getResourceName converts the int id to package:type/entry form for the message, and only
    // that one missing view is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the timer dialog layout: a LinearLayout root holding two buttons, a title,
 * a radio group and five radio buttons. The inflate overloads build the tree and pass its root to
 * bind. bind checks the nine required children in field order and throws, naming the first one
 * missing. The constructor runs only after every lookup succeeds, so each field is non-null and
 * stays fixed for the binding's life.
 */
package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;

public final class ViewDialogTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnExit;

  @NonNull
  public final RadioGroup mRadioGroup;

  @NonNull
  public final TextView mTvTitle;

  /**
   * Fields are sorted by name, so radio5 comes after radio30 here, in the constructor and in bind.
   */
  @NonNull
  public final RadioButton radio0;

  @NonNull
  public final RadioButton radio10;

  @NonNull
  public final RadioButton radio15;

  @NonNull
  public final RadioButton radio30;

  @NonNull
  public final RadioButton radio5;

  /**
   * Private; only bind calls it, passing views already checked for null.
   */
  private ViewDialogTimerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnCancel, @NonNull AppCompatButton btnExit,
      @NonNull RadioGroup mRadioGroup, @NonNull TextView mTvTitle, @NonNull RadioButton radio0,
      @NonNull RadioButton radio10, @NonNull RadioButton radio15, @NonNull RadioButton radio30,
      @NonNull RadioButton radio5) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnExit = btnExit;
    this.mRadioGroup = mRadioGroup;
    this.mTvTitle = mTvTitle;
    this.radio0 = radio0;
    this.radio10 = radio10;
    this.radio15 = radio15;
    this.radio30 = radio30;
    this.radio5 = radio5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; the parent only supplies
    // layout parameters until addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_dialog_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogTimerBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnExit;
      AppCompatButton btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.mRadioGroup;
      RadioGroup mRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (mRadioGroup == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      TextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      // Each radio button is looked up by its own id under rootView, not through mRadioGroup, so
      // each must carry its id somewhere in this layout.
      id = R.id.radio0;
      RadioButton radio0 = ViewBindings.findChildViewById(rootView, id);
      if (radio0 == null) {
        break missingId;
      }

      id = R.id.radio10;
      RadioButton radio10 = ViewBindings.findChildViewById(rootView, id);
      if (radio10 == null) {
        break missingId;
      }

      id = R.id.radio15;
      RadioButton radio15 = ViewBindings.findChildViewById(rootView, id);
      if (radio15 == null) {
        break missingId;
      }

      id = R.id.radio30;
      RadioButton radio30 = ViewBindings.findChildViewById(rootView, id);
      if (radio30 == null) {
        break missingId;
      }

      // Checked last because of the name order: if radio10 and radio5 were both absent, the break
      // at radio10 fires first and the message names radio10.
      id = R.id.radio5;
      RadioButton radio5 = ViewBindings.findChildViewById(rootView, id);
      if (radio5 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ViewDialogTimerBinding((LinearLayout) rootView, btnCancel, btnExit, mRadioGroup,
          mTvTitle, radio0, radio10, radio15, radio30, radio5);
    }
    // Reached only through a break, with id left at the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

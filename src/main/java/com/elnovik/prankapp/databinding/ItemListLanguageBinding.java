/*
 * Inflates item_list_language and binds six required children of mixed types under a
 * ConstraintLayout root. bind runs the lookups in declaration order (mImgFlag, mRadioLanguage,
 * mTvLanguage, mView, mViewAd, mViewContainer) and stops at the first absent id, throwing a
 * NullPointerException with that id's resource name, so every field of a returned binding is
 * non-null. The inflate overloads only decide whether a parent supplies layout params and whether
 * the new root is added to it.
 */
package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;

public final class ItemListLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView mImgFlag;

  @NonNull
  public final RadioButton mRadioLanguage;

  @NonNull
  public final AppCompatTextView mTvLanguage;

  /**
   * Typed as plain View, so any view class under R.id.mView satisfies the lookup; the other fields
   * also require their exact class, and a mismatch throws ClassCastException at assignment in
   * bind.
   */
  @NonNull
  public final View mView;

  /**
   * Bound as a CardView; the lookup is a typed assignment, so a different class under this id
   * fails in bind.
   */
  @NonNull
  public final CardView mViewAd;

  @NonNull
  public final RelativeLayout mViewContainer;

  private ItemListLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView mImgFlag, @NonNull RadioButton mRadioLanguage,
      @NonNull AppCompatTextView mTvLanguage, @NonNull View mView, @NonNull CardView mViewAd,
      @NonNull RelativeLayout mViewContainer) {
    this.rootView = rootView;
    this.mImgFlag = mImgFlag;
    this.mRadioLanguage = mRadioLanguage;
    this.mTvLanguage = mTvLanguage;
    this.mView = mView;
    this.mViewAd = mViewAd;
    this.mViewContainer = mViewContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is passed to bind; a non-null
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.item_list_language, parent, false);
    // Manual attach after inflation; attachToParent true requires a non-null parent or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLanguageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Every break skips the return and lands on the throw with id still set to the failing lookup.
    // Example: if mView and mViewContainer are both missing, id is R.id.mView when the block
    // exits, so only mView is reported.
    missingId: {
      id = R.id.mImgFlag;
      AppCompatImageView mImgFlag = ViewBindings.findChildViewById(rootView, id);
      if (mImgFlag == null) {
        break missingId;
      }

      id = R.id.mRadioLanguage;
      RadioButton mRadioLanguage = ViewBindings.findChildViewById(rootView, id);
      if (mRadioLanguage == null) {
        break missingId;
      }

      id = R.id.mTvLanguage;
      AppCompatTextView mTvLanguage = ViewBindings.findChildViewById(rootView, id);
      if (mTvLanguage == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.mViewAd;
      CardView mViewAd = ViewBindings.findChildViewById(rootView, id);
      if (mViewAd == null) {
        break missingId;
      }

      id = R.id.mViewContainer;
      RelativeLayout mViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mViewContainer == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemListLanguageBinding((ConstraintLayout) rootView, mImgFlag, mRadioLanguage,
          mTvLanguage, mView, mViewAd, mViewContainer);
    }
    // Turns the id kept from the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

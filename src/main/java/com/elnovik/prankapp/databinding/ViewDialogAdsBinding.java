/*
 * Inflates view_dialog_ads and binds four required children under a RelativeLayout root: a
 * CardView, a ProgressBar and two AppCompatTextViews. bind checks card_view, mProgressBar, mTvAd
 * and mTvLoading in that order and throws a NullPointerException naming the first absent id, so
 * every field of a returned binding is non-null. The inflate overloads differ only in parent
 * handling.
 */
package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;

public final class ViewDialogAdsBinding implements ViewBinding {
  /**
   * The root must be a RelativeLayout; bind casts to it after all lookups pass.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final AppCompatTextView mTvAd;

  @NonNull
  public final AppCompatTextView mTvLoading;

  private ViewDialogAdsBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull ProgressBar mProgressBar, @NonNull AppCompatTextView mTvAd,
      @NonNull AppCompatTextView mTvLoading) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.mProgressBar = mProgressBar;
    this.mTvAd = mTvAd;
    this.mTvLoading = mTvLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogAdsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogAdsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the bound view is the layout root; a non-null parent
    // still provides its layout params.
    View root = inflater.inflate(R.layout.view_dialog_ads, parent, false);
    // Attaching is manual and requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogAdsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Falling out of the block always means one lookup failed. Example: with card_view and
    // mProgressBar present but mTvAd missing, id is R.id.mTvAd at the throw and mTvLoading is not
    // checked.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mTvAd;
      AppCompatTextView mTvAd = ViewBindings.findChildViewById(rootView, id);
      if (mTvAd == null) {
        break missingId;
      }

      id = R.id.mTvLoading;
      AppCompatTextView mTvLoading = ViewBindings.findChildViewById(rootView, id);
      if (mTvLoading == null) {
        break missingId;
      }

      return new ViewDialogAdsBinding((RelativeLayout) rootView, cardView, mProgressBar, mTvAd,
          mTvLoading);
    }
    // Resolves the id kept from the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

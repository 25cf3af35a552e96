/*
 * Gives typed access to the rating dialog layout: a ConstraintLayout root with fourteen required
 * children, among them text views, images, several container layouts and the app's own RatingBar
 * widget. The inflate overloads build the tree and pass its root to bind. bind looks up the
 * children one by one in field order and stops at the first one absent. The constructor runs only
 * when all fourteen are found, so no binding ever holds a null view.
 */
package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;
import com.elnovik.prankapp.widget.RatingBar;

public final class ViewDialogRateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mButtonRate;

  @NonNull
  public final ImageView mImgEmoji;

  @NonNull
  public final ImageView mImgHandler;

  @NonNull
  public final ImageView mImgShinning;

  /**
   * Typed as the RatingBar from the app's widget package, not the Android framework one, so the
   * view with this id must be of that class.
   */
  @NonNull
  public final RatingBar mRatingBar;

  @NonNull
  public final AppCompatTextView mTvHand;

  @NonNull
  public final AppCompatTextView mTvResultTip;

  @NonNull
  public final AppCompatTextView mTvResultTitle;

  @NonNull
  public final RelativeLayout mViewCancel;

  @NonNull
  public final LinearLayout mViewEmoji;

  @NonNull
  public final RelativeLayout mViewMain;

  @NonNull
  public final RelativeLayout mViewRateSuggest;

  @NonNull
  public final RelativeLayout mViewStar;

  /**
   * Backed by the id rate_tip_layout; the field name is that id in camel case.
   */
  @NonNull
  public final LinearLayout rateTipLayout;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ViewDialogRateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mButtonRate, @NonNull ImageView mImgEmoji,
      @NonNull ImageView mImgHandler, @NonNull ImageView mImgShinning,
      @NonNull RatingBar mRatingBar, @NonNull AppCompatTextView mTvHand,
      @NonNull AppCompatTextView mTvResultTip, @NonNull AppCompatTextView mTvResultTitle,
      @NonNull RelativeLayout mViewCancel, @NonNull LinearLayout mViewEmoji,
      @NonNull RelativeLayout mViewMain, @NonNull RelativeLayout mViewRateSuggest,
      @NonNull RelativeLayout mViewStar, @NonNull LinearLayout rateTipLayout) {
    this.rootView = rootView;
    this.mButtonRate = mButtonRate;
    this.mImgEmoji = mImgEmoji;
    this.mImgHandler = mImgHandler;
    this.mImgShinning = mImgShinning;
    this.mRatingBar = mRatingBar;
    this.mTvHand = mTvHand;
    this.mTvResultTip = mTvResultTip;
    this.mTvResultTitle = mTvResultTitle;
    this.mViewCancel = mViewCancel;
    this.mViewEmoji = mViewEmoji;
    this.mViewMain = mViewMain;
    this.mViewRateSuggest = mViewRateSuggest;
    this.mViewStar = mViewStar;
    this.rateTipLayout = rateTipLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than the parent; a true
    // attachToParent needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.view_dialog_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDialogRateBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so only the first missing id is reported: if both mImgEmoji
      // and mViewStar were absent, the break at the mImgEmoji check leaves id as R.id.mImgEmoji
      // and the later lookups never run.
      id = R.id.mButtonRate;
      AppCompatTextView mButtonRate = ViewBindings.findChildViewById(rootView, id);
      if (mButtonRate == null) {
        break missingId;
      }

      id = R.id.mImgEmoji;
      ImageView mImgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (mImgEmoji == null) {
        break missingId;
      }

      id = R.id.mImgHandler;
      ImageView mImgHandler = ViewBindings.findChildViewById(rootView, id);
      if (mImgHandler == null) {
        break missingId;
      }

      id = R.id.mImgShinning;
      ImageView mImgShinning = ViewBindings.findChildViewById(rootView, id);
      if (mImgShinning == null) {
        break missingId;
      }

      id = R.id.mRatingBar;
      // The generic lookup's result is cast to the target type on assignment, so a view with this
      // id but another class fails here with ClassCastException rather than the missing-view
      // error.
      RatingBar mRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (mRatingBar == null) {
        break missingId;
      }

      id = R.id.mTvHand;
      AppCompatTextView mTvHand = ViewBindings.findChildViewById(rootView, id);
      if (mTvHand == null) {
        break missingId;
      }

      id = R.id.mTvResultTip;
      AppCompatTextView mTvResultTip = ViewBindings.findChildViewById(rootView, id);
      if (mTvResultTip == null) {
        break missingId;
      }

      id = R.id.mTvResultTitle;
      AppCompatTextView mTvResultTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvResultTitle == null) {
        break missingId;
      }

      id = R.id.mViewCancel;
      RelativeLayout mViewCancel = ViewBindings.findChildViewById(rootView, id);
      if (mViewCancel == null) {
        break missingId;
      }

      id = R.id.mViewEmoji;
      LinearLayout mViewEmoji = ViewBindings.findChildViewById(rootView, id);
      if (mViewEmoji == null) {
        break missingId;
      }

      id = R.id.mViewMain;
      RelativeLayout mViewMain = ViewBindings.findChildViewById(rootView, id);
      if (mViewMain == null) {
        break missingId;
      }

      id = R.id.mViewRateSuggest;
      RelativeLayout mViewRateSuggest = ViewBindings.findChildViewById(rootView, id);
      if (mViewRateSuggest == null) {
        break missingId;
      }

      id = R.id.mViewStar;
      RelativeLayout mViewStar = ViewBindings.findChildViewById(rootView, id);
      if (mViewStar == null) {
        break missingId;
      }

      id = R.id.rate_tip_layout;
      LinearLayout rateTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateTipLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; it runs
      // only after all fourteen children were found.
      return new ViewDialogRateBinding((ConstraintLayout) rootView, mButtonRate, mImgEmoji,
          mImgHandler, mImgShinning, mRatingBar, mTvHand, mTvResultTip, mTvResultTitle, mViewCancel,
          mViewEmoji, mViewMain, mViewRateSuggest, mViewStar, rateTipLayout);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the thirteen child views of the activity_vibration_setting layout,
 * together with its ConstraintLayout root. Inflation goes through inflate, which always finishes
 * by calling bind, and bind can also be used on its own with an existing tree. bind fetches each
 * id in turn, stops at the first one that is absent, and builds the instance only when all
 * thirteen are present. Fields are final and public, and nothing changes them after construction.
 */
package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityVibrationSettingBinding implements ViewBinding {
    /**
     * Kept private; getRoot is the only way out, and it returns this exact view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cvSelectMode;

    @NonNull
    public final AppCompatImageButton ivBack;

    /**
     * The mImgApply, mTvApply and mViewApply fields keep the layout's own id names, so their
     * lookups in bind use R.id.mImgApply and the like, not snake_case ids.
     */
    @NonNull
    public final AppCompatImageView mImgApply;

    @NonNull
    public final AppCompatTextView mTvApply;

    @NonNull
    public final LinearLayout mViewApply;

    @NonNull
    public final FrameLayout myTemplate;

    @NonNull
    public final AppCompatTextView tvOff;

    @NonNull
    public final AppCompatTextView tvOn;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVibrationDefault;

    @NonNull
    public final TextView tvVibrationHeartBeat;

    @NonNull
    public final TextView tvVibrationStrong;

    @NonNull
    public final TextView tvVibrationTicktock;

    /**
     * Reachable only from bind, so every argument has already passed a null check; no further
     * validation happens here.
     */
    private ActivityVibrationSettingBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final MaterialCardView cvSelectMode,
            @NonNull final AppCompatImageButton ivBack,
            @NonNull final AppCompatImageView mImgApply, @NonNull final AppCompatTextView mTvApply,
            @NonNull final LinearLayout mViewApply, @NonNull final FrameLayout myTemplate,
            @NonNull final AppCompatTextView tvOff, @NonNull final AppCompatTextView tvOn,
            @NonNull final TextView tvTitle, @NonNull final TextView tvVibrationDefault,
            @NonNull final TextView tvVibrationHeartBeat,
            @NonNull final TextView tvVibrationStrong,
            @NonNull final TextView tvVibrationTicktock) {
        this.rootView = rootView;
        this.cvSelectMode = cvSelectMode;
        this.ivBack = ivBack;
        this.mImgApply = mImgApply;
        this.mTvApply = mTvApply;
        this.mViewApply = mViewApply;
        this.myTemplate = myTemplate;
        this.tvOff = tvOff;
        this.tvOn = tvOn;
        this.tvTitle = tvTitle;
        this.tvVibrationDefault = tvVibrationDefault;
        this.tvVibrationHeartBeat = tvVibrationHeartBeat;
        this.tvVibrationStrong = tvVibrationStrong;
        this.tvVibrationTicktock = tvVibrationTicktock;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVibrationSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching; the root's XML layout parameters then have no
        // container to be resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVibrationSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, so the returned view is always the layout root; attaching
        // happens separately below.
        View root = inflater.inflate(R.layout.activity_vibration_setting, parent, false);
        // A true flag with a null parent fails at addView, so callers who want attaching must pass
        // a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVibrationSettingBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // Leaving this labelled block early is the only way to reach the exception; the normal
        // result is returned from inside it.
        missingId: {
            // findChildViewById returns null when no view below rootView carries the id, and casts
            // any match to the declared type, so a view of a different class fails with
            // ClassCastException at that assignment.
            id = R.id.cv_select_mode;
            MaterialCardView cvSelectMode = ViewBindings.findChildViewById(rootView, id);
            if (cvSelectMode == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.mImgApply;
            AppCompatImageView mImgApply = ViewBindings.findChildViewById(rootView, id);
            if (mImgApply == null) {
                break missingId;
            }

            id = R.id.mTvApply;
            AppCompatTextView mTvApply = ViewBindings.findChildViewById(rootView, id);
            if (mTvApply == null) {
                break missingId;
            }

            id = R.id.mViewApply;
            LinearLayout mViewApply = ViewBindings.findChildViewById(rootView, id);
            if (mViewApply == null) {
                break missingId;
            }

            id = R.id.myTemplate;
            FrameLayout myTemplate = ViewBindings.findChildViewById(rootView, id);
            if (myTemplate == null) {
                break missingId;
            }

            // If tv_off were missing, id would still equal R.id.tv_off when the block is left, and
            // the message would name tv_off; tv_on and the later ids would go unchecked.
            id = R.id.tv_off;
            AppCompatTextView tvOff = ViewBindings.findChildViewById(rootView, id);
            if (tvOff == null) {
                break missingId;
            }

            id = R.id.tv_on;
            AppCompatTextView tvOn = ViewBindings.findChildViewById(rootView, id);
            if (tvOn == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_vibration_default;
            TextView tvVibrationDefault = ViewBindings.findChildViewById(rootView, id);
            if (tvVibrationDefault == null) {
                break missingId;
            }

            id = R.id.tv_vibration_heart_beat;
            TextView tvVibrationHeartBeat = ViewBindings.findChildViewById(rootView, id);
            if (tvVibrationHeartBeat == null) {
                break missingId;
            }

            id = R.id.tv_vibration_strong;
            TextView tvVibrationStrong = ViewBindings.findChildViewById(rootView, id);
            if (tvVibrationStrong == null) {
                break missingId;
            }

            id = R.id.tv_vibration_ticktock;
            TextView tvVibrationTicktock = ViewBindings.findChildViewById(rootView, id);
            if (tvVibrationTicktock == null) {
                break missingId;
            }

            // Casting rootView to ConstraintLayout requires the layout's top element to be one;
            // any other root type throws ClassCastException here.
            return new ActivityVibrationSettingBinding((ConstraintLayout) rootView, cvSelectMode,
                    ivBack, mImgApply, mTvApply, mViewApply, myTemplate, tvOff, tvOn, tvTitle,
                    tvVibrationDefault, tvVibrationHeartBeat, tvVibrationStrong,
                    tvVibrationTicktock);
        }
        // getResourceName expands the stored numeric id into its package:type/entry name so that
        // the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view with NullPointerException, so bind never hands back null or a
        // partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

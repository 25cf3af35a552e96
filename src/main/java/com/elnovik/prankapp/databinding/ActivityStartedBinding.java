/*
 * Holds typed references to the views of the activity_started layout, so callers do not need their
 * own lookups. There are two ways in: one of the two inflate methods, or bind on a tree that is
 * already inflated. Both end in bind, which looks up all sixteen child ids in a fixed order and
 * calls the private constructor only after every lookup has succeeded. Every public field is final
 * and set once, so a binding either holds all its views or is never created. A missing id ends in
 * a NullPointerException that names that id.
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

public final class ActivityStartedBinding implements ViewBinding {
    /**
     * Root of the inflated tree; it is kept private and reached only through getRoot, while the
     * child views are public fields.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView cvIcon;

    @NonNull
    public final ImageView cvIcon2;

    @NonNull
    public final ImageView cvIcon3;

    /**
     * The three circle fields are typed as plain View, so callers need a cast for anything beyond
     * View methods; bind asks for them as View and checks no narrower type.
     */
    @NonNull
    public final View ivCircle1;

    @NonNull
    public final View ivCircle2;

    @NonNull
    public final View ivCircle3;

    @NonNull
    public final ImageView ivStarted1;

    @NonNull
    public final ImageView ivStarted2;

    @NonNull
    public final ImageView ivStarted3;

    @NonNull
    public final ImageView ivStartedLeft;

    @NonNull
    public final ImageView ivStartedRight;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvGetStarted;

    @NonNull
    public final ConstraintLayout viewText1;

    @NonNull
    public final ConstraintLayout viewText2;

    @NonNull
    public final ConstraintLayout viewText3;

    /**
     * Private so that instances come only from bind, after each reference has been checked for
     * null; the arguments are stored exactly as given.
     */
    private ActivityStartedBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final ImageView cvIcon, @NonNull final ImageView cvIcon2,
            @NonNull final ImageView cvIcon3, @NonNull final View ivCircle1,
            @NonNull final View ivCircle2, @NonNull final View ivCircle3,
            @NonNull final ImageView ivStarted1, @NonNull final ImageView ivStarted2,
            @NonNull final ImageView ivStarted3, @NonNull final ImageView ivStartedLeft,
            @NonNull final ImageView ivStartedRight, @NonNull final TextView tvContent,
            @NonNull final TextView tvGetStarted, @NonNull final ConstraintLayout viewText1,
            @NonNull final ConstraintLayout viewText2, @NonNull final ConstraintLayout viewText3) {
        this.rootView = rootView;
        this.cvIcon = cvIcon;
        this.cvIcon2 = cvIcon2;
        this.cvIcon3 = cvIcon3;
        this.ivCircle1 = ivCircle1;
        this.ivCircle2 = ivCircle2;
        this.ivCircle3 = ivCircle3;
        this.ivStarted1 = ivStarted1;
        this.ivStarted2 = ivStarted2;
        this.ivStarted3 = ivStarted3;
        this.ivStartedLeft = ivStartedLeft;
        this.ivStartedRight = ivStartedRight;
        this.tvContent = tvContent;
        this.tvGetStarted = tvGetStarted;
        this.viewText1 = viewText1;
        this.viewText2 = viewText2;
        this.viewText3 = viewText3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object that bind received, not a copy or a fresh lookup.
        return rootView;
    }

    @NonNull
    public static ActivityStartedBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root's XML layout parameters are not resolved against any
        // container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStartedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the returned view is the layout root itself rather
        // than the parent; parent is still passed so the root gets layout parameters suited to
        // that parent's type.
        View root = inflater.inflate(R.layout.activity_started, parent, false);
        // When attachToParent is true, parent must be non-null because addView is called on it;
        // adding the view before bind does not change the lookups, which search only below root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStartedBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // Every failed lookup jumps out of this labelled block to the shared error path below;
        // reaching the return inside it means all sixteen views were found.
        missingId: {
            // ViewBindings.findChildViewById searches below rootView and yields null when no view
            // there has the id; each result is checked before the next id is assigned.
            id = R.id.cv_icon;
            ImageView cvIcon = ViewBindings.findChildViewById(rootView, id);
            if (cvIcon == null) {
                break missingId;
            }

            id = R.id.cv_icon2;
            ImageView cvIcon2 = ViewBindings.findChildViewById(rootView, id);
            if (cvIcon2 == null) {
                break missingId;
            }

            // The order matters for the error message: if cv_icon3 were absent, the failure would
            // name cv_icon3, and iv_circle1 and the later ids would never be looked up.
            id = R.id.cv_icon3;
            ImageView cvIcon3 = ViewBindings.findChildViewById(rootView, id);
            if (cvIcon3 == null) {
                break missingId;
            }

            id = R.id.iv_circle1;
            View ivCircle1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCircle1 == null) {
                break missingId;
            }

            id = R.id.iv_circle2;
            View ivCircle2 = ViewBindings.findChildViewById(rootView, id);
            if (ivCircle2 == null) {
                break missingId;
            }

            id = R.id.iv_circle3;
            View ivCircle3 = ViewBindings.findChildViewById(rootView, id);
            if (ivCircle3 == null) {
                break missingId;
            }

            id = R.id.iv_started_1;
            ImageView ivStarted1 = ViewBindings.findChildViewById(rootView, id);
            if (ivStarted1 == null) {
                break missingId;
            }

            id = R.id.iv_started_2;
            ImageView ivStarted2 = ViewBindings.findChildViewById(rootView, id);
            if (ivStarted2 == null) {
                break missingId;
            }

            id = R.id.iv_started_3;
            ImageView ivStarted3 = ViewBindings.findChildViewById(rootView, id);
            if (ivStarted3 == null) {
                break missingId;
            }

            id = R.id.iv_started_left;
            ImageView ivStartedLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivStartedLeft == null) {
                break missingId;
            }

            id = R.id.iv_started_right;
            ImageView ivStartedRight = ViewBindings.findChildViewById(rootView, id);
            if (ivStartedRight == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_get_started;
            TextView tvGetStarted = ViewBindings.findChildViewById(rootView, id);
            if (tvGetStarted == null) {
                break missingId;
            }

            id = R.id.view_text_1;
            ConstraintLayout viewText1 = ViewBindings.findChildViewById(rootView, id);
            if (viewText1 == null) {
                break missingId;
            }

            id = R.id.view_text_2;
            ConstraintLayout viewText2 = ViewBindings.findChildViewById(rootView, id);
            if (viewText2 == null) {
                break missingId;
            }

            id = R.id.view_text_3;
            ConstraintLayout viewText3 = ViewBindings.findChildViewById(rootView, id);
            if (viewText3 == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; a root of any other type
            // throws ClassCastException here instead of the missing-view error.
            return new ActivityStartedBinding((ConstraintLayout) rootView, cvIcon, cvIcon2,
                    cvIcon3, ivCircle1, ivCircle2, ivCircle3, ivStarted1, ivStarted2, ivStarted3,
                    ivStartedLeft, ivStartedRight, tvContent, tvGetStarted, viewText1, viewText2,
                    viewText3);
        }
        // id still holds the id whose lookup failed, and getResourceName turns it into the
        // package:type/entry form, for example a name ending in id/cv_icon3.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps the method's non-null promise for every caller.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the activity_video_call layout to sixteen typed fields plus its ConstraintLayout root; the
 * child views include a CameraView, a media3 PlayerView and a LottieAnimationView from third-party
 * libraries. Whichever inflate method is called, the work ends in bind. bind walks the ids in a
 * set order, exits to a single error path on the first absent one, and otherwise passes every
 * reference to the private constructor. The result is immutable: each public field is final and is
 * assigned exactly once.
 */
package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.elnovik.prankapp.R;
import com.elnovik.prankapp.widget.PressedImageView;
import com.google.android.material.card.MaterialCardView;
import com.otaliastudios.cameraview.CameraView;

public final class ActivityVideoCallBinding implements ViewBinding {
    /**
     * The root is private and returned unchanged by getRoot; everything else is exposed directly
     * as a field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * bgTool is declared as plain View, so no subtype is required of it in the layout; the other
     * fields demand the exact classes shown, or a subclass.
     */
    @NonNull
    public final View bgTool;

    /**
     * The four button fields share the app's PressedImageView type, and each must be declared with
     * that class in the layout.
     */
    @NonNull
    public final PressedImageView btnAudio;

    @NonNull
    public final PressedImageView btnCamera;

    @NonNull
    public final PressedImageView btnStopCall;

    @NonNull
    public final PressedImageView btnVolume;

    @NonNull
    public final CameraView camera;

    @NonNull
    public final ConstraintLayout clVideo;

    @NonNull
    public final ConstraintLayout clVoiceCall;

    @NonNull
    public final MaterialCardView cvAvatar;

    @NonNull
    public final CardView cvCamera;

    @NonNull
    public final FrameLayout frAdContainer;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final ImageView ivFullAvatar;

    @NonNull
    public final PlayerView mPlayerView;

    @NonNull
    public final LottieAnimationView spinKit;

    @NonNull
    public final TextView tvTimeCall;

    /**
     * Only bind calls this, after all sixteen references have been found, so each stored field is
     * non-null.
     */
    private ActivityVideoCallBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final View bgTool, @NonNull final PressedImageView btnAudio,
            @NonNull final PressedImageView btnCamera, @NonNull final PressedImageView btnStopCall,
            @NonNull final PressedImageView btnVolume, @NonNull final CameraView camera,
            @NonNull final ConstraintLayout clVideo, @NonNull final ConstraintLayout clVoiceCall,
            @NonNull final MaterialCardView cvAvatar, @NonNull final CardView cvCamera,
            @NonNull final FrameLayout frAdContainer, @NonNull final ImageView ivAvatar,
            @NonNull final ImageView ivFullAvatar, @NonNull final PlayerView mPlayerView,
            @NonNull final LottieAnimationView spinKit, @NonNull final TextView tvTimeCall) {
        this.rootView = rootView;
        this.bgTool = bgTool;
        this.btnAudio = btnAudio;
        this.btnCamera = btnCamera;
        this.btnStopCall = btnStopCall;
        this.btnVolume = btnVolume;
        this.camera = camera;
        this.clVideo = clVideo;
        this.clVoiceCall = clVoiceCall;
        this.cvAvatar = cvAvatar;
        this.cvCamera = cvCamera;
        this.frAdContainer = frAdContainer;
        this.ivAvatar = ivAvatar;
        this.ivFullAvatar = ivFullAvatar;
        this.mPlayerView = mPlayerView;
        this.spinKit = spinKit;
        this.tvTimeCall = tvTimeCall;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching; layout parameters on the
        // root element go unresolved.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root; parent, when given,
        // only shapes the root's layout parameters.
        View root = inflater.inflate(R.layout.activity_video_call, parent, false);
        // Attaching calls parent.addView, so a true flag needs a non-null parent; bind runs
        // afterwards and is unaffected because it searches only below root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoCallBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // Any null lookup breaks out to the error code after this block; falling through to its
        // end never happens, because the block ends in a return.
        missingId: {
            // ViewBindings.findChildViewById looks only below rootView; it returns null on no
            // match and otherwise casts to the requested type, so, for example, a plain ImageView
            // under the btnAudio id would throw ClassCastException at the PressedImageView
            // assignment.
            id = R.id.bgTool;
            View bgTool = ViewBindings.findChildViewById(rootView, id);
            if (bgTool == null) {
                break missingId;
            }

            id = R.id.btnAudio;
            PressedImageView btnAudio = ViewBindings.findChildViewById(rootView, id);
            if (btnAudio == null) {
                break missingId;
            }

            id = R.id.btnCamera;
            PressedImageView btnCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnCamera == null) {
                break missingId;
            }

            id = R.id.btnStopCall;
            PressedImageView btnStopCall = ViewBindings.findChildViewById(rootView, id);
            if (btnStopCall == null) {
                break missingId;
            }

            // Ids in this layout mix styles (btnCamera, btn_volume, cl_video, frAdContainer), so
            // each R.id name here must match the XML exactly.
            id = R.id.btn_volume;
            PressedImageView btnVolume = ViewBindings.findChildViewById(rootView, id);
            if (btnVolume == null) {
                break missingId;
            }

            // If camera were the first missing view, id would hold R.id.camera at the break, the
            // message would name camera, and cl_video onward would not be searched.
            id = R.id.camera;
            CameraView camera = ViewBindings.findChildViewById(rootView, id);
            if (camera == null) {
                break missingId;
            }

            id = R.id.cl_video;
            ConstraintLayout clVideo = ViewBindings.findChildViewById(rootView, id);
            if (clVideo == null) {
                break missingId;
            }

            id = R.id.cl_voice_call;
            ConstraintLayout clVoiceCall = ViewBindings.findChildViewById(rootView, id);
            if (clVoiceCall == null) {
                break missingId;
            }

            id = R.id.cv_avatar;
            MaterialCardView cvAvatar = ViewBindings.findChildViewById(rootView, id);
            if (cvAvatar == null) {
                break missingId;
            }

            id = R.id.cv_camera;
            CardView cvCamera = ViewBindings.findChildViewById(rootView, id);
            if (cvCamera == null) {
                break missingId;
            }

            id = R.id.frAdContainer;
            FrameLayout frAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (frAdContainer == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_full_avatar;
            ImageView ivFullAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivFullAvatar == null) {
                break missingId;
            }

            id = R.id.mPlayerView;
            PlayerView mPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (mPlayerView == null) {
                break missingId;
            }

            id = R.id.spinKit;
            LottieAnimationView spinKit = ViewBindings.findChildViewById(rootView, id);
            if (spinKit == null) {
                break missingId;
            }

            id = R.id.tv_time_call;
            TextView tvTimeCall = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeCall == null) {
                break missingId;
            }

            // The cast needs a ConstraintLayout at the top of the layout; otherwise
            // ClassCastException comes from here, not the missing-view message.
            return new ActivityVideoCallBinding((ConstraintLayout) rootView, bgTool, btnAudio,
                    btnCamera, btnStopCall, btnVolume, camera, clVideo, clVoiceCall, cvAvatar,
                    cvCamera, frAdContainer, ivAvatar, ivFullAvatar, mPlayerView, spinKit,
                    tvTimeCall);
        }
        // Uses the id from the failed step and resolves it to its package:type/entry resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException carries that name, so the failing layout entry can be found
        // without a debugger.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

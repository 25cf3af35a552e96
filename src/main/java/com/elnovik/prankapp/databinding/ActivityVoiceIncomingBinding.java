/*
 * Binds the activity_voice_incoming layout to ten typed child views under a ConstraintLayout root.
 * Its IDs are the same as those of the video incoming binding, without rippleBackground. inflate
 * creates the view tree from the layout resource and always routes its root through bind. bind
 * checks every ID in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException naming the first ID it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;
import com.elnovik.prankapp.widget.PressedImageView;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityVoiceIncomingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgTool;

  @NonNull
  public final PressedImageView btnAccept;

  @NonNull
  public final PressedImageView btnDecline;

  @NonNull
  public final FrameLayout frAdContainer;

  @NonNull
  public final RoundedImageView imgAvatar;

  @NonNull
  public final ImageView ivBgBlur;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDecline;

  @NonNull
  public final TextView tvDesIncoming;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, and only after each of the ten lookups has succeeded. The fields are
   * final and set once here.
   */
  private ActivityVoiceIncomingBinding(@NonNull ConstraintLayout rootView, @NonNull View bgTool,
      @NonNull PressedImageView btnAccept, @NonNull PressedImageView btnDecline,
      @NonNull FrameLayout frAdContainer, @NonNull RoundedImageView imgAvatar,
      @NonNull ImageView ivBgBlur, @NonNull TextView tvAccept, @NonNull TextView tvDecline,
      @NonNull TextView tvDesIncoming, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bgTool = bgTool;
    this.btnAccept = btnAccept;
    this.btnDecline = btnDecline;
    this.frAdContainer = frAdContainer;
    this.imgAvatar = imgAvatar;
    this.ivBgBlur = ivBgBlur;
    this.tvAccept = tvAccept;
    this.tvDecline = tvDecline;
    this.tvDesIncoming = tvDesIncoming;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no LayoutParams are generated for the root and nothing is attached; the
    // caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the root is added to parent afterwards only when
    // attachToParent asks for it.
    View root = inflater.inflate(R.layout.activity_voice_incoming, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceIncomingBinding bind(@NonNull View rootView) {
    int id;
    // A break from any check below skips the constructor call and lands on the throw, with id set
    // to the resource whose lookup returned null.
    missingId: {
      id = R.id.bgTool;
      // The search covers rootView's descendants only, and a view with this ID sitting at the root
      // itself would not be found.
      View bgTool = ViewBindings.findChildViewById(rootView, id);
      if (bgTool == null) {
        break missingId;
      }

      id = R.id.btnAccept;
      PressedImageView btnAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnAccept == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      PressedImageView btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.frAdContainer;
      FrameLayout frAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (frAdContainer == null) {
        break missingId;
      }

      id = R.id.imgAvatar;
      RoundedImageView imgAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imgAvatar == null) {
        break missingId;
      }

      id = R.id.ivBgBlur;
      ImageView ivBgBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivBgBlur == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvDecline;
      TextView tvDecline = ViewBindings.findChildViewById(rootView, id);
      if (tvDecline == null) {
        break missingId;
      }

      id = R.id.tvDesIncoming;
      TextView tvDesIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvDesIncoming == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; a different root type
      // fails here with ClassCastException.
      return new ActivityVoiceIncomingBinding((ConstraintLayout) rootView, bgTool, btnAccept,
          btnDecline, frAdContainer, imgAvatar, ivBgBlur, tvAccept, tvDecline, tvDesIncoming,
          tvName);
    }
    // getResourceName turns the failing int ID into its full resource name. If several views are
    // missing, only the earliest in check order, starting at bgTool, is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

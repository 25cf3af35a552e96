package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFakeCall;

  @NonNull
  public final ImageView ivFakeVideo;

  @NonNull
  public final LinearLayout lnItemFakeCall;

  @NonNull
  public final LinearLayout lnItemElnoVik;

  @NonNull
  public final FrameLayout myTemplate;

  @NonNull
  public final ProgressBar prgLoading;

  @NonNull
  public final TextView tvMoreFakeCall;

  /**
   * Filled from the id tv_more_fake_video_call, not from an id that matches the field name. A
   * change to that id in the layout must be mirrored in bind.
   */
  @NonNull
  public final TextView tvMoreElnoVik;

  @NonNull
  public final ConstraintLayout viewContent;

  @NonNull
  public final ConstraintLayout viewFakeCall;

  @NonNull
  public final ConstraintLayout viewFakeVideo;

  /**
   * Holds the binding built from the view_header child, not the raw view. Access to the header's
   * own views goes through this object.
   */
  @NonNull
  public final LayoutHeaderHomeBinding viewHeader;

  /**
   * Typed as plain View, so any view class placed under the viewLine id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private ActivityHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivFakeCall,
      @NonNull ImageView ivFakeVideo, @NonNull LinearLayout lnItemFakeCall,
      @NonNull LinearLayout lnItemElnoVik, @NonNull FrameLayout myTemplate,
      @NonNull ProgressBar prgLoading, @NonNull TextView tvMoreFakeCall,
      @NonNull TextView tvMoreElnoVik, @NonNull ConstraintLayout viewContent,
      @NonNull ConstraintLayout viewFakeCall, @NonNull ConstraintLayout viewFakeVideo,
      @NonNull LayoutHeaderHomeBinding viewHeader, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivFakeCall = ivFakeCall;
    this.ivFakeVideo = ivFakeVideo;
    this.lnItemFakeCall = lnItemFakeCall;
    this.lnItemElnoVik = lnItemElnoVik;
    this.myTemplate = myTemplate;
    this.prgLoading = prgLoading;
    this.tvMoreFakeCall = tvMoreFakeCall;
    this.tvMoreElnoVik = tvMoreElnoVik;
    this.viewContent = viewContent;
    this.viewFakeCall = viewFakeCall;
    this.viewFakeVideo = viewFakeVideo;
    this.viewHeader = viewHeader;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root without parent layout parameters. The caller is responsible for
    // adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters here. Attaching waits for addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching. A null result then breaks out with that id
    // still set, ready for the error message.
    missingId: {
      id = R.id.ivFakeCall;
      ImageView ivFakeCall = ViewBindings.findChildViewById(rootView, id);
      if (ivFakeCall == null) {
        break missingId;
      }

      id = R.id.ivFakeVideo;
      ImageView ivFakeVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivFakeVideo == null) {
        break missingId;
      }

      id = R.id.lnItemFakeCall;
      LinearLayout lnItemFakeCall = ViewBindings.findChildViewById(rootView, id);
      if (lnItemFakeCall == null) {
        break missingId;
      }

      id = R.id.lnItemElnoVik;
      LinearLayout lnItemElnoVik = ViewBindings.findChildViewById(rootView, id);
      if (lnItemElnoVik == null) {
        break missingId;
      }

      id = R.id.myTemplate;
      FrameLayout myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.prg_loading;
      ProgressBar prgLoading = ViewBindings.findChildViewById(rootView, id);
      if (prgLoading == null) {
        break missingId;
      }

      id = R.id.tv_more_fake_call;
      TextView tvMoreFakeCall = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFakeCall == null) {
        break missingId;
      }

      // This lookup feeds tvMoreElnoVik, which is why the id and the variable name differ.
      id = R.id.tv_more_fake_video_call;
      TextView tvMoreElnoVik = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreElnoVik == null) {
        break missingId;
      }

      id = R.id.view_content;
      ConstraintLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_fake_call;
      ConstraintLayout viewFakeCall = ViewBindings.findChildViewById(rootView, id);
      if (viewFakeCall == null) {
        break missingId;
      }

      id = R.id.view_fake_video;
      ConstraintLayout viewFakeVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewFakeVideo == null) {
        break missingId;
      }

      id = R.id.view_header;
      // Fetched as a plain View because it is only handed on to the nested bind on the next line.
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }
      // The nested bind runs before viewLine is looked up, so anything it throws surfaces ahead of
      // a missing-viewLine report.
      LayoutHeaderHomeBinding binding_viewHeader = LayoutHeaderHomeBinding.bind(viewHeader);

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Only reached when every lookup succeeded. Casting the root here means a root of another
      // class fails with ClassCastException after the lookups.
      return new ActivityHomeBinding((ConstraintLayout) rootView, ivFakeCall, ivFakeVideo,
          lnItemFakeCall, lnItemElnoVik, myTemplate, prgLoading, tvMoreFakeCall,
          tvMoreElnoVik, viewContent, viewFakeCall, viewFakeVideo, binding_viewHeader,
          viewLine);
    }
    // Converts the leftover numeric id into a resource name. For example, a missing prg_loading
    // produces a message ending in that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

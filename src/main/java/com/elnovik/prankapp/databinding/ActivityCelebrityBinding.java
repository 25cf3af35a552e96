/*
 * View binding for the activity_celebrity layout. inflate inflates the layout and delegates to
 * bind. bind finds the template frame, the recycler list and the header by id, and fails with the
 * name of the first missing one. The header is wrapped in a LayoutHeaderBinding, and viewTotal
 * takes no lookup.
 */
package com.elnovik.prankapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnovik.prankapp.R;

public final class ActivityCelebrityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout myTemplate;

  @NonNull
  public final RecyclerView rcvCelebrities;

  @NonNull
  public final LayoutHeaderBinding viewHeader;

  @NonNull
  public final ConstraintLayout viewTotal;

  private ActivityCelebrityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout myTemplate, @NonNull RecyclerView rcvCelebrities,
      @NonNull LayoutHeaderBinding viewHeader, @NonNull ConstraintLayout viewTotal) {
    this.rootView = rootView;
    this.myTemplate = myTemplate;
    this.rcvCelebrities = rcvCelebrities;
    this.viewHeader = viewHeader;
    this.viewTotal = viewTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCelebrityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCelebrityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_celebrity, parent, false);
    // Attaching here needs a non-null parent; the inflater itself is never asked to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCelebrityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so the first absent id among myTemplate, rcv_celebrities and
    // view_header is the one reported.
    missingId: {
      id = R.id.myTemplate;
      FrameLayout myTemplate = ViewBindings.findChildViewById(rootView, id);
      if (myTemplate == null) {
        break missingId;
      }

      id = R.id.rcv_celebrities;
      RecyclerView rcvCelebrities = ViewBindings.findChildViewById(rootView, id);
      if (rcvCelebrities == null) {
        break missingId;
      }

      id = R.id.view_header;
      View viewHeader = ViewBindings.findChildViewById(rootView, id);
      if (viewHeader == null) {
        break missingId;
      }
      // The header View is wrapped in its own binding before the object is built.
      LayoutHeaderBinding binding_viewHeader = LayoutHeaderBinding.bind(viewHeader);

      // The root layout itself is the "viewTotal" view.
      ConstraintLayout viewTotal = (ConstraintLayout) rootView;

      // The same object fills both rootView and viewTotal, so getRoot() and viewTotal always refer
      // to one view.
      return new ActivityCelebrityBinding((ConstraintLayout) rootView, myTemplate, rcvCelebrities,
          binding_viewHeader, viewTotal);
    }
    // The id of the failed lookup is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

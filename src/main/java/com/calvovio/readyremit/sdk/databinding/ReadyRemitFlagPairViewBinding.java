/*
 * Binds the flag pair layout to its source flag, destination flag and arrow images. The inflate
 * overloads create the view and pass it to bind. bind checks the three ImageViews in the order
 * arrow, destination, source, then either returns a binding with all of them set or throws naming
 * the first one missing.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;

public final class ReadyRemitFlagPairViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rrmFlagPairArrow;

  @NonNull
  public final ImageView rrmFlagPairDestination;

  @NonNull
  public final ImageView rrmFlagPairSource;

  private ReadyRemitFlagPairViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rrmFlagPairArrow, @NonNull ImageView rrmFlagPairDestination,
      @NonNull ImageView rrmFlagPairSource) {
    this.rootView = rootView;
    this.rrmFlagPairArrow = rrmFlagPairArrow;
    this.rrmFlagPairDestination = rrmFlagPairDestination;
    this.rrmFlagPairSource = rrmFlagPairSource;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadyRemitFlagPairViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is not attached, so the
    // caller adds getRoot() to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadyRemitFlagPairViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ready_remit_flag_pair_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadyRemitFlagPairViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the view being looked up, and after a break it still holds that view's ID. For
      // example, if the arrow is found but the destination is not, the error names the
      // destination's ID.
      id = R.id.rrm_flag_pair_arrow;
      ImageView rrmFlagPairArrow = ViewBindings.findChildViewById(rootView, id);
      if (rrmFlagPairArrow == null) {
        break missingId;
      }

      id = R.id.rrm_flag_pair_destination;
      ImageView rrmFlagPairDestination = ViewBindings.findChildViewById(rootView, id);
      if (rrmFlagPairDestination == null) {
        break missingId;
      }

      id = R.id.rrm_flag_pair_source;
      ImageView rrmFlagPairSource = ViewBindings.findChildViewById(rootView, id);
      if (rrmFlagPairSource == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all three images are found, so a wrong root type
      // surfaces as ClassCastException here.
      return new ReadyRemitFlagPairViewBinding((ConstraintLayout) rootView, rrmFlagPairArrow,
          rrmFlagPairDestination, rrmFlagPairSource);
    }
    // The NullPointerException carries the ID's package:type/entry resource name, not the numeric
    // ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the recipient error field item layout, a ConstraintLayout with one TextView, so the text
 * view is reachable as a typed field. inflate builds the root, optionally adds it to a parent and
 * calls bind.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;

public final class ReadyRemitRecipientErrorFieldItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rrmRecipientErrorFieldItem;

  private ReadyRemitRecipientErrorFieldItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rrmRecipientErrorFieldItem) {
    this.rootView = rootView;
    this.rrmRecipientErrorFieldItem = rrmRecipientErrorFieldItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadyRemitRecipientErrorFieldItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadyRemitRecipientErrorFieldItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so the root is added only by the explicit addView below, while
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.ready_remit_recipient_error_field_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadyRemitRecipientErrorFieldItemBinding bind(@NonNull View rootView) {
    // With a single lookup there is no shared exit, so the missing-ID exception is thrown right
    // where the lookup fails.
    int id = R.id.rrm_recipient_error_field_item;
    TextView rrmRecipientErrorFieldItem = ViewBindings.findChildViewById(rootView, id);
    if (rrmRecipientErrorFieldItem == null) {
      // The resource name, not the raw integer, goes into the message so the missing view can be
      // recognized.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a ConstraintLayout root; passing any other view type throws a
    // ClassCastException.
    return new ReadyRemitRecipientErrorFieldItemBinding((ConstraintLayout) rootView,
        rrmRecipientErrorFieldItem);
  }
}

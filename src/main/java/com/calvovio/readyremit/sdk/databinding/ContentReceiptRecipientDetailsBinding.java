/*
 * Wraps a LinearLayout-rooted receipt section that holds a header text view and a layout of
 * recipient fields, and exposes typed references to both. The inflate overloads build the
 * hierarchy from the layout resource and pass its root to bind. bind finds each required child by
 * ID and either returns an instance holding all references or throws naming the first missing ID.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;

public final class ContentReceiptRecipientDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; both come from the one cast of the root in bind.
   */
  @NonNull
  public final LinearLayout contentReceiptRecipientDetails;

  @NonNull
  public final LinearLayout fieldsLayoutRecipientDetails;

  @NonNull
  public final TextView headerRecipientDetails;

  private ContentReceiptRecipientDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentReceiptRecipientDetails,
      @NonNull LinearLayout fieldsLayoutRecipientDetails, @NonNull TextView headerRecipientDetails) {
    this.rootView = rootView;
    this.contentReceiptRecipientDetails = contentReceiptRecipientDetails;
    this.fieldsLayoutRecipientDetails = fieldsLayoutRecipientDetails;
    this.headerRecipientDetails = headerRecipientDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReceiptRecipientDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can create matching layout params for the root;
   * passing false keeps the returned view the layout root rather than the parent, and addView then
   * does any attaching.
   */
  @NonNull
  public static ContentReceiptRecipientDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_receipt_recipient_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReceiptRecipientDetailsBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout contentReceiptRecipientDetails = (LinearLayout) rootView;

    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // The success path returns inside this block, so the statements after it run only after a
    // break.
    missingId: {
      LinearLayout fieldsLayoutRecipientDetails = ViewBindings.findChildViewById(rootView, R.id.fields_layout_recipient_details);
      if (fieldsLayoutRecipientDetails == null) {
        id = R.id.fields_layout_recipient_details;
        break missingId;
      }

      TextView headerRecipientDetails = ViewBindings.findChildViewById(rootView, R.id.header_recipient_details);
      if (headerRecipientDetails == null) {
        id = R.id.header_recipient_details;
        break missingId;
      }

      return new ContentReceiptRecipientDetailsBinding((LinearLayout) rootView,
          contentReceiptRecipientDetails, fieldsLayoutRecipientDetails, headerRecipientDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

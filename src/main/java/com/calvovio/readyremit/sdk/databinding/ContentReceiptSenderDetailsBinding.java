/*
 * Gives typed access to the sender section of a receipt: a LinearLayout root, a header text view
 * and a layout that holds sender fields. Callers either inflate the layout resource, optionally
 * attaching the result to a parent, or bind an existing hierarchy. Both routes end in bind, which
 * resolves every child by ID before any instance exists, so a constructed binding never holds a
 * null field.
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

public final class ContentReceiptSenderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentReceiptSenderDetails;

  @NonNull
  public final LinearLayout fieldsLayoutSenderDetails;

  @NonNull
  public final TextView headerSenderDetailsContentReceipt;

  private ContentReceiptSenderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentReceiptSenderDetails,
      @NonNull LinearLayout fieldsLayoutSenderDetails,
      @NonNull TextView headerSenderDetailsContentReceipt) {
    this.rootView = rootView;
    this.contentReceiptSenderDetails = contentReceiptSenderDetails;
    this.fieldsLayoutSenderDetails = fieldsLayoutSenderDetails;
    this.headerSenderDetailsContentReceipt = headerSenderDetailsContentReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReceiptSenderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReceiptSenderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is given,
    // which is what bind must receive; the parent still supplies layout params, and addView
    // attaches the root afterwards.
    View root = inflater.inflate(R.layout.content_receipt_sender_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReceiptSenderDetailsBinding bind(@NonNull View rootView) {
    LinearLayout contentReceiptSenderDetails = (LinearLayout) rootView;

    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants; a view with this ID but another type
      // would fail the implicit cast on assignment with ClassCastException.
      LinearLayout fieldsLayoutSenderDetails = ViewBindings.findChildViewById(rootView, R.id.fields_layout_sender_details);
      if (fieldsLayoutSenderDetails == null) {
        id = R.id.fields_layout_sender_details;
        break missingId;
      }

      TextView headerSenderDetailsContentReceipt = ViewBindings.findChildViewById(rootView, R.id.header_sender_details_content_receipt);
      if (headerSenderDetailsContentReceipt == null) {
        id = R.id.header_sender_details_content_receipt;
        break missingId;
      }

      return new ContentReceiptSenderDetailsBinding((LinearLayout) rootView,
          contentReceiptSenderDetails, fieldsLayoutSenderDetails,
          headerSenderDetailsContentReceipt);
    }
    // A break from the block lands here with id set to the child that was not found;
    // getResourceName turns it into the package:id/name form for the message, e.g. one ending in
    // ":id/fields_layout_sender_details".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

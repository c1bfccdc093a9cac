/*
 * Binds the receipt's recipient bank-details section, whose LinearLayout root is exposed both as
 * the root and as contentReceiptRecipientAccountDetails. It also holds an inner field container
 * and a header text view. inflate builds the layout, and bind looks up the two children by ID and
 * throws with the first missing one's resource name.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;
import com.calvovio.readyremit.sdk.internal.input.widget.InputTextView;

public final class ContentReceiptRecipientBankDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentReceiptRecipientAccountDetails;

  @NonNull
  public final LinearLayout fieldsLayoutRecipientAccountDetails;

  @NonNull
  public final InputTextView headerRecipientBankDetailsContentReceipt;

  private ContentReceiptRecipientBankDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentReceiptRecipientAccountDetails,
      @NonNull LinearLayout fieldsLayoutRecipientAccountDetails,
      @NonNull InputTextView headerRecipientBankDetailsContentReceipt) {
    this.rootView = rootView;
    this.contentReceiptRecipientAccountDetails = contentReceiptRecipientAccountDetails;
    this.fieldsLayoutRecipientAccountDetails = fieldsLayoutRecipientAccountDetails;
    this.headerRecipientBankDetailsContentReceipt = headerRecipientBankDetailsContentReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReceiptRecipientBankDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReceiptRecipientBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. When attachToParent is true the root is added by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.content_receipt_recipient_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReceiptRecipientBankDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing-ID check runs.
      LinearLayout contentReceiptRecipientAccountDetails = (LinearLayout) rootView;

      // The field container is looked up before the header, so if both are absent the exception
      // names fields_layout_recipient_account_details.
      id = R.id.fields_layout_recipient_account_details;
      LinearLayout fieldsLayoutRecipientAccountDetails = ViewBindings.findChildViewById(rootView, id);
      if (fieldsLayoutRecipientAccountDetails == null) {
        break missingId;
      }

      id = R.id.header_recipient_bank_details_content_receipt;
      InputTextView headerRecipientBankDetailsContentReceipt = ViewBindings.findChildViewById(rootView, id);
      if (headerRecipientBankDetailsContentReceipt == null) {
        break missingId;
      }

      // The root field and contentReceiptRecipientAccountDetails refer to the same view object.
      return new ContentReceiptRecipientBankDetailsBinding((LinearLayout) rootView,
          contentReceiptRecipientAccountDetails, fieldsLayoutRecipientAccountDetails,
          headerRecipientBankDetailsContentReceipt);
    }
    // Reached only by a break, with id still holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

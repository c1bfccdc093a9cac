/*
 * Binds the receipt's recipient cash-details section: a LinearLayout root, also exposed as
 * contentReceiptRecipientCashDetails, with a header text view, a date-available container and a
 * location field. inflate creates the layout and hands it to bind. bind casts the root, then
 * resolves the three children in order and throws an exception named after the first one that is
 * absent.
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
import com.calvovio.readyremit.sdk.internal.input.widget.InputTextView;

public final class ContentReceiptRecipientCashDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentReceiptRecipientCashDetails;

  @NonNull
  public final TextView headerRecipientCashDetailsContentReceipt;

  @NonNull
  public final LinearLayout layoutDateAvailable;

  @NonNull
  public final InputTextView textReceiptLocation;

  private ContentReceiptRecipientCashDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentReceiptRecipientCashDetails,
      @NonNull TextView headerRecipientCashDetailsContentReceipt,
      @NonNull LinearLayout layoutDateAvailable, @NonNull InputTextView textReceiptLocation) {
    this.rootView = rootView;
    this.contentReceiptRecipientCashDetails = contentReceiptRecipientCashDetails;
    this.headerRecipientCashDetailsContentReceipt = headerRecipientCashDetailsContentReceipt;
    this.layoutDateAvailable = layoutDateAvailable;
    this.textReceiptLocation = textReceiptLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReceiptRecipientCashDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReceiptRecipientCashDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false applies its layout parameters. Attaching happens
    // separately when requested, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.content_receipt_recipient_cash_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReceiptRecipientCashDetailsBinding bind(@NonNull View rootView) {
    // id records the ID of the current lookup so the failure path can name it.
    int id;
    missingId: {
      // No lookup is needed for this view because it is the root. The cast throws
      // ClassCastException for any other root type, ahead of the child checks.
      LinearLayout contentReceiptRecipientCashDetails = (LinearLayout) rootView;

      // The header is typed as a plain TextView, unlike the InputTextView location field, so the
      // layout must declare it with a compatible class or the assignment fails with a cast error.
      id = R.id.header_recipient_cash_details_content_receipt;
      TextView headerRecipientCashDetailsContentReceipt = ViewBindings.findChildViewById(rootView, id);
      if (headerRecipientCashDetailsContentReceipt == null) {
        break missingId;
      }

      id = R.id.layout_date_available;
      LinearLayout layoutDateAvailable = ViewBindings.findChildViewById(rootView, id);
      if (layoutDateAvailable == null) {
        break missingId;
      }

      id = R.id.text_receipt_location;
      InputTextView textReceiptLocation = ViewBindings.findChildViewById(rootView, id);
      if (textReceiptLocation == null) {
        break missingId;
      }

      return new ContentReceiptRecipientCashDetailsBinding((LinearLayout) rootView,
          contentReceiptRecipientCashDetails, headerRecipientCashDetailsContentReceipt,
          layoutDateAvailable, textReceiptLocation);
    }
    // Reached only by a break. For instance, with the header present but layout_date_available
    // absent, the message names layout_date_available and text_receipt_location is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

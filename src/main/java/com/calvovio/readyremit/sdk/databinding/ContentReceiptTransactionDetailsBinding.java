/*
 * Binds the transaction part of a receipt layout: a LinearLayout root with eight row layouts and
 * eleven InputTextView children, all exposed as final fields. inflate turns the layout resource
 * into a view tree and delegates to bind. bind resolves the nineteen children one by one in a
 * fixed order, stops at the first absent ID and throws with its resource name, and otherwise
 * passes every reference to the private constructor. The fields are assigned once there and never
 * change, so a binding stays tied to the one view tree it was built from.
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

public final class ContentReceiptTransactionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same view as rootView; bind casts the root once and hands that object in under
   * both names.
   */
  @NonNull
  public final LinearLayout contentReceiptTransactionDetails;

  @NonNull
  public final LinearLayout layoutConfirmationNumber;

  @NonNull
  public final LinearLayout layoutDateAvailable;

  @NonNull
  public final LinearLayout layoutMethod;

  @NonNull
  public final LinearLayout layoutRecipientGets;

  @NonNull
  public final LinearLayout layoutTotalCost;

  @NonNull
  public final LinearLayout layoutTransferDate;

  @NonNull
  public final LinearLayout layoutTransferFee;

  /**
   * Bound to the view with ID ll_exchange_rate; renaming this field would not change that lookup,
   * which uses the ID in bind.
   */
  @NonNull
  public final LinearLayout llExchangeRate;

  @NonNull
  public final InputTextView textReceiptDestinationCountry;

  @NonNull
  public final InputTextView textReceiptExchangeRate;

  @NonNull
  public final InputTextView textReceiptTheyReceive;

  @NonNull
  public final InputTextView textReceiptTransferConfirmationNumber;

  @NonNull
  public final InputTextView textReceiptTransferCost;

  @NonNull
  public final InputTextView textReceiptTransferDateAvailable;

  @NonNull
  public final InputTextView textReceiptTransferDateAvailableTitle;

  @NonNull
  public final InputTextView textReceiptTransferFee;

  @NonNull
  public final InputTextView textReceiptTransferTransferDate;

  @NonNull
  public final InputTextView textReceiptTransferType;

  @NonNull
  public final InputTextView textReceiptYouSent;

  /**
   * Parameters are positional and many share a type, so passing two LinearLayouts or two
   * InputTextViews in the wrong order would compile and silently wire fields to the wrong views;
   * this order must match the call at the end of bind.
   */
  private ContentReceiptTransactionDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentReceiptTransactionDetails,
      @NonNull LinearLayout layoutConfirmationNumber,
      @NonNull LinearLayout layoutDateAvailable, @NonNull LinearLayout layoutMethod,
      @NonNull LinearLayout layoutRecipientGets, @NonNull LinearLayout layoutTotalCost,
      @NonNull LinearLayout layoutTransferDate, @NonNull LinearLayout layoutTransferFee,
      @NonNull LinearLayout llExchangeRate,
      @NonNull InputTextView textReceiptDestinationCountry,
      @NonNull InputTextView textReceiptExchangeRate, @NonNull InputTextView textReceiptTheyReceive,
      @NonNull InputTextView textReceiptTransferConfirmationNumber,
      @NonNull InputTextView textReceiptTransferCost,
      @NonNull InputTextView textReceiptTransferDateAvailable,
      @NonNull InputTextView textReceiptTransferDateAvailableTitle,
      @NonNull InputTextView textReceiptTransferFee,
      @NonNull InputTextView textReceiptTransferTransferDate,
      @NonNull InputTextView textReceiptTransferType, @NonNull InputTextView textReceiptYouSent) {
    this.rootView = rootView;
    this.contentReceiptTransactionDetails = contentReceiptTransactionDetails;
    this.layoutConfirmationNumber = layoutConfirmationNumber;
    this.layoutDateAvailable = layoutDateAvailable;
    this.layoutMethod = layoutMethod;
    this.layoutRecipientGets = layoutRecipientGets;
    this.layoutTotalCost = layoutTotalCost;
    this.layoutTransferDate = layoutTransferDate;
    this.layoutTransferFee = layoutTransferFee;
    this.llExchangeRate = llExchangeRate;
    this.textReceiptDestinationCountry = textReceiptDestinationCountry;
    this.textReceiptExchangeRate = textReceiptExchangeRate;
    this.textReceiptTheyReceive = textReceiptTheyReceive;
    this.textReceiptTransferConfirmationNumber = textReceiptTransferConfirmationNumber;
    this.textReceiptTransferCost = textReceiptTransferCost;
    this.textReceiptTransferDateAvailable = textReceiptTransferDateAvailable;
    this.textReceiptTransferDateAvailableTitle = textReceiptTransferDateAvailableTitle;
    this.textReceiptTransferFee = textReceiptTransferFee;
    this.textReceiptTransferTransferDate = textReceiptTransferTransferDate;
    this.textReceiptTransferType = textReceiptTransferType;
    this.textReceiptYouSent = textReceiptYouSent;
  }

  /**
   * Returns the root typed as LinearLayout instead of View, so callers can add it to a parent or
   * set it as content without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReceiptTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets the parent but attachToRoot false, so it returns the inflated LinearLayout
   * itself with the parent's layout params applied; with true it would return the parent, and the
   * cast in bind would then act on the wrong view. addView does the attaching afterwards when
   * attachToParent is set.
   */
  @NonNull
  public static ContentReceiptTransactionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_receipt_transaction_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReceiptTransactionDetailsBinding bind(@NonNull View rootView) {
    // Throws ClassCastException if the root of the supplied view tree is not a LinearLayout,
    // before any child lookup runs.
    LinearLayout contentReceiptTransactionDetails = (LinearLayout) rootView;

    // Each required child is looked up in turn; the first missing one is reported.
    int id;
    // Each failed check stores its ID in id and leaves the block with break, skipping the rest;
    // completing every lookup reaches the return, so only a miss gets past the block's end.
    missingId: {
      // The order of these lookups decides which ID is reported: if both layout_method and
      // text_receipt_you_sent were absent, the message would name only layout_method, because its
      // check runs first.
      LinearLayout layoutConfirmationNumber = ViewBindings.findChildViewById(rootView, R.id.layout_confirmation_number);
      if (layoutConfirmationNumber == null) {
        id = R.id.layout_confirmation_number;
        break missingId;
      }

      LinearLayout layoutDateAvailable = ViewBindings.findChildViewById(rootView, R.id.layout_date_available);
      if (layoutDateAvailable == null) {
        id = R.id.layout_date_available;
        break missingId;
      }

      LinearLayout layoutMethod = ViewBindings.findChildViewById(rootView, R.id.layout_method);
      if (layoutMethod == null) {
        id = R.id.layout_method;
        break missingId;
      }

      LinearLayout layoutRecipientGets = ViewBindings.findChildViewById(rootView, R.id.layout_recipient_gets);
      if (layoutRecipientGets == null) {
        id = R.id.layout_recipient_gets;
        break missingId;
      }

      LinearLayout layoutTotalCost = ViewBindings.findChildViewById(rootView, R.id.layout_total_cost);
      if (layoutTotalCost == null) {
        id = R.id.layout_total_cost;
        break missingId;
      }

      LinearLayout layoutTransferDate = ViewBindings.findChildViewById(rootView, R.id.layout_transfer_date);
      if (layoutTransferDate == null) {
        id = R.id.layout_transfer_date;
        break missingId;
      }

      LinearLayout layoutTransferFee = ViewBindings.findChildViewById(rootView, R.id.layout_transfer_fee);
      if (layoutTransferFee == null) {
        id = R.id.layout_transfer_fee;
        break missingId;
      }

      LinearLayout llExchangeRate = ViewBindings.findChildViewById(rootView, R.id.ll_exchange_rate);
      if (llExchangeRate == null) {
        id = R.id.ll_exchange_rate;
        break missingId;
      }

      // The lookup's result type is inferred from the assignment, so a view with this ID that is
      // not an InputTextView fails here with ClassCastException rather than yielding null.
      InputTextView textReceiptDestinationCountry = ViewBindings.findChildViewById(rootView, R.id.text_receipt_destination_country);
      if (textReceiptDestinationCountry == null) {
        id = R.id.text_receipt_destination_country;
        break missingId;
      }

      InputTextView textReceiptExchangeRate = ViewBindings.findChildViewById(rootView, R.id.text_receipt_exchange_rate);
      if (textReceiptExchangeRate == null) {
        id = R.id.text_receipt_exchange_rate;
        break missingId;
      }

      InputTextView textReceiptTheyReceive = ViewBindings.findChildViewById(rootView, R.id.text_receipt_they_receive);
      if (textReceiptTheyReceive == null) {
        id = R.id.text_receipt_they_receive;
        break missingId;
      }

      InputTextView textReceiptTransferConfirmationNumber = ViewBindings.findChildViewById(rootView, R.id.text_receipt_transfer_confirmation_number);
      if (textReceiptTransferConfirmationNumber == null) {
        id = R.id.text_receipt_transfer_confirmation_number;
        break missingId;
      }

      InputTextView textReceiptTransferCost = ViewBindings.findChildViewById(rootView, R.id.text_receipt_transfer_cost);
      if (textReceiptTransferCost == null) {
        id = R.id.text_receipt_transfer_cost;
        break missingId;
      }

      InputTextView textReceiptTransferDateAvailable = ViewBindings.findChildViewById(rootView, R.id.text_receipt_transfer_date_available);
      if (textReceiptTransferDateAvailable == null) {
        id = R.id.text_receipt_transfer_date_available;
        break missingId;
      }

      // This title view and the date-available view above it are separate required children;
      // either one missing aborts the whole bind.
      InputTextView textReceiptTransferDateAvailableTitle = ViewBindings.findChildViewById(rootView, R.id.text_receipt_transfer_date_available_title);
      if (textReceiptTransferDateAvailableTitle == null) {
        id = R.id.text_receipt_transfer_date_available_title;
        break missingId;
      }

      InputTextView textReceiptTransferFee = ViewBindings.findChildViewById(rootView, R.id.text_receipt_transfer_fee);
      if (textReceiptTransferFee == null) {
        id = R.id.text_receipt_transfer_fee;
        break missingId;
      }

      InputTextView textReceiptTransferTransferDate = ViewBindings.findChildViewById(rootView, R.id.text_receipt_transfer_transfer_date);
      if (textReceiptTransferTransferDate == null) {
        id = R.id.text_receipt_transfer_transfer_date;
        break missingId;
      }

      InputTextView textReceiptTransferType = ViewBindings.findChildViewById(rootView, R.id.text_receipt_transfer_type);
      if (textReceiptTransferType == null) {
        id = R.id.text_receipt_transfer_type;
        break missingId;
      }

      // Last lookup; once it succeeds all nineteen children are known non-null, so the constructor
      // call below never receives a null.
      InputTextView textReceiptYouSent = ViewBindings.findChildViewById(rootView, R.id.text_receipt_you_sent);
      if (textReceiptYouSent == null) {
        id = R.id.text_receipt_you_sent;
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root is passed twice, once
      // as rootView and once as contentReceiptTransactionDetails.
      return new ContentReceiptTransactionDetailsBinding((LinearLayout) rootView,
          contentReceiptTransactionDetails, layoutConfirmationNumber, layoutDateAvailable,
          layoutMethod, layoutRecipientGets, layoutTotalCost, layoutTransferDate,
          layoutTransferFee, llExchangeRate, textReceiptDestinationCountry, textReceiptExchangeRate,
          textReceiptTheyReceive, textReceiptTransferConfirmationNumber, textReceiptTransferCost,
          textReceiptTransferDateAvailable, textReceiptTransferDateAvailableTitle,
          textReceiptTransferFee, textReceiptTransferTransferDate, textReceiptTransferType,
          textReceiptYouSent);
    }
    // Only reached after a break; getResourceName gives the full package:id/entry name, so a
    // missing exchange-rate text reports a message ending in ":id/text_receipt_exchange_rate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

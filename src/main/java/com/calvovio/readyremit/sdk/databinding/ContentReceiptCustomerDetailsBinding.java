/*
 * Binds the receipt's customer-details layout: a LinearLayout holding an address-line-two
 * container and seven InputTextView fields for name, two address lines, city, state, zip and
 * country. inflate produces the layout, and bind resolves every child by ID in declaration order
 * before building the binding. A missing child stops the lookup and raises an exception naming its
 * resource. The root must be a LinearLayout because bind casts it.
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

public final class ContentReceiptCustomerDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentReceiptCustomerAddressLineTwoLayout;

  @NonNull
  public final InputTextView textReceiptAddressOne;

  @NonNull
  public final InputTextView textReceiptAddressTwo;

  @NonNull
  public final InputTextView textReceiptCustomerCity;

  @NonNull
  public final InputTextView textReceiptCustomerCountry;

  @NonNull
  public final InputTextView textReceiptCustomerName;

  @NonNull
  public final InputTextView textReceiptCustomerState;

  @NonNull
  public final InputTextView textReceiptCustomerZip;

  /**
   * Private so instances come only from bind, which ensures every argument was found and is
   * non-null.
   */
  private ContentReceiptCustomerDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentReceiptCustomerAddressLineTwoLayout,
      @NonNull InputTextView textReceiptAddressOne, @NonNull InputTextView textReceiptAddressTwo,
      @NonNull InputTextView textReceiptCustomerCity,
      @NonNull InputTextView textReceiptCustomerCountry,
      @NonNull InputTextView textReceiptCustomerName,
      @NonNull InputTextView textReceiptCustomerState,
      @NonNull InputTextView textReceiptCustomerZip) {
    this.rootView = rootView;
    this.contentReceiptCustomerAddressLineTwoLayout = contentReceiptCustomerAddressLineTwoLayout;
    this.textReceiptAddressOne = textReceiptAddressOne;
    this.textReceiptAddressTwo = textReceiptAddressTwo;
    this.textReceiptCustomerCity = textReceiptCustomerCity;
    this.textReceiptCustomerCountry = textReceiptCustomerCountry;
    this.textReceiptCustomerName = textReceiptCustomerName;
    this.textReceiptCustomerState = textReceiptCustomerState;
    this.textReceiptCustomerZip = textReceiptCustomerZip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentReceiptCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentReceiptCustomerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives the root the parent's layout
    // parameters. Attaching is then done by hand when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.content_receipt_customer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentReceiptCustomerDetailsBinding bind(@NonNull View rootView) {
    // id is set before each lookup and left unchanged on break, which is how the failure path
    // below knows which view was missing.
    int id;
    missingId: {
      // This container is looked up first, so if it is absent it is the one reported, even when
      // later fields are missing too.
      id = R.id.content_receipt_customer_address_line_two_layout;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // view has the ID.
      LinearLayout contentReceiptCustomerAddressLineTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentReceiptCustomerAddressLineTwoLayout == null) {
        break missingId;
      }

      id = R.id.text_receipt_address_one;
      InputTextView textReceiptAddressOne = ViewBindings.findChildViewById(rootView, id);
      if (textReceiptAddressOne == null) {
        break missingId;
      }

      id = R.id.text_receipt_address_two;
      InputTextView textReceiptAddressTwo = ViewBindings.findChildViewById(rootView, id);
      if (textReceiptAddressTwo == null) {
        break missingId;
      }

      id = R.id.text_receipt_customer_city;
      InputTextView textReceiptCustomerCity = ViewBindings.findChildViewById(rootView, id);
      if (textReceiptCustomerCity == null) {
        break missingId;
      }

      id = R.id.text_receipt_customer_country;
      InputTextView textReceiptCustomerCountry = ViewBindings.findChildViewById(rootView, id);
      if (textReceiptCustomerCountry == null) {
        break missingId;
      }

      id = R.id.text_receipt_customer_name;
      InputTextView textReceiptCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (textReceiptCustomerName == null) {
        break missingId;
      }

      id = R.id.text_receipt_customer_state;
      InputTextView textReceiptCustomerState = ViewBindings.findChildViewById(rootView, id);
      if (textReceiptCustomerState == null) {
        break missingId;
      }

      id = R.id.text_receipt_customer_zip;
      InputTextView textReceiptCustomerZip = ViewBindings.findChildViewById(rootView, id);
      if (textReceiptCustomerZip == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeed. A root that is not a
      // LinearLayout fails here with ClassCastException, after the lookups, and not with the
      // missing-ID message.
      return new ContentReceiptCustomerDetailsBinding((LinearLayout) rootView,
          contentReceiptCustomerAddressLineTwoLayout, textReceiptAddressOne, textReceiptAddressTwo,
          textReceiptCustomerCity, textReceiptCustomerCountry, textReceiptCustomerName,
          textReceiptCustomerState, textReceiptCustomerZip);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message shows
    // the layout's ID name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

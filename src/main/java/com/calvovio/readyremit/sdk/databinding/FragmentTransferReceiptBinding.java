/*
 * Binds the transfer receipt layout, whose root is a CoordinatorLayout, to typed fields: a done
 * button, save-to-photos controls, a scrolling receipt area, a title, six receiptDisclouser views
 * and a toolbar. Three regions come from included layouts. For each of these, bind finds the
 * included root view and wraps it in its own binding type, so callers reach the nested views
 * through those fields. Both inflate overloads end in bind, which checks every required view in a
 * fixed order. It builds the binding only if all are found; otherwise it throws with the missing
 * id's resource name.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;
import com.calvovio.readyremit.sdk.internal.input.widget.InputTextView;

public final class FragmentTransferReceiptBinding implements ViewBinding {
  /**
   * Private, and exposed by getRoot typed as CoordinatorLayout, the same type the cast in bind
   * assumes.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btDone;

  @NonNull
  public final ImageView closeSavePhotos;

  /**
   * Held as a binding rather than a View. bind wraps the view found under
   * content_receipt_recipient_cash_details, so its children are reached through this object.
   */
  @NonNull
  public final ContentReceiptRecipientCashDetailsBinding contentReceiptRecipientCashDetails;

  @NonNull
  public final ContentReceiptRecipientDetailsBinding contentReceiptRecipientDetails;

  @NonNull
  public final ContentReceiptTransactionDetailsBinding contentReceiptTransactionDetails;

  @NonNull
  public final LinearLayout layoutSaveToPhotos;

  /**
   * Looked up by its own id, separate from the included cash-details view above; bind requires
   * both to be present.
   */
  @NonNull
  public final LinearLayout llContentReceiptRecipientCashDetails;

  @NonNull
  public final InputTextView receiptDisclouserFive;

  @NonNull
  public final InputTextView receiptDisclouserFour;

  @NonNull
  public final InputTextView receiptDisclouserOne;

  @NonNull
  public final InputTextView receiptDisclouserSix;

  @NonNull
  public final InputTextView receiptDisclouserThree;

  @NonNull
  public final InputTextView receiptDisclouserTwo;

  @NonNull
  public final NestedScrollView receiptLayout;

  @NonNull
  public final InputTextView receiptTitle;

  @NonNull
  public final ImageView saveReceipt;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Takes the three nested bindings already built, not raw views. Only bind calls it, and only
   * after every lookup has succeeded.
   */
  private FragmentTransferReceiptBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btDone, @NonNull ImageView closeSavePhotos,
      @NonNull ContentReceiptRecipientCashDetailsBinding contentReceiptRecipientCashDetails,
      @NonNull ContentReceiptRecipientDetailsBinding contentReceiptRecipientDetails,
      @NonNull ContentReceiptTransactionDetailsBinding contentReceiptTransactionDetails,
      @NonNull LinearLayout layoutSaveToPhotos,
      @NonNull LinearLayout llContentReceiptRecipientCashDetails,
      @NonNull InputTextView receiptDisclouserFive, @NonNull InputTextView receiptDisclouserFour,
      @NonNull InputTextView receiptDisclouserOne, @NonNull InputTextView receiptDisclouserSix,
      @NonNull InputTextView receiptDisclouserThree, @NonNull InputTextView receiptDisclouserTwo,
      @NonNull NestedScrollView receiptLayout, @NonNull InputTextView receiptTitle,
      @NonNull ImageView saveReceipt, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btDone = btDone;
    this.closeSavePhotos = closeSavePhotos;
    this.contentReceiptRecipientCashDetails = contentReceiptRecipientCashDetails;
    this.contentReceiptRecipientDetails = contentReceiptRecipientDetails;
    this.contentReceiptTransactionDetails = contentReceiptTransactionDetails;
    this.layoutSaveToPhotos = layoutSaveToPhotos;
    this.llContentReceiptRecipientCashDetails = llContentReceiptRecipientCashDetails;
    this.receiptDisclouserFive = receiptDisclouserFive;
    this.receiptDisclouserFour = receiptDisclouserFour;
    this.receiptDisclouserOne = receiptDisclouserOne;
    this.receiptDisclouserSix = receiptDisclouserSix;
    this.receiptDisclouserThree = receiptDisclouserThree;
    this.receiptDisclouserTwo = receiptDisclouserTwo;
    this.receiptLayout = receiptLayout;
    this.receiptTitle = receiptTitle;
    this.saveReceipt = saveReceipt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent is involved and the view stays detached.
   */
  @NonNull
  public static FragmentTransferReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransferReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's own CoordinatorLayout rather than the
    // parent. The parent, if given, only supplies layout params; attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_transfer_receipt, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs seventeen lookups in the order listed, and the first null ends the block, so later views
   * are not searched for. A root that is not a CoordinatorLayout fails at the cast with
   * ClassCastException rather than with the message below.
   */
  @NonNull
  public static FragmentTransferReceiptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so when the block is left early it names the view that
    // was missing and not the last one found.
    missingId: {
      id = R.id.bt_done;
      Button btDone = ViewBindings.findChildViewById(rootView, id);
      if (btDone == null) {
        break missingId;
      }

      id = R.id.closeSavePhotos;
      ImageView closeSavePhotos = ViewBindings.findChildViewById(rootView, id);
      if (closeSavePhotos == null) {
        break missingId;
      }

      // First of three included layouts. The lookup is typed as plain View, because only the
      // nested binding's bind works with its contents.
      id = R.id.content_receipt_recipient_cash_details;
      View contentReceiptRecipientCashDetails = ViewBindings.findChildViewById(rootView, id);
      if (contentReceiptRecipientCashDetails == null) {
        break missingId;
      }
      // The nested bind runs right away, before the remaining lookups here, so anything it does or
      // throws happens ahead of the checks for views such as layoutSaveToPhotos.
      ContentReceiptRecipientCashDetailsBinding binding_contentReceiptRecipientCashDetails = ContentReceiptRecipientCashDetailsBinding.bind(contentReceiptRecipientCashDetails);

      id = R.id.content_receipt_recipient_details;
      View contentReceiptRecipientDetails = ViewBindings.findChildViewById(rootView, id);
      if (contentReceiptRecipientDetails == null) {
        break missingId;
      }
      // Same pattern for the second included layout: its binding is kept, not the View.
      ContentReceiptRecipientDetailsBinding binding_contentReceiptRecipientDetails = ContentReceiptRecipientDetailsBinding.bind(contentReceiptRecipientDetails);

      id = R.id.content_receipt_transaction_details;
      View contentReceiptTransactionDetails = ViewBindings.findChildViewById(rootView, id);
      if (contentReceiptTransactionDetails == null) {
        break missingId;
      }
      // Third included layout, wrapped the same way.
      ContentReceiptTransactionDetailsBinding binding_contentReceiptTransactionDetails = ContentReceiptTransactionDetailsBinding.bind(contentReceiptTransactionDetails);

      id = R.id.layoutSaveToPhotos;
      LinearLayout layoutSaveToPhotos = ViewBindings.findChildViewById(rootView, id);
      if (layoutSaveToPhotos == null) {
        break missingId;
      }

      id = R.id.ll_content_receipt_recipient_cash_details;
      LinearLayout llContentReceiptRecipientCashDetails = ViewBindings.findChildViewById(rootView, id);
      if (llContentReceiptRecipientCashDetails == null) {
        break missingId;
      }

      // The six receiptDisclouser views are checked in the order five, four, one, six, three, two.
      // When several are absent, the first in this order is named. Example: with one and two both
      // missing, receipt_disclouser_one is reported.
      id = R.id.receipt_disclouser_five;
      InputTextView receiptDisclouserFive = ViewBindings.findChildViewById(rootView, id);
      if (receiptDisclouserFive == null) {
        break missingId;
      }

      id = R.id.receipt_disclouser_four;
      InputTextView receiptDisclouserFour = ViewBindings.findChildViewById(rootView, id);
      if (receiptDisclouserFour == null) {
        break missingId;
      }

      id = R.id.receipt_disclouser_one;
      InputTextView receiptDisclouserOne = ViewBindings.findChildViewById(rootView, id);
      if (receiptDisclouserOne == null) {
        break missingId;
      }

      id = R.id.receipt_disclouser_six;
      InputTextView receiptDisclouserSix = ViewBindings.findChildViewById(rootView, id);
      if (receiptDisclouserSix == null) {
        break missingId;
      }

      id = R.id.receipt_disclouser_three;
      InputTextView receiptDisclouserThree = ViewBindings.findChildViewById(rootView, id);
      if (receiptDisclouserThree == null) {
        break missingId;
      }

      id = R.id.receipt_disclouser_two;
      InputTextView receiptDisclouserTwo = ViewBindings.findChildViewById(rootView, id);
      if (receiptDisclouserTwo == null) {
        break missingId;
      }

      id = R.id.receiptLayout;
      NestedScrollView receiptLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiptLayout == null) {
        break missingId;
      }

      id = R.id.receipt_title;
      InputTextView receiptTitle = ViewBindings.findChildViewById(rootView, id);
      if (receiptTitle == null) {
        break missingId;
      }

      id = R.id.saveReceipt;
      ImageView saveReceipt = ViewBindings.findChildViewById(rootView, id);
      if (saveReceipt == null) {
        break missingId;
      }

      // Last check; getting past it means all seventeen views were found.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Passes the nested bindings, not the included views, into the matching constructor slots.
      return new FragmentTransferReceiptBinding((CoordinatorLayout) rootView, btDone,
          closeSavePhotos, binding_contentReceiptRecipientCashDetails,
          binding_contentReceiptRecipientDetails, binding_contentReceiptTransactionDetails,
          layoutSaveToPhotos, llContentReceiptRecipientCashDetails, receiptDisclouserFive,
          receiptDisclouserFour, receiptDisclouserOne, receiptDisclouserSix, receiptDisclouserThree,
          receiptDisclouserTwo, receiptLayout, receiptTitle, saveReceipt, toolbar);
    }
    // Reached only via a break. getResourceName converts id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

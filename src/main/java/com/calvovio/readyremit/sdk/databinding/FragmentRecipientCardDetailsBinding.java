/*
 * Binds the recipient card-details layout: a CoordinatorLayout root with fifteen required
 * descendants. These are three Buttons, five InputTextView texts, three LinearLayout sections, a
 * WebView, a NestedScrollView, a toolbar and an error banner. The inflate overloads create the
 * tree and call bind, which finds each view by ID in a fixed order and passes them all to the
 * private constructor. The first absent ID ends binding with an exception that names it. After
 * binding, callers reach every view through the public final fields and the tree through getRoot.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;
import com.calvovio.readyremit.sdk.internal.input.widget.ErrorBanner;
import com.calvovio.readyremit.sdk.internal.input.widget.InputTextView;

public final class FragmentRecipientCardDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonDeleteCard;

  @NonNull
  public final Button buttonNextReview;

  /**
   * This field is typed as InputTextView, not Button. bind assigns whatever view carries
   * R.id.changeButton to this type, so the layout must declare that view as an InputTextView.
   */
  @NonNull
  public final InputTextView changeButton;

  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final LinearLayout llCardCreated;

  @NonNull
  public final LinearLayout llIframeBottom;

  @NonNull
  public final ErrorBanner readyRemitErrorBanner;

  /**
   * bind looks up the WebView like any other child. Nothing here loads content into it; that is
   * left to the code holding this binding.
   */
  @NonNull
  public final WebView rrmWebview;

  @NonNull
  public final InputTextView textFieldTransferType;

  @NonNull
  public final InputTextView textReceiptCountry;

  @NonNull
  public final InputTextView textViewRecipientDislcaimer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final InputTextView tvPreviewTitle;

  /**
   * Typed as NestedScrollView. The only WebView bound here is rrmWebview.
   */
  @NonNull
  public final NestedScrollView wbCardIframe;

  /**
   * Private, so only bind calls it, and only after confirming all fifteen views exist. Every field
   * is therefore non-null from construction on.
   */
  private FragmentRecipientCardDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonContinue, @NonNull Button buttonDeleteCard,
      @NonNull Button buttonNextReview, @NonNull InputTextView changeButton,
      @NonNull LinearLayout formContainer, @NonNull LinearLayout llCardCreated,
      @NonNull LinearLayout llIframeBottom, @NonNull ErrorBanner readyRemitErrorBanner,
      @NonNull WebView rrmWebview, @NonNull InputTextView textFieldTransferType,
      @NonNull InputTextView textReceiptCountry, @NonNull InputTextView textViewRecipientDislcaimer,
      @NonNull Toolbar toolbar, @NonNull InputTextView tvPreviewTitle,
      @NonNull NestedScrollView wbCardIframe) {
    this.rootView = rootView;
    this.buttonContinue = buttonContinue;
    this.buttonDeleteCard = buttonDeleteCard;
    this.buttonNextReview = buttonNextReview;
    this.changeButton = changeButton;
    this.formContainer = formContainer;
    this.llCardCreated = llCardCreated;
    this.llIframeBottom = llIframeBottom;
    this.readyRemitErrorBanner = readyRemitErrorBanner;
    this.rrmWebview = rrmWebview;
    this.textFieldTransferType = textFieldTransferType;
    this.textReceiptCountry = textReceiptCountry;
    this.textViewRecipientDislcaimer = textViewRecipientDislcaimer;
    this.toolbar = toolbar;
    this.tvPreviewTitle = tvPreviewTitle;
    this.wbCardIframe = wbCardIframe;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Creates an unattached tree with no parent, leaving placement to the caller.
   */
  @NonNull
  public static FragmentRecipientCardDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecipientCardDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root for that
    // container without adding it. addView then attaches it, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_recipient_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecipientCardDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so when a lookup returns null the break leaves id
    // pointing at that view. For instance, if only wb_card_iframe is missing, all fourteen earlier
    // lookups succeed and the message names wb_card_iframe.
    missingId: {
      id = R.id.button_continue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonDeleteCard;
      Button buttonDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (buttonDeleteCard == null) {
        break missingId;
      }

      id = R.id.buttonNextReview;
      Button buttonNextReview = ViewBindings.findChildViewById(rootView, id);
      if (buttonNextReview == null) {
        break missingId;
      }

      id = R.id.changeButton;
      InputTextView changeButton = ViewBindings.findChildViewById(rootView, id);
      if (changeButton == null) {
        break missingId;
      }

      id = R.id.formContainer;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.ll_card_created;
      LinearLayout llCardCreated = ViewBindings.findChildViewById(rootView, id);
      if (llCardCreated == null) {
        break missingId;
      }

      id = R.id.ll_iframe_bottom;
      LinearLayout llIframeBottom = ViewBindings.findChildViewById(rootView, id);
      if (llIframeBottom == null) {
        break missingId;
      }

      // This is the same ID as the banner in FragmentExitingRecipientBinding. The search is
      // limited to this root's descendants, so only this layout's banner is found.
      id = R.id.ready_remit_error_banner;
      ErrorBanner readyRemitErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (readyRemitErrorBanner == null) {
        break missingId;
      }

      id = R.id.rrm_webview;
      WebView rrmWebview = ViewBindings.findChildViewById(rootView, id);
      if (rrmWebview == null) {
        break missingId;
      }

      id = R.id.text_field_transfer_type;
      InputTextView textFieldTransferType = ViewBindings.findChildViewById(rootView, id);
      if (textFieldTransferType == null) {
        break missingId;
      }

      id = R.id.text_receipt_country;
      InputTextView textReceiptCountry = ViewBindings.findChildViewById(rootView, id);
      if (textReceiptCountry == null) {
        break missingId;
      }

      id = R.id.text_view_recipient_dislcaimer;
      InputTextView textViewRecipientDislcaimer = ViewBindings.findChildViewById(rootView, id);
      if (textViewRecipientDislcaimer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_preview_title;
      InputTextView tvPreviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewTitle == null) {
        break missingId;
      }

      id = R.id.wb_card_iframe;
      NestedScrollView wbCardIframe = ViewBindings.findChildViewById(rootView, id);
      if (wbCardIframe == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new FragmentRecipientCardDetailsBinding((CoordinatorLayout) rootView, buttonContinue,
          buttonDeleteCard, buttonNextReview, changeButton, formContainer, llCardCreated,
          llIframeBottom, readyRemitErrorBanner, rrmWebview, textFieldTransferType,
          textReceiptCountry, textViewRecipientDislcaimer, toolbar, tvPreviewTitle, wbCardIframe);
    }
    // The resource name gives the readable package:id/name form of the failing ID, which is then
    // thrown inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the views of the fragment_sender_identity_documents layout, so
 * callers do not repeat id lookups. Either inflate overload builds the layout and passes its root
 * to bind. bind looks up six required child views in a fixed order and hands them, with the root,
 * to the private constructor. Once built, the binding never changes, and getRoot returns the same
 * LinearLayout that bind received.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;
import com.calvovio.readyremit.sdk.internal.input.widget.ErrorBanner;

public final class FragmentSenderIdentityDocumentsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonVerifyBegin;

  @NonNull
  public final TextView driverLicenseText;

  @NonNull
  public final TextView generalIdText;

  @NonNull
  public final TextView passportText;

  @NonNull
  public final ErrorBanner readyRemitErrorBanner;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, so every field is set from a view that has already been found and
   * checked for null.
   */
  private FragmentSenderIdentityDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonVerifyBegin, @NonNull TextView driverLicenseText,
      @NonNull TextView generalIdText, @NonNull TextView passportText,
      @NonNull ErrorBanner readyRemitErrorBanner, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonVerifyBegin = buttonVerifyBegin;
    this.driverLicenseText = driverLicenseText;
    this.generalIdText = generalIdText;
    this.passportText = passportText;
    this.readyRemitErrorBanner = readyRemitErrorBanner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is built with no parent and left detached.
   */
  @NonNull
  public static FragmentSenderIdentityDocumentsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSenderIdentityDocumentsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attachToParent is true, so the parent only
    // supplies layout params and the view is added by hand below. This keeps root as the layout's
    // own top view rather than the parent, which bind and its cast rely on.
    View root = inflater.inflate(R.layout.fragment_sender_identity_documents, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. If the root is not a LinearLayout,
   * the cast below fails with ClassCastException instead.
   */
  @NonNull
  public static FragmentSenderIdentityDocumentsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so after a break id still holds the view that
    // failed. Example: with both the button and the toolbar absent, the block stops at
    // button_verify_begin, and that name is reported.
    missingId: {
      id = R.id.button_verify_begin;
      Button buttonVerifyBegin = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerifyBegin == null) {
        break missingId;
      }

      id = R.id.driver_license_text;
      TextView driverLicenseText = ViewBindings.findChildViewById(rootView, id);
      if (driverLicenseText == null) {
        break missingId;
      }

      id = R.id.general_id_text;
      TextView generalIdText = ViewBindings.findChildViewById(rootView, id);
      if (generalIdText == null) {
        break missingId;
      }

      id = R.id.passport_text;
      TextView passportText = ViewBindings.findChildViewById(rootView, id);
      if (passportText == null) {
        break missingId;
      }

      id = R.id.ready_remit_error_banner;
      ErrorBanner readyRemitErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (readyRemitErrorBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentSenderIdentityDocumentsBinding((LinearLayout) rootView, buttonVerifyBegin,
          driverLicenseText, generalIdText, passportText, readyRemitErrorBanner, toolbar);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

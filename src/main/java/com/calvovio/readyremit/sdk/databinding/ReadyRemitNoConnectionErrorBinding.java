/*
 * Binds the no-connection error layout, rooted in a RelativeLayout, to typed fields: a banner icon
 * and its container, the error text and its container, a button and an overlay frame. inflate
 * builds the root unattached, optionally adds it to a parent and calls bind, which resolves six
 * children in a fixed order. The first child not found stops binding with a NullPointerException
 * whose message carries that child's resource name, so a partly filled binding is never returned.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;
import com.calvovio.readyremit.sdk.internal.input.widget.InputTextView;

/**
 * Instances exist only through bind, so every public field is non-null once a binding is returned.
 */
public final class ReadyRemitNoConnectionErrorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView readyRemitBannerIcon;

  @NonNull
  public final InputTextView rrmApiNetworkErrorText;

  @NonNull
  public final LinearLayout rrmContainerBanner;

  @NonNull
  public final LinearLayout rrmContainerErrorText;

  @NonNull
  public final Button rrmNetworkErrorButton;

  @NonNull
  public final FrameLayout rrmNetworkErrorOverlay;

  private ReadyRemitNoConnectionErrorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView readyRemitBannerIcon, @NonNull InputTextView rrmApiNetworkErrorText,
      @NonNull LinearLayout rrmContainerBanner, @NonNull LinearLayout rrmContainerErrorText,
      @NonNull Button rrmNetworkErrorButton, @NonNull FrameLayout rrmNetworkErrorOverlay) {
    this.rootView = rootView;
    this.readyRemitBannerIcon = readyRemitBannerIcon;
    this.rrmApiNetworkErrorText = rrmApiNetworkErrorText;
    this.rrmContainerBanner = rrmContainerBanner;
    this.rrmContainerErrorText = rrmContainerErrorText;
    this.rrmNetworkErrorButton = rrmNetworkErrorButton;
    this.rrmNetworkErrorOverlay = rrmNetworkErrorOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadyRemitNoConnectionErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadyRemitNoConnectionErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ready_remit_no_connection_error, parent, false);
    if (attachToParent) {
      // Attaching after inflation rather than through the inflater still gives the root layout
      // params from parent; passing attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadyRemitNoConnectionErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each check breaks to the shared throw with id still naming the view just looked up; for
    // example, a layout lacking the button passes the first four checks and reports
    // rrm_network_error_button.
    missingId: {
      id = R.id.ready_remit_banner_icon;
      ImageView readyRemitBannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (readyRemitBannerIcon == null) {
        break missingId;
      }

      id = R.id.rrm_api_network_error_text;
      InputTextView rrmApiNetworkErrorText = ViewBindings.findChildViewById(rootView, id);
      if (rrmApiNetworkErrorText == null) {
        break missingId;
      }

      id = R.id.rrm_container_banner;
      LinearLayout rrmContainerBanner = ViewBindings.findChildViewById(rootView, id);
      if (rrmContainerBanner == null) {
        break missingId;
      }

      id = R.id.rrm_container_error_text;
      LinearLayout rrmContainerErrorText = ViewBindings.findChildViewById(rootView, id);
      if (rrmContainerErrorText == null) {
        break missingId;
      }

      id = R.id.rrm_network_error_button;
      Button rrmNetworkErrorButton = ViewBindings.findChildViewById(rootView, id);
      if (rrmNetworkErrorButton == null) {
        break missingId;
      }

      id = R.id.rrm_network_error_overlay;
      FrameLayout rrmNetworkErrorOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rrmNetworkErrorOverlay == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed, and the cast requires bind to have been given a
      // RelativeLayout root.
      return new ReadyRemitNoConnectionErrorBinding((RelativeLayout) rootView, readyRemitBannerIcon,
          rrmApiNetworkErrorText, rrmContainerBanner, rrmContainerErrorText, rrmNetworkErrorButton,
          rrmNetworkErrorOverlay);
    }
    // getResourceName gives the full resource name, so the message identifies the view rather than
    // showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

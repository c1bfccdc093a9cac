/*
 * Binds the error banner layout to its icon, error text view, action button and two container
 * layouts, so callers reach them through public final fields. The inflate overloads build the view
 * and pass it to bind. bind checks all five children in declaration order, then either returns a
 * fully populated binding or throws naming the first child it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;
import com.calvovio.readyremit.sdk.internal.input.widget.InputTextView;

public final class ReadyRemitErrorBannerContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView readyRemitBannerIcon;

  /**
   * The view under this ID must be an InputTextView, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final InputTextView rrmApiNetworkErrorText;

  @NonNull
  public final Button rrmBannerActionLabel;

  @NonNull
  public final LinearLayout rrmContainerBanner;

  @NonNull
  public final LinearLayout rrmContainerErrorText;

  private ReadyRemitErrorBannerContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView readyRemitBannerIcon,
      @NonNull InputTextView rrmApiNetworkErrorText,
      @NonNull Button rrmBannerActionLabel,
      @NonNull LinearLayout rrmContainerBanner,
      @NonNull LinearLayout rrmContainerErrorText) {
    this.rootView = rootView;
    this.readyRemitBannerIcon = readyRemitBannerIcon;
    this.rrmApiNetworkErrorText = rrmApiNetworkErrorText;
    this.rrmBannerActionLabel = rrmBannerActionLabel;
    this.rrmContainerBanner = rrmContainerBanner;
    this.rrmContainerErrorText = rrmContainerErrorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadyRemitErrorBannerContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a view
    // tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadyRemitErrorBannerContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the addView below attaches
    // the root, which needs a non-null parent or throws NullPointerException.
    View root = inflater.inflate(R.layout.ready_remit_error_banner_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadyRemitErrorBannerContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before every lookup so that a break leaves it on the missing view. For example,
      // if the icon and error text are found but rrmBannerActionLabel is not, the thrown message
      // names that button's ID.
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

      id = R.id.rrm_banner_action_label;
      Button rrmBannerActionLabel = ViewBindings.findChildViewById(rootView, id);
      if (rrmBannerActionLabel == null) {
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

      // The root is cast to ConstraintLayout only after all five lookups succeed.
      return new ReadyRemitErrorBannerContainerBinding((ConstraintLayout) rootView,
          readyRemitBannerIcon, rrmApiNetworkErrorText, rrmBannerActionLabel, rrmContainerBanner,
          rrmContainerErrorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the fragment_verify_sender_identity layout: a LinearLayout root holding a
 * begin button, an ErrorBanner, two header text views and a toolbar. The inflate overloads build
 * the view tree and call bind. bind looks up each required view in a fixed order and creates the
 * binding only when all five are present; otherwise it throws with the missing view's resource
 * name.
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

public final class FragmentVerifySenderIdentityBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout instead of plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonVerifyBegin;

  @NonNull
  public final ErrorBanner readyRemitErrorBanner;

  @NonNull
  public final TextView takePhotoHeader;

  @NonNull
  public final TextView takeSelfieHeader;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only bind calls this, after every view has been found, so no field is ever null.
   */
  private FragmentVerifySenderIdentityBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonVerifyBegin, @NonNull ErrorBanner readyRemitErrorBanner,
      @NonNull TextView takePhotoHeader, @NonNull TextView takeSelfieHeader,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.buttonVerifyBegin = buttonVerifyBegin;
    this.readyRemitErrorBanner = readyRemitErrorBanner;
    this.takePhotoHeader = takePhotoHeader;
    this.takeSelfieHeader = takeSelfieHeader;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentVerifySenderIdentityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifySenderIdentityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout's own root, which the
    // LinearLayout cast in bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_verify_sender_identity, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A missing view gives NullPointerException with its resource name. A root of another type gives
   * ClassCastException at the cast.
   */
  @NonNull
  public static FragmentVerifySenderIdentityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that failed. Example: if
    // both headers are absent, take_photo_header is named because it is checked first.
    missingId: {
      id = R.id.button_verify_begin;
      Button buttonVerifyBegin = ViewBindings.findChildViewById(rootView, id);
      if (buttonVerifyBegin == null) {
        break missingId;
      }

      id = R.id.ready_remit_error_banner;
      ErrorBanner readyRemitErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (readyRemitErrorBanner == null) {
        break missingId;
      }

      id = R.id.take_photo_header;
      TextView takePhotoHeader = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoHeader == null) {
        break missingId;
      }

      id = R.id.take_selfie_header;
      TextView takeSelfieHeader = ViewBindings.findChildViewById(rootView, id);
      if (takeSelfieHeader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentVerifySenderIdentityBinding((LinearLayout) rootView, buttonVerifyBegin,
          readyRemitErrorBanner, takePhotoHeader, takeSelfieHeader, toolbar);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

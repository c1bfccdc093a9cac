/*
 * Binds a recipient profile row layout to typed fields: top and bottom dividers, a destination
 * image, an arrow image and a title text view. Both inflate variants end in bind, which checks
 * five ids under the root in a fixed order and throws NullPointerException naming the first
 * missing one. Each divider is wrapped by ContentDividerBinding.bind as soon as it is found, while
 * the other three views are stored as they are. The root view must be a LinearLayout for the cast
 * in bind.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;
import com.calvovio.readyremit.sdk.internal.input.widget.InputTextView;

public final class RowRecipientProfileItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContentDividerBinding dividerBottomLayerRecipientProfile;

  @NonNull
  public final ContentDividerBinding dividerTopLayerRecipientProfile;

  @NonNull
  public final AppCompatImageView imageViewDestination;

  @NonNull
  public final AppCompatImageView rowArrow;

  @NonNull
  public final InputTextView rowTitle;

  private RowRecipientProfileItemBinding(@NonNull LinearLayout rootView,
      @NonNull ContentDividerBinding dividerBottomLayerRecipientProfile,
      @NonNull ContentDividerBinding dividerTopLayerRecipientProfile,
      @NonNull AppCompatImageView imageViewDestination, @NonNull AppCompatImageView rowArrow,
      @NonNull InputTextView rowTitle) {
    this.rootView = rootView;
    this.dividerBottomLayerRecipientProfile = dividerBottomLayerRecipientProfile;
    this.dividerTopLayerRecipientProfile = dividerTopLayerRecipientProfile;
    this.imageViewDestination = imageViewDestination;
    this.rowArrow = rowArrow;
    this.rowTitle = rowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRecipientProfileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRecipientProfileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates detached, using the parent only for layout params. addView attaches the row
    // only when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.row_recipient_profile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRecipientProfileItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several views are missing. With all
      // five present, the order has no effect on the result.
      id = R.id.dividerBottomLayerRecipientProfile;
      View dividerBottomLayerRecipientProfile = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottomLayerRecipientProfile == null) {
        break missingId;
      }
      // The divider is wrapped before the next lookup, so a failure inside
      // ContentDividerBinding.bind stops bind before the top divider is searched.
      ContentDividerBinding binding_dividerBottomLayerRecipientProfile = ContentDividerBinding.bind(dividerBottomLayerRecipientProfile);

      id = R.id.dividerTopLayerRecipientProfile;
      View dividerTopLayerRecipientProfile = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopLayerRecipientProfile == null) {
        break missingId;
      }
      ContentDividerBinding binding_dividerTopLayerRecipientProfile = ContentDividerBinding.bind(dividerTopLayerRecipientProfile);

      id = R.id.imageViewDestination;
      AppCompatImageView imageViewDestination = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDestination == null) {
        break missingId;
      }

      id = R.id.row_arrow;
      AppCompatImageView rowArrow = ViewBindings.findChildViewById(rootView, id);
      if (rowArrow == null) {
        break missingId;
      }

      id = R.id.row_title;
      InputTextView rowTitle = ViewBindings.findChildViewById(rootView, id);
      if (rowTitle == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The bottom divider binding is passed
      // before the top one, matching the constructor's parameter order, since both have the same
      // type.
      return new RowRecipientProfileItemBinding((LinearLayout) rootView,
          binding_dividerBottomLayerRecipientProfile, binding_dividerTopLayerRecipientProfile,
          imageViewDestination, rowArrow, rowTitle);
    }
    // For example, if both dividers and the destination image exist but the arrow does not, id
    // holds R.id.row_arrow and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

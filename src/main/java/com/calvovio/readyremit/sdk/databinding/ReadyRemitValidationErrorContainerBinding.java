/*
 * Binds the validation error container layout (an error image, a list of fields, and summary title
 * and details text) to typed fields. Callers either inflate the layout, optionally adding it to a
 * parent, or pass an existing root to bind. Both paths end in bind, which looks up the four views
 * by id in a fixed order and throws NullPointerException naming the first id it cannot find. The
 * root must be a ConstraintLayout, since bind casts it to that type.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;

public final class ReadyRemitValidationErrorContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rrmValidationErrorImage;

  @NonNull
  public final RecyclerView rrmValidationFields;

  @NonNull
  public final TextView rrmValidationSummaryDetailsText;

  @NonNull
  public final TextView rrmValidationSummaryTitle;

  private ReadyRemitValidationErrorContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rrmValidationErrorImage, @NonNull RecyclerView rrmValidationFields,
      @NonNull TextView rrmValidationSummaryDetailsText,
      @NonNull TextView rrmValidationSummaryTitle) {
    this.rootView = rootView;
    this.rrmValidationErrorImage = rrmValidationErrorImage;
    this.rrmValidationFields = rrmValidationFields;
    this.rrmValidationSummaryDetailsText = rrmValidationSummaryDetailsText;
    this.rrmValidationSummaryTitle = rrmValidationSummaryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadyRemitValidationErrorContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadyRemitValidationErrorContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attaching is left
    // to the next step. When attachToParent is true, the parent must not be null, or addView
    // fails.
    View root = inflater.inflate(R.layout.ready_remit_validation_error_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadyRemitValidationErrorContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step stores its id before the lookup, so when a view is missing, id already names it.
      // For example, if the image is found but the list is not, id holds
      // R.id.rrm_validation_fields when the block is left.
      id = R.id.rrm_validation_error_image;
      ImageView rrmValidationErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (rrmValidationErrorImage == null) {
        break missingId;
      }

      id = R.id.rrm_validation_fields;
      RecyclerView rrmValidationFields = ViewBindings.findChildViewById(rootView, id);
      if (rrmValidationFields == null) {
        break missingId;
      }

      id = R.id.rrm_validation_summary_details_text;
      TextView rrmValidationSummaryDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (rrmValidationSummaryDetailsText == null) {
        break missingId;
      }

      id = R.id.rrm_validation_summary_title;
      TextView rrmValidationSummaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (rrmValidationSummaryTitle == null) {
        break missingId;
      }

      // This is reached only when all four lookups succeeded. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ReadyRemitValidationErrorContainerBinding((ConstraintLayout) rootView,
          rrmValidationErrorImage, rrmValidationFields, rrmValidationSummaryDetailsText,
          rrmValidationSummaryTitle);
    }
    // Turns the numeric id into its full resource name for the message, so the exception shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

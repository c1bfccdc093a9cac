/*
 * Binds a ConstraintLayout-rooted layout whose only required child is a ValidationErrorCard.
 * inflate builds the view tree from the layout resource and hands its root to bind, which either
 * returns an instance holding the root and the card or throws naming the card's ID.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;
import com.calvovio.readyremit.sdk.internal.input.widget.ValidationErrorCard;

public final class ContentRecipientDetailsErrorFieldsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind supplies the cast root for both.
   */
  @NonNull
  public final ConstraintLayout contentRecipientDetailsErrorFields;

  @NonNull
  public final ValidationErrorCard rrmValidationErrorCard;

  private ContentRecipientDetailsErrorFieldsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentRecipientDetailsErrorFields,
      @NonNull ValidationErrorCard rrmValidationErrorCard) {
    this.rootView = rootView;
    this.contentRecipientDetailsErrorFields = contentRecipientDetailsErrorFields;
    this.rrmValidationErrorCard = rrmValidationErrorCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRecipientDetailsErrorFieldsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRecipientDetailsErrorFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated ConstraintLayout itself even with a parent, which bind
    // needs to cast; the parent only informs the root's layout params, and addView attaches it
    // when requested.
    View root = inflater.inflate(R.layout.content_recipient_details_error_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRecipientDetailsErrorFieldsBinding bind(@NonNull View rootView) {
    // A root of any other type fails here with ClassCastException.
    ConstraintLayout contentRecipientDetailsErrorFields = (ConstraintLayout) rootView;

    // With a single required child no labelled block is needed: a miss throws at once, with a
    // message ending in ":id/rrm_validation_error_card".
    ValidationErrorCard rrmValidationErrorCard = ViewBindings.findChildViewById(rootView, R.id.rrm_validation_error_card);
    if (rrmValidationErrorCard == null) {
      String missingId = rootView.getResources().getResourceName(R.id.rrm_validation_error_card);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ContentRecipientDetailsErrorFieldsBinding((ConstraintLayout) rootView,
        contentRecipientDetailsErrorFields, rrmValidationErrorCard);
  }
}

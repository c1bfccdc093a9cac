/*
 * Binds the picker field layout, whose root is a LinearLayout, to typed fields: an extra layout,
 * the picker text, an image with its background text and container, and a nested text-input
 * binding. inflate builds the layout without attaching it, optionally adds it to a parent, and
 * passes the root to bind. bind looks up each child in order and fails on the first one missing.
 * The edit-text container is itself bound through ReadyRemitInputFieldTextBinding, so its clear
 * button and edit text are also required.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;
import com.calvovio.readyremit.sdk.internal.input.widget.InputTextView;

public final class ReadyRemitInputFieldPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout extraLayout;

  @NonNull
  public final InputTextView rrmInputPicker;

  /**
   * A nested binding rather than a view, so callers reach the clear button and edit text through
   * it.
   */
  @NonNull
  public final ReadyRemitInputFieldTextBinding rrmPickerEditTextContainer;

  @NonNull
  public final ImageView rrmPickerImage;

  @NonNull
  public final InputTextView rrmPickerImageBackground;

  @NonNull
  public final FrameLayout rrmPickerImageContainer;

  private ReadyRemitInputFieldPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout extraLayout, @NonNull InputTextView rrmInputPicker,
      @NonNull ReadyRemitInputFieldTextBinding rrmPickerEditTextContainer,
      @NonNull ImageView rrmPickerImage, @NonNull InputTextView rrmPickerImageBackground,
      @NonNull FrameLayout rrmPickerImageContainer) {
    this.rootView = rootView;
    this.extraLayout = extraLayout;
    this.rrmInputPicker = rrmInputPicker;
    this.rrmPickerEditTextContainer = rrmPickerEditTextContainer;
    this.rrmPickerImage = rrmPickerImage;
    this.rrmPickerImageBackground = rrmPickerImageBackground;
    this.rrmPickerImageContainer = rrmPickerImageContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadyRemitInputFieldPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadyRemitInputFieldPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build the root's layout
    // params from parent without adding the root; adding happens separately below, and with
    // attachToParent true a null parent makes addView throw.
    View root = inflater.inflate(R.layout.ready_remit_input_field_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadyRemitInputFieldPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.extra_layout;
      LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraLayout == null) {
        break missingId;
      }

      id = R.id.rrm_input_picker;
      InputTextView rrmInputPicker = ViewBindings.findChildViewById(rootView, id);
      if (rrmInputPicker == null) {
        break missingId;
      }

      id = R.id.rrm_picker_edit_text_container;
      View rrmPickerEditTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (rrmPickerEditTextContainer == null) {
        break missingId;
      }
      // Delegates to the nested bind, which casts the container to ConstraintLayout and throws its
      // own exception naming its own missing ID, so such a failure never reaches the shared throw
      // below.
      ReadyRemitInputFieldTextBinding binding_rrmPickerEditTextContainer = ReadyRemitInputFieldTextBinding.bind(rrmPickerEditTextContainer);

      id = R.id.rrm_picker_image;
      ImageView rrmPickerImage = ViewBindings.findChildViewById(rootView, id);
      if (rrmPickerImage == null) {
        break missingId;
      }

      id = R.id.rrm_picker_image_background;
      InputTextView rrmPickerImageBackground = ViewBindings.findChildViewById(rootView, id);
      if (rrmPickerImageBackground == null) {
        break missingId;
      }

      id = R.id.rrm_picker_image_container;
      FrameLayout rrmPickerImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rrmPickerImageContainer == null) {
        break missingId;
      }

      // The cast assumes bind was given this layout's LinearLayout root; any other root type fails
      // with a ClassCastException.
      return new ReadyRemitInputFieldPickerBinding((LinearLayout) rootView, extraLayout,
          rrmInputPicker, binding_rrmPickerEditTextContainer, rrmPickerImage,
          rrmPickerImageBackground, rrmPickerImageContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

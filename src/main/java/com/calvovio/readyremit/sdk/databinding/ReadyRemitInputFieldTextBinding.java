/*
 * Binds the text input layout, a ConstraintLayout holding a clear button and an edit text, to
 * typed fields. inflate creates the root and hands it to bind, and
 * ReadyRemitInputFieldPickerBinding also calls bind on a nested container.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;
import com.calvovio.readyremit.sdk.internal.input.widget.InputEditText;

public final class ReadyRemitInputFieldTextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rrmButtonClear;

  @NonNull
  public final InputEditText rrmInputEditText;

  private ReadyRemitInputFieldTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rrmButtonClear, @NonNull InputEditText rrmInputEditText) {
    this.rootView = rootView;
    this.rrmButtonClear = rrmButtonClear;
    this.rrmInputEditText = rrmInputEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadyRemitInputFieldTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadyRemitInputFieldTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it below only when
    // attachToParent is set, and a null parent with that flag set fails at addView.
    View root = inflater.inflate(R.layout.ready_remit_input_field_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadyRemitInputFieldTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run clear button first, then edit text, and id holds whichever one failed when
    // control breaks out to the throw.
    missingId: {
      id = R.id.rrm_button_clear;
      ImageView rrmButtonClear = ViewBindings.findChildViewById(rootView, id);
      if (rrmButtonClear == null) {
        break missingId;
      }

      id = R.id.rrm_input_edit_text;
      InputEditText rrmInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (rrmInputEditText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, which holds for inflate; when the picker binds this
      // as a nested container, it holds only if that included container has that type.
      return new ReadyRemitInputFieldTextBinding((ConstraintLayout) rootView, rrmButtonClear,
          rrmInputEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

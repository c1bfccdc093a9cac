/*
 * Binds the recipient-selection layout, whose LinearLayout root must contain one required
 * PickerInputField. inflate builds the tree and delegates to bind, which finds that picker by ID
 * and wraps it with the root, throwing if it is missing.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;
import com.calvovio.readyremit.sdk.internal.input.PickerInputField;

public final class ContentRecipientSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PickerInputField pickerInputFieldRecipientType;

  private ContentRecipientSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull PickerInputField pickerInputFieldRecipientType) {
    this.rootView = rootView;
    this.pickerInputFieldRecipientType = pickerInputFieldRecipientType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRecipientSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRecipientSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the next step, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_recipient_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRecipientSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Even with a single lookup, the labeled block records the ID first, so the failure path can
    // report the picker's resource name. The root cast throws if the layout's top element is not a
    // LinearLayout.
    missingId: {
      id = R.id.picker_input_field_recipient_type;
      PickerInputField pickerInputFieldRecipientType = ViewBindings.findChildViewById(rootView, id);
      if (pickerInputFieldRecipientType == null) {
        break missingId;
      }

      return new ContentRecipientSelectionBinding((LinearLayout) rootView,
          pickerInputFieldRecipientType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

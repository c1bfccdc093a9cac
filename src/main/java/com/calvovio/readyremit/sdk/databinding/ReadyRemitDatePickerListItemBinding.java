/*
 * Binds one date picker list item layout to its single TextView. inflate creates the item and
 * passes it to bind, which checks for the text view and returns the binding or throws.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;

public final class ReadyRemitDatePickerListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rrmDateMonthPickerItem;

  private ReadyRemitDatePickerListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rrmDateMonthPickerItem) {
    this.rootView = rootView;
    this.rrmDateMonthPickerItem = rrmDateMonthPickerItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadyRemitDatePickerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadyRemitDatePickerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent supplies layout parameters without attaching the root. Attaching happens
    // below only when requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.ready_remit_date_picker_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadyRemitDatePickerListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rrm_date_month_picker_item;
      // A view with this ID that is not a TextView fails this assignment with ClassCastException.
      TextView rrmDateMonthPickerItem = ViewBindings.findChildViewById(rootView, id);
      if (rrmDateMonthPickerItem == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after the text view is found, so a wrong root type
      // throws ClassCastException rather than the missing-view exception.
      return new ReadyRemitDatePickerListItemBinding((ConstraintLayout) rootView,
          rrmDateMonthPickerItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

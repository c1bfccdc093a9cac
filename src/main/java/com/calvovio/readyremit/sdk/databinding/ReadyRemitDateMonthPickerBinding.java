/*
 * Binds the date-month picker layout, whose only required child is the item RecyclerView. inflate
 * produces the view and hands it to bind, which returns the binding or throws when that list is
 * absent.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;

public final class ReadyRemitDateMonthPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rrmRecyclerDateMonthPickerItems;

  private ReadyRemitDateMonthPickerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rrmRecyclerDateMonthPickerItems) {
    this.rootView = rootView;
    this.rrmRecyclerDateMonthPickerItems = rrmRecyclerDateMonthPickerItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadyRemitDateMonthPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the root gets no container layout parameters, and the
    // caller adds getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadyRemitDateMonthPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ready_remit_date_month_picker, parent, false);
    // A null parent with attachToParent set to true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadyRemitDateMonthPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rrm_recycler_date_month_picker_items;
      RecyclerView rrmRecyclerDateMonthPickerItems = ViewBindings.findChildViewById(rootView, id);
      if (rrmRecyclerDateMonthPickerItems == null) {
        break missingId;
      }

      return new ReadyRemitDateMonthPickerBinding((LinearLayout) rootView,
          rrmRecyclerDateMonthPickerItems);
    }
    // This is reached only through the break above, when the RecyclerView was not found. id still
    // holds its ID, so the NullPointerException message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds direct references to the bottom-sheet picker's top bar, search field, back icon, action
 * button, title, divider and item list, so callers can reach them without repeated lookups. Both
 * inflate overloads end in bind, and an already inflated view can also be passed straight to bind.
 * bind checks every required child, then either returns a binding with all fields set or throws
 * naming the first child it could not find.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;

public final class ReadyRemitBottomSheetPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottomSheetPicker;

  @NonNull
  public final FrameLayout pickerSearchBar;

  @NonNull
  public final LinearLayout pickerTopBar;

  @NonNull
  public final EditText rrmEditTextSerach;

  @NonNull
  public final ImageView rrmImageViewBack;

  @NonNull
  public final TextView rrmPickerActionButton;

  @NonNull
  public final FrameLayout rrmPickerHeaderDivider;

  @NonNull
  public final TextView rrmPickerTitle;

  @NonNull
  public final RecyclerView rrmRecyclerPickerItems;

  private ReadyRemitBottomSheetPickerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottomSheetPicker, @NonNull FrameLayout pickerSearchBar,
      @NonNull LinearLayout pickerTopBar, @NonNull EditText rrmEditTextSerach,
      @NonNull ImageView rrmImageViewBack, @NonNull TextView rrmPickerActionButton,
      @NonNull FrameLayout rrmPickerHeaderDivider, @NonNull TextView rrmPickerTitle,
      @NonNull RecyclerView rrmRecyclerPickerItems) {
    this.rootView = rootView;
    this.layoutBottomSheetPicker = layoutBottomSheetPicker;
    this.pickerSearchBar = pickerSearchBar;
    this.pickerTopBar = pickerTopBar;
    this.rrmEditTextSerach = rrmEditTextSerach;
    this.rrmImageViewBack = rrmImageViewBack;
    this.rrmPickerActionButton = rrmPickerActionButton;
    this.rrmPickerHeaderDivider = rrmPickerHeaderDivider;
    this.rrmPickerTitle = rrmPickerTitle;
    this.rrmRecyclerPickerItems = rrmRecyclerPickerItems;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadyRemitBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and is attached nowhere, so the
    // caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadyRemitBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the parent only supplies layout parameters and inflate returns
    // the layout's own root, not the parent. Attaching happens below, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ready_remit_bottom_sheet_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadyRemitBottomSheetPickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is the layoutBottomSheetPicker view. This cast runs before any lookup, so
      // a root that is not a LinearLayout throws ClassCastException instead of the missing-view
      // error.
      LinearLayout layoutBottomSheetPicker = (LinearLayout) rootView;

      // id is set before each lookup so that, after a break, it still names the view that was not
      // found. The lookups run in this order, so only the first missing view is reported. A view
      // that has the right ID but the wrong type fails its assignment with ClassCastException.
      id = R.id.pickerSearchBar;
      FrameLayout pickerSearchBar = ViewBindings.findChildViewById(rootView, id);
      if (pickerSearchBar == null) {
        break missingId;
      }

      id = R.id.pickerTopBar;
      LinearLayout pickerTopBar = ViewBindings.findChildViewById(rootView, id);
      if (pickerTopBar == null) {
        break missingId;
      }

      id = R.id.rrm_edit_text_serach;
      EditText rrmEditTextSerach = ViewBindings.findChildViewById(rootView, id);
      if (rrmEditTextSerach == null) {
        break missingId;
      }

      id = R.id.rrm_image_view_back;
      ImageView rrmImageViewBack = ViewBindings.findChildViewById(rootView, id);
      if (rrmImageViewBack == null) {
        break missingId;
      }

      id = R.id.rrm_picker_action_button;
      TextView rrmPickerActionButton = ViewBindings.findChildViewById(rootView, id);
      if (rrmPickerActionButton == null) {
        break missingId;
      }

      id = R.id.rrm_picker_header_divider;
      FrameLayout rrmPickerHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (rrmPickerHeaderDivider == null) {
        break missingId;
      }

      id = R.id.rrm_picker_title;
      TextView rrmPickerTitle = ViewBindings.findChildViewById(rootView, id);
      if (rrmPickerTitle == null) {
        break missingId;
      }

      id = R.id.rrm_recycler_picker_items;
      RecyclerView rrmRecyclerPickerItems = ViewBindings.findChildViewById(rootView, id);
      if (rrmRecyclerPickerItems == null) {
        break missingId;
      }

      return new ReadyRemitBottomSheetPickerBinding((LinearLayout) rootView,
          layoutBottomSheetPicker, pickerSearchBar, pickerTopBar, rrmEditTextSerach,
          rrmImageViewBack, rrmPickerActionButton, rrmPickerHeaderDivider, rrmPickerTitle,
          rrmRecyclerPickerItems);
    }
    // This is reached only through a break. For example, if pickerSearchBar is found but
    // pickerTopBar is not, id holds pickerTopBar's ID and the message ends with its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

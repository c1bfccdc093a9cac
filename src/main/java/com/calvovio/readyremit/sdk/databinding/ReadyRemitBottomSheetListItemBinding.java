/*
 * Binds one row of the ready_remit_bottom_sheet_list_item layout: a LinearLayout root with an
 * image view and two text views, looked up by rrm_image_picker_item, rrm_secondary_display_text
 * and rrm_text_picker_item. inflate builds the row and passes its root to bind. bind returns the
 * binding, or throws naming the first id it could not find.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;

public final class ReadyRemitBottomSheetListItemBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView rrmImagePickerItem;

  @NonNull
  public final TextView rrmSecondaryDisplayText;

  @NonNull
  public final TextView rrmTextPickerItem;

  private ReadyRemitBottomSheetListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView rrmImagePickerItem, @NonNull TextView rrmSecondaryDisplayText,
      @NonNull TextView rrmTextPickerItem) {
    this.rootView = rootView;
    this.rrmImagePickerItem = rrmImagePickerItem;
    this.rrmSecondaryDisplayText = rrmSecondaryDisplayText;
    this.rrmTextPickerItem = rrmTextPickerItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadyRemitBottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the row take layout params from that parent
   * without being added to it.
   */
  @NonNull
  public static ReadyRemitBottomSheetListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so root is the row itself; attaching is done separately below.
    View root = inflater.inflate(R.layout.ready_remit_bottom_sheet_list_item, parent, false);
    // A null parent with attachToParent true would fail here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadyRemitBottomSheetListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is written before each lookup, so after a break it names the failing view. Example: if
    // the image view and rrm_text_picker_item are both absent, rrm_image_picker_item is named,
    // being checked first.
    missingId: {
      id = R.id.rrm_image_picker_item;
      ImageView rrmImagePickerItem = ViewBindings.findChildViewById(rootView, id);
      if (rrmImagePickerItem == null) {
        break missingId;
      }

      id = R.id.rrm_secondary_display_text;
      TextView rrmSecondaryDisplayText = ViewBindings.findChildViewById(rootView, id);
      if (rrmSecondaryDisplayText == null) {
        break missingId;
      }

      id = R.id.rrm_text_picker_item;
      TextView rrmTextPickerItem = ViewBindings.findChildViewById(rootView, id);
      if (rrmTextPickerItem == null) {
        break missingId;
      }

      return new ReadyRemitBottomSheetListItemBinding((LinearLayout) rootView, rrmImagePickerItem,
          rrmSecondaryDisplayText, rrmTextPickerItem);
    }
    // Reached only via a break. getResourceName gives the readable name of id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

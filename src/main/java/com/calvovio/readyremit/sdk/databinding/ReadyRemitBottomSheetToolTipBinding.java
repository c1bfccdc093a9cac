/*
 * Binds the tool-tip bottom sheet layout to its icon and text views. The layout is inflated
 * through the inflate overloads, or an existing view is wrapped through bind, which either returns
 * a binding with both views set or throws naming the missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;

public final class ReadyRemitBottomSheetToolTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView rrmIconToolTip;

  @NonNull
  public final TextView rrmTextToolTip;

  private ReadyRemitBottomSheetToolTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView rrmIconToolTip, @NonNull TextView rrmTextToolTip) {
    this.rootView = rootView;
    this.rrmIconToolTip = rrmIconToolTip;
    this.rrmTextToolTip = rrmTextToolTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadyRemitBottomSheetToolTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadyRemitBottomSheetToolTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout parameters
    // while the root stays the inflated view. The addView call below attaches it only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.ready_remit_bottom_sheet_tool_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadyRemitBottomSheetToolTipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the error path below can name whichever view was missing
      // first. The icon is checked before the text.
      id = R.id.rrm_icon_tool_tip;
      ImageView rrmIconToolTip = ViewBindings.findChildViewById(rootView, id);
      if (rrmIconToolTip == null) {
        break missingId;
      }

      id = R.id.rrm_text_tool_tip;
      TextView rrmTextToolTip = ViewBindings.findChildViewById(rootView, id);
      if (rrmTextToolTip == null) {
        break missingId;
      }

      // The root is cast only here, after both lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view error.
      return new ReadyRemitBottomSheetToolTipBinding((ConstraintLayout) rootView, rrmIconToolTip,
          rrmTextToolTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

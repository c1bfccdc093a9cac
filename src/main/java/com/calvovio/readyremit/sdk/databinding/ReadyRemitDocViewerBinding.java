/*
 * Binds the document viewer layout to its close button, title text, divider and WebView, so
 * callers reach them through public final fields. Both inflate overloads end in bind. bind looks
 * the four views up in a fixed order and returns a binding only when all are present, otherwise
 * throwing with the first missing ID.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;

public final class ReadyRemitDocViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton rrmIbClose;

  @NonNull
  public final TextView rrmTvDocTitle;

  /**
   * Typed as plain View, so a view of any type with this ID satisfies bind.
   */
  @NonNull
  public final View rrmVDivider;

  @NonNull
  public final WebView rrmWbDocViewer;

  private ReadyRemitDocViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton rrmIbClose, @NonNull TextView rrmTvDocTitle, @NonNull View rrmVDivider,
      @NonNull WebView rrmWbDocViewer) {
    this.rootView = rootView;
    this.rrmIbClose = rrmIbClose;
    this.rrmTvDocTitle = rrmTvDocTitle;
    this.rrmVDivider = rrmVDivider;
    this.rrmWbDocViewer = rrmWbDocViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadyRemitDocViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadyRemitDocViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent, when given, only supplies layout parameters, and
    // attachment happens in the addView call below.
    View root = inflater.inflate(R.layout.ready_remit_doc_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadyRemitDocViewerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so a break leaves it pointing at the missing view, which
      // the error path turns into a resource name.
      id = R.id.rrm_ib_close;
      ImageButton rrmIbClose = ViewBindings.findChildViewById(rootView, id);
      if (rrmIbClose == null) {
        break missingId;
      }

      id = R.id.rrm_tv_doc_title;
      TextView rrmTvDocTitle = ViewBindings.findChildViewById(rootView, id);
      if (rrmTvDocTitle == null) {
        break missingId;
      }

      id = R.id.rrm_v_divider;
      View rrmVDivider = ViewBindings.findChildViewById(rootView, id);
      if (rrmVDivider == null) {
        break missingId;
      }

      id = R.id.rrm_wb_doc_viewer;
      WebView rrmWbDocViewer = ViewBindings.findChildViewById(rootView, id);
      if (rrmWbDocViewer == null) {
        break missingId;
      }

      return new ReadyRemitDocViewerBinding((ConstraintLayout) rootView, rrmIbClose, rrmTvDocTitle,
          rrmVDivider, rrmWbDocViewer);
    }
    // getResourceName resolves the stored ID to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

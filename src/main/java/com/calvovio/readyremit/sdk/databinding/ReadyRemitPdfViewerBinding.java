/*
 * Binds the PDF viewer screen to typed fields: a ConstraintLayout holding a close button, title
 * text, a divider and a PDFView from the barteksc pdfviewer library. inflate creates the root and
 * passes it to bind, which looks up the four children in order and throws, naming the first one
 * that is absent.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;
import com.github.barteksc.pdfviewer.PDFView;

public final class ReadyRemitPdfViewerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton rrmIbClose;

  @NonNull
  public final TextView rrmTvPdfTitle;

  /**
   * Exposed as a plain View, so callers get no widget-specific methods for it.
   */
  @NonNull
  public final View rrmVDivider;

  @NonNull
  public final PDFView rrmWbPdfViewer;

  private ReadyRemitPdfViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton rrmIbClose, @NonNull TextView rrmTvPdfTitle, @NonNull View rrmVDivider,
      @NonNull PDFView rrmWbPdfViewer) {
    this.rootView = rootView;
    this.rrmIbClose = rrmIbClose;
    this.rrmTvPdfTitle = rrmTvPdfTitle;
    this.rrmVDivider = rrmVDivider;
    this.rrmWbPdfViewer = rrmWbPdfViewer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadyRemitPdfViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadyRemitPdfViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below when requested, and addView
    // fails there if parent is null.
    View root = inflater.inflate(R.layout.ready_remit_pdf_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadyRemitPdfViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Control leaves this block either by returning a full binding or by breaking with id set to
    // the failed lookup, such as rrm_wb_pdf_viewer when only the viewer is absent.
    missingId: {
      id = R.id.rrm_ib_close;
      ImageButton rrmIbClose = ViewBindings.findChildViewById(rootView, id);
      if (rrmIbClose == null) {
        break missingId;
      }

      id = R.id.rrm_tv_pdf_title;
      TextView rrmTvPdfTitle = ViewBindings.findChildViewById(rootView, id);
      if (rrmTvPdfTitle == null) {
        break missingId;
      }

      id = R.id.rrm_v_divider;
      View rrmVDivider = ViewBindings.findChildViewById(rootView, id);
      if (rrmVDivider == null) {
        break missingId;
      }

      id = R.id.rrm_wb_pdf_viewer;
      PDFView rrmWbPdfViewer = ViewBindings.findChildViewById(rootView, id);
      if (rrmWbPdfViewer == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root, which is true for views from inflate.
      return new ReadyRemitPdfViewerBinding((ConstraintLayout) rootView, rrmIbClose,
          rrmTvPdfTitle, rrmVDivider, rrmWbPdfViewer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

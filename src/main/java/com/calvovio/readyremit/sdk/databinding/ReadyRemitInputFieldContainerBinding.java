/*
 * Binds the views of the input field container layout to typed public fields: a label, an input
 * slot held as a ViewStub, success, error and assistance text with their icons, a "more" button
 * and a barrier. inflate adds the layout's views directly into a caller-supplied parent and then
 * binds that parent, so the parent becomes the root. bind can also be called on any view that
 * already holds these children. Each lookup must succeed, or binding fails with an exception
 * naming the first missing ID.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;
import com.calvovio.readyremit.sdk.internal.input.widget.InputTextView;

/**
 * Holds one reference per required child, and all of them are final and set only by the private
 * constructor, so a binding stays tied to the hierarchy it was built from.
 */
public final class ReadyRemitInputFieldContainerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Button rrmButtonAssistanceMore;

  @NonNull
  public final LinearLayout rrmContainerAssistance;

  @NonNull
  public final ImageView rrmIconInputError;

  @NonNull
  public final ImageView rrmIconInputSuccess;

  @NonNull
  public final Barrier rrmInputBarrierMessagingTop;

  /**
   * Holds the stub itself; once the stub is inflated it leaves the hierarchy, so code needing the
   * inflated view should take it from the stub's inflate result rather than from this field.
   */
  @NonNull
  public final ViewStub rrmInputField;

  @NonNull
  public final InputTextView rrmTextInputAssistance;

  @NonNull
  public final InputTextView rrmTextInputError;

  @NonNull
  public final InputTextView rrmTextInputLabel;

  @NonNull
  public final InputTextView rrmTextInputSuccess;

  private ReadyRemitInputFieldContainerBinding(@NonNull View rootView,
      @NonNull Button rrmButtonAssistanceMore, @NonNull LinearLayout rrmContainerAssistance,
      @NonNull ImageView rrmIconInputError, @NonNull ImageView rrmIconInputSuccess,
      @NonNull Barrier rrmInputBarrierMessagingTop, @NonNull ViewStub rrmInputField,
      @NonNull InputTextView rrmTextInputAssistance, @NonNull InputTextView rrmTextInputError,
      @NonNull InputTextView rrmTextInputLabel, @NonNull InputTextView rrmTextInputSuccess) {
    this.rootView = rootView;
    this.rrmButtonAssistanceMore = rrmButtonAssistanceMore;
    this.rrmContainerAssistance = rrmContainerAssistance;
    this.rrmIconInputError = rrmIconInputError;
    this.rrmIconInputSuccess = rrmIconInputSuccess;
    this.rrmInputBarrierMessagingTop = rrmInputBarrierMessagingTop;
    this.rrmInputField = rrmInputField;
    this.rrmTextInputAssistance = rrmTextInputAssistance;
    this.rrmTextInputError = rrmTextInputError;
    this.rrmTextInputLabel = rrmTextInputLabel;
    this.rrmTextInputSuccess = rrmTextInputSuccess;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadyRemitInputFieldContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added straight into it; this check
    // fails fast with a message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to that parent,
    // which is why bind below searches under parent.
    inflater.inflate(R.layout.ready_remit_input_field_container, parent);
    return bind(parent);
  }

  @NonNull
  public static ReadyRemitInputFieldContainerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup break out with id still set to that view's ID, so
    // one shared throw can report it; for example, if the error icon is absent, the two lookups
    // before it succeed and id is left at rrm_icon_input_error.
    missingId: {
      id = R.id.rrm_button_assistance_more;
      Button rrmButtonAssistanceMore = ViewBindings.findChildViewById(rootView, id);
      if (rrmButtonAssistanceMore == null) {
        break missingId;
      }

      id = R.id.rrm_container_assistance;
      LinearLayout rrmContainerAssistance = ViewBindings.findChildViewById(rootView, id);
      if (rrmContainerAssistance == null) {
        break missingId;
      }

      id = R.id.rrm_icon_input_error;
      ImageView rrmIconInputError = ViewBindings.findChildViewById(rootView, id);
      if (rrmIconInputError == null) {
        break missingId;
      }

      id = R.id.rrm_icon_input_success;
      ImageView rrmIconInputSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rrmIconInputSuccess == null) {
        break missingId;
      }

      id = R.id.rrm_input_barrier_messaging_top;
      Barrier rrmInputBarrierMessagingTop = ViewBindings.findChildViewById(rootView, id);
      if (rrmInputBarrierMessagingTop == null) {
        break missingId;
      }

      id = R.id.rrm_input_field;
      ViewStub rrmInputField = ViewBindings.findChildViewById(rootView, id);
      if (rrmInputField == null) {
        break missingId;
      }

      id = R.id.rrm_text_input_assistance;
      InputTextView rrmTextInputAssistance = ViewBindings.findChildViewById(rootView, id);
      if (rrmTextInputAssistance == null) {
        break missingId;
      }

      id = R.id.rrm_text_input_error;
      InputTextView rrmTextInputError = ViewBindings.findChildViewById(rootView, id);
      if (rrmTextInputError == null) {
        break missingId;
      }

      id = R.id.rrm_text_input_label;
      InputTextView rrmTextInputLabel = ViewBindings.findChildViewById(rootView, id);
      if (rrmTextInputLabel == null) {
        break missingId;
      }

      id = R.id.rrm_text_input_success;
      InputTextView rrmTextInputSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rrmTextInputSuccess == null) {
        break missingId;
      }

      return new ReadyRemitInputFieldContainerBinding(rootView, rrmButtonAssistanceMore,
          rrmContainerAssistance, rrmIconInputError, rrmIconInputSuccess,
          rrmInputBarrierMessagingTop, rrmInputField, rrmTextInputAssistance, rrmTextInputError,
          rrmTextInputLabel, rrmTextInputSuccess);
    }
    // Turns the numeric ID into its resource name, so the message names the view instead of
    // showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

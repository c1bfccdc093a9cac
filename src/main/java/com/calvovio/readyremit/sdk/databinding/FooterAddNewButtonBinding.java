/*
 * Binds the footer layout, whose root element is itself a Button, so bind does no child lookup.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvovio.readyremit.sdk.R;

public final class FooterAddNewButtonBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button buttonAddNewFooter;

  private FooterAddNewButtonBinding(@NonNull Button rootView, @NonNull Button buttonAddNewFooter) {
    this.rootView = rootView;
    this.buttonAddNewFooter = buttonAddNewFooter;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterAddNewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterAddNewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.footer_add_new_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterAddNewButtonBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the ID search used by the other bindings, and it
    // reports the parameter name instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is not a Button. buttonAddNewFooter and
    // the root end up as the same object, so changes made through either one reach a single view.
    Button buttonAddNewFooter = (Button) rootView;

    return new FooterAddNewButtonBinding((Button) rootView, buttonAddNewFooter);
  }
}

/*
 * Wraps a divider layout whose root view is the divider itself. inflate builds the layout and
 * hands the root to bind, which checks it for null and exposes it both as the root and as
 * contentDivider.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calvovio.readyremit.sdk.R;

public final class ContentDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View contentDivider;

  private ContentDividerBinding(@NonNull View rootView, @NonNull View contentDivider) {
    this.rootView = rootView;
    this.contentDivider = contentDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it supplies layout parameters, and attaching is
    // done separately, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDividerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    View contentDivider = rootView;

    return new ContentDividerBinding(rootView, contentDivider);
  }
}

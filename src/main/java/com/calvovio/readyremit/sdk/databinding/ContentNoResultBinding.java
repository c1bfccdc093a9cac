/*
 * Binds the empty-result layout: a LinearLayout root holding a recipient button, a dynamic text
 * view and two text lines. inflate creates the layout and passes its root to bind. bind resolves
 * each child by ID and throws an exception naming the first one it cannot find. The root also
 * serves as rrmLayoutEmpty.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;
import com.calvovio.readyremit.sdk.internal.input.widget.InputTextView;

public final class ContentNoResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addARecipientButton;

  @NonNull
  public final InputTextView homedynamictext;

  @NonNull
  public final LinearLayout rrmLayoutEmpty;

  @NonNull
  public final TextView textViewLineOne;

  @NonNull
  public final TextView textViewLineTwo;

  private ContentNoResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addARecipientButton, @NonNull InputTextView homedynamictext,
      @NonNull LinearLayout rrmLayoutEmpty, @NonNull TextView textViewLineOne,
      @NonNull TextView textViewLineTwo) {
    this.rootView = rootView;
    this.addARecipientButton = addARecipientButton;
    this.homedynamictext = homedynamictext;
    this.rrmLayoutEmpty = rrmLayoutEmpty;
    this.textViewLineOne = textViewLineOne;
    this.textViewLineTwo = textViewLineTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentNoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. When attachToParent is true the root is
    // added afterwards, so a null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.content_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentNoResultBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break the message below names exactly the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.addARecipientButton;
      LinearLayout addARecipientButton = ViewBindings.findChildViewById(rootView, id);
      if (addARecipientButton == null) {
        break missingId;
      }

      id = R.id.homedynamictext;
      InputTextView homedynamictext = ViewBindings.findChildViewById(rootView, id);
      if (homedynamictext == null) {
        break missingId;
      }

      // The root itself serves as this view, so no lookup is needed, and a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout rrmLayoutEmpty = (LinearLayout) rootView;

      id = R.id.textViewLineOne;
      TextView textViewLineOne = ViewBindings.findChildViewById(rootView, id);
      if (textViewLineOne == null) {
        break missingId;
      }

      id = R.id.textViewLineTwo;
      TextView textViewLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (textViewLineTwo == null) {
        break missingId;
      }

      return new ContentNoResultBinding((LinearLayout) rootView, addARecipientButton, homedynamictext,
          rrmLayoutEmpty, textViewLineOne, textViewLineTwo);
    }
    // Reached only through a break. For example, if both text lines are absent, the lookup of
    // textViewLineOne breaks first, so its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the ready_remit_activity_ready_remit layout, a FrameLayout root that must contain the
 * FragmentContainerView with id nav_host_fragment_content_main. inflate builds the tree and calls
 * bind, which returns the binding or throws naming the missing id.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;

public final class ReadyRemitActivityReadyRemitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only required child; bind fails if it is absent.
   */
  @NonNull
  public final FragmentContainerView navHostFragmentContentMain;

  private ReadyRemitActivityReadyRemitBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView navHostFragmentContentMain) {
    this.rootView = rootView;
    this.navHostFragmentContentMain = navHostFragmentContentMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadyRemitActivityReadyRemitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadyRemitActivityReadyRemitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so root is the FrameLayout itself and not the parent; the attach, if
    // requested, happens just below.
    View root = inflater.inflate(R.layout.ready_remit_activity_ready_remit, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadyRemitActivityReadyRemitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With a single lookup, id can only name nav_host_fragment_content_main when the block is
    // left.
    missingId: {
      id = R.id.nav_host_fragment_content_main;
      FragmentContainerView navHostFragmentContentMain = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContentMain == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout and throws ClassCastException
      // otherwise.
      return new ReadyRemitActivityReadyRemitBinding((FrameLayout) rootView,
          navHostFragmentContentMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

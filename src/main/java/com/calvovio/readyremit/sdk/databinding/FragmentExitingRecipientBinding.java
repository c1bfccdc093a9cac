/*
 * Binds the R.layout.fragment_exiting_recipient tree, whose CoordinatorLayout root must contain
 * six required views: an add button, an empty-result FrameLayout, an error banner, a RecyclerView,
 * a toolbar and an AppBarLayout. inflate creates the tree and calls bind. bind requires every one
 * of these views by ID before the private constructor stores them in public final fields, and it
 * throws on the first one it cannot find.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;
import com.calvovio.readyremit.sdk.internal.input.widget.ErrorBanner;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentExitingRecipientBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button buttonAddNew;

  @NonNull
  public final FrameLayout emptyResult;

  @NonNull
  public final ErrorBanner readyRemitErrorBanner;

  @NonNull
  public final RecyclerView rvRecipient;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarLayout;

  private FragmentExitingRecipientBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button buttonAddNew, @NonNull FrameLayout emptyResult,
      @NonNull ErrorBanner readyRemitErrorBanner, @NonNull RecyclerView rvRecipient,
      @NonNull Toolbar toolbar, @NonNull AppBarLayout toolbarLayout) {
    this.rootView = rootView;
    this.buttonAddNew = buttonAddNew;
    this.emptyResult = emptyResult;
    this.readyRemitErrorBanner = readyRemitErrorBanner;
    this.rvRecipient = rvRecipient;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExitingRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExitingRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root layout params for that container while leaving
    // it unattached. addView below does the attaching, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_exiting_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExitingRecipientBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in declaration order and stop at the first miss, leaving id holding that
    // view's ID. For example, a layout that has the button, empty container and banner but lacks
    // rvRecipient reports rvRecipient, and the toolbar IDs are never checked.
    missingId: {
      id = R.id.buttonAddNew;
      Button buttonAddNew = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddNew == null) {
        break missingId;
      }

      id = R.id.emptyResult;
      FrameLayout emptyResult = ViewBindings.findChildViewById(rootView, id);
      if (emptyResult == null) {
        break missingId;
      }

      // FragmentRecipientCardDetailsBinding binds the same ID. Each bind searches only the
      // descendants of its own root, so the two lookups never see each other's views.
      id = R.id.ready_remit_error_banner;
      ErrorBanner readyRemitErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (readyRemitErrorBanner == null) {
        break missingId;
      }

      id = R.id.rvRecipient;
      RecyclerView rvRecipient = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipient == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      AppBarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The CoordinatorLayout cast throws ClassCastException if the root is any other type.
      return new FragmentExitingRecipientBinding((CoordinatorLayout) rootView, buttonAddNew,
          emptyResult, readyRemitErrorBanner, rvRecipient, toolbar, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a recipient row layout to typed fields: text views for the name, transfer method and add
 * action; destination, more and send images; a name header; a transfer type container; and two
 * dividers. inflate builds the row detached, adds it to the parent only on request, and hands the
 * root to bind. bind looks up ten views under the root in a fixed order, stops at the first one
 * missing and reports its id by name. The two dividers are not kept as views but wrapped by
 * ContentDividerBinding.bind, so callers reach them through those bindings. The root must be a
 * LinearLayout.
 */
package com.calvovio.readyremit.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calvovio.readyremit.sdk.R;
import com.calvovio.readyremit.sdk.internal.input.widget.InputTextView;

public final class RowExitingRecipientBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final InputTextView addNewTransfer;

  @NonNull
  public final ContentDividerBinding dividerTopName;

  @NonNull
  public final AppCompatImageView imageViewDestination;

  @NonNull
  public final AppCompatImageView imageViewMore;

  @NonNull
  public final ContentDividerBinding layoutContentDivider;

  @NonNull
  public final ConstraintLayout layoutTransferType;

  @NonNull
  public final LinearLayout nameHeader;

  @NonNull
  public final InputTextView textViewName;

  @NonNull
  public final ImageView tvSendMoney;

  @NonNull
  public final InputTextView tvTransferMethod;

  private RowExitingRecipientBinding(@NonNull LinearLayout rootView,
      @NonNull InputTextView addNewTransfer, @NonNull ContentDividerBinding dividerTopName,
      @NonNull AppCompatImageView imageViewDestination, @NonNull AppCompatImageView imageViewMore,
      @NonNull ContentDividerBinding layoutContentDivider,
      @NonNull ConstraintLayout layoutTransferType, @NonNull LinearLayout nameHeader,
      @NonNull InputTextView textViewName, @NonNull ImageView tvSendMoney,
      @NonNull InputTextView tvTransferMethod) {
    this.rootView = rootView;
    this.addNewTransfer = addNewTransfer;
    this.dividerTopName = dividerTopName;
    this.imageViewDestination = imageViewDestination;
    this.imageViewMore = imageViewMore;
    this.layoutContentDivider = layoutContentDivider;
    this.layoutTransferType = layoutTransferType;
    this.nameHeader = nameHeader;
    this.textViewName = textViewName;
    this.tvSendMoney = tvSendMoney;
    this.tvTransferMethod = tvTransferMethod;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowExitingRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is attached
    // nowhere, so the caller must add it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowExitingRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so the parent only supplies
    // layout params. addView below does the attaching, and a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.row_exiting_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowExitingRecipientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_new_transfer;
      InputTextView addNewTransfer = ViewBindings.findChildViewById(rootView, id);
      if (addNewTransfer == null) {
        break missingId;
      }

      id = R.id.dividerTopName;
      // This is looked up as a plain View because only its presence is checked here; typed access
      // comes from the binding built next.
      View dividerTopName = ViewBindings.findChildViewById(rootView, id);
      if (dividerTopName == null) {
        break missingId;
      }
      // The nested binding is built right after the null check, so it never receives a null view.
      // If it throws, the lookups below are skipped.
      ContentDividerBinding binding_dividerTopName = ContentDividerBinding.bind(dividerTopName);

      id = R.id.imageViewDestination;
      AppCompatImageView imageViewDestination = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDestination == null) {
        break missingId;
      }

      id = R.id.imageViewMore;
      AppCompatImageView imageViewMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.layout_content_divider;
      View layoutContentDivider = ViewBindings.findChildViewById(rootView, id);
      if (layoutContentDivider == null) {
        break missingId;
      }
      // This follows the same pattern as the top divider: the view is found, checked, then wrapped
      // before the next id is tried.
      ContentDividerBinding binding_layoutContentDivider = ContentDividerBinding.bind(layoutContentDivider);

      id = R.id.layout_transfer_type;
      ConstraintLayout layoutTransferType = ViewBindings.findChildViewById(rootView, id);
      if (layoutTransferType == null) {
        break missingId;
      }

      id = R.id.name_header;
      LinearLayout nameHeader = ViewBindings.findChildViewById(rootView, id);
      if (nameHeader == null) {
        break missingId;
      }

      id = R.id.textViewName;
      InputTextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.tvSendMoney;
      ImageView tvSendMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSendMoney == null) {
        break missingId;
      }

      id = R.id.tvTransferMethod;
      InputTextView tvTransferMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvTransferMethod == null) {
        break missingId;
      }

      // This is reached only when all ten lookups succeeded. The argument order must match the
      // constructor, where both dividers share the ContentDividerBinding type and could be swapped
      // without a compile error. The cast throws ClassCastException for a root that is not a
      // LinearLayout.
      return new RowExitingRecipientBinding((LinearLayout) rootView, addNewTransfer,
          binding_dividerTopName, imageViewDestination, imageViewMore, binding_layoutContentDivider,
          layoutTransferType, nameHeader, textViewName, tvSendMoney, tvTransferMethod);
    }
    // id still holds the failing lookup's id. For example, if the add transfer view, the top
    // divider and the destination image were found but the more image was not, id is
    // R.id.imageViewMore and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

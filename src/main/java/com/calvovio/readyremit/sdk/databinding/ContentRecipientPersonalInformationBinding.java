/*
 * Binds the recipient personal-information layout into one object. The inflate methods build the
 * view tree from R.layout.content_recipient_personal_information and pass its root to bind. bind
 * looks up nine required descendants by ID and hands them, with the root, to the private
 * constructor. Callers then reach each input through the public final fields, and the whole tree
 * through getRoot, without searching again. If any required ID is absent, bind throws instead of
 * returning a partial binding.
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
import com.calvovio.readyremit.sdk.internal.input.DatePickerInputField;
import com.calvovio.readyremit.sdk.internal.input.TextInputField;

/**
 * Each instance holds view references that are fixed at construction. Nothing here reads or writes
 * the views' contents, so state such as entered text stays in the views themselves.
 */
public final class ContentRecipientPersonalInformationBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout for
   * binding to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerInputFieldsDateMonthPicker;

  @NonNull
  public final TextInputField editTextEmail;

  @NonNull
  public final TextInputField editTextFirstName;

  @NonNull
  public final TextInputField editTextLastName;

  @NonNull
  public final TextInputField editTextNationality;

  /**
   * The other date inputs are TextInputField, but this one is a DatePickerInputField. bind
   * resolves it with the same generic lookup, so the view declared under this ID must be of this
   * type or the assignment throws.
   */
  @NonNull
  public final DatePickerInputField rrmRecipientPersonalInformationDateMonthPickerInputFieldNormal;

  @NonNull
  public final TextView rrmRecipientPersonalInformationDateOfBirthLabel;

  @NonNull
  public final TextInputField rrmRecipientPersonalInformationDatePickerInputFieldDate;

  @NonNull
  public final TextInputField rrmRecipientPersonalInformationDatePickerInputFieldYear;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ContentRecipientPersonalInformationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerInputFieldsDateMonthPicker,
      @NonNull TextInputField editTextEmail, @NonNull TextInputField editTextFirstName,
      @NonNull TextInputField editTextLastName, @NonNull TextInputField editTextNationality,
      @NonNull DatePickerInputField rrmRecipientPersonalInformationDateMonthPickerInputFieldNormal,
      @NonNull TextView rrmRecipientPersonalInformationDateOfBirthLabel,
      @NonNull TextInputField rrmRecipientPersonalInformationDatePickerInputFieldDate,
      @NonNull TextInputField rrmRecipientPersonalInformationDatePickerInputFieldYear) {
    this.rootView = rootView;
    this.containerInputFieldsDateMonthPicker = containerInputFieldsDateMonthPicker;
    this.editTextEmail = editTextEmail;
    this.editTextFirstName = editTextFirstName;
    this.editTextLastName = editTextLastName;
    this.editTextNationality = editTextNationality;
    this.rrmRecipientPersonalInformationDateMonthPickerInputFieldNormal = rrmRecipientPersonalInformationDateMonthPickerInputFieldNormal;
    this.rrmRecipientPersonalInformationDateOfBirthLabel = rrmRecipientPersonalInformationDateOfBirthLabel;
    this.rrmRecipientPersonalInformationDatePickerInputFieldDate = rrmRecipientPersonalInformationDatePickerInputFieldDate;
    this.rrmRecipientPersonalInformationDatePickerInputFieldYear = rrmRecipientPersonalInformationDatePickerInputFieldYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ContentRecipientPersonalInformationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRecipientPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it. Attaching
    // happens separately below with addView, so when attachToParent is true a non-null parent is
    // required.
    View root = inflater.inflate(R.layout.content_recipient_personal_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRecipientPersonalInformationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so breaking out of this labeled block
    // leaves id naming the first view not found. For example, if editTextEmail is absent, the
    // container lookup succeeds, id becomes R.id.editTextEmail, and the later views are never
    // searched.
    missingId: {
      id = R.id.container_input_fields_date_month_picker;
      LinearLayout containerInputFieldsDateMonthPicker = ViewBindings.findChildViewById(rootView, id);
      if (containerInputFieldsDateMonthPicker == null) {
        break missingId;
      }

      id = R.id.editTextEmail;
      TextInputField editTextEmail = ViewBindings.findChildViewById(rootView, id);
      if (editTextEmail == null) {
        break missingId;
      }

      id = R.id.editTextFirstName;
      TextInputField editTextFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editTextFirstName == null) {
        break missingId;
      }

      id = R.id.editTextLastName;
      TextInputField editTextLastName = ViewBindings.findChildViewById(rootView, id);
      if (editTextLastName == null) {
        break missingId;
      }

      id = R.id.editTextNationality;
      TextInputField editTextNationality = ViewBindings.findChildViewById(rootView, id);
      if (editTextNationality == null) {
        break missingId;
      }

      id = R.id.rrm_recipient_personal_information_date_month_picker_input_field_normal;
      DatePickerInputField rrmRecipientPersonalInformationDateMonthPickerInputFieldNormal = ViewBindings.findChildViewById(rootView, id);
      if (rrmRecipientPersonalInformationDateMonthPickerInputFieldNormal == null) {
        break missingId;
      }

      id = R.id.rrm_recipient_personal_information_date_of_birth_label;
      TextView rrmRecipientPersonalInformationDateOfBirthLabel = ViewBindings.findChildViewById(rootView, id);
      if (rrmRecipientPersonalInformationDateOfBirthLabel == null) {
        break missingId;
      }

      id = R.id.rrm_recipient_personal_information_date_picker_input_field_date;
      TextInputField rrmRecipientPersonalInformationDatePickerInputFieldDate = ViewBindings.findChildViewById(rootView, id);
      if (rrmRecipientPersonalInformationDatePickerInputFieldDate == null) {
        break missingId;
      }

      id = R.id.rrm_recipient_personal_information_date_picker_input_field_year;
      TextInputField rrmRecipientPersonalInformationDatePickerInputFieldYear = ViewBindings.findChildViewById(rootView, id);
      if (rrmRecipientPersonalInformationDatePickerInputFieldYear == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view. The cast throws ClassCastException if the
      // root passed to bind is not a LinearLayout.
      return new ContentRecipientPersonalInformationBinding((LinearLayout) rootView,
          containerInputFieldsDateMonthPicker, editTextEmail, editTextFirstName, editTextLastName,
          editTextNationality, rrmRecipientPersonalInformationDateMonthPickerInputFieldNormal,
          rrmRecipientPersonalInformationDateOfBirthLabel,
          rrmRecipientPersonalInformationDatePickerInputFieldDate,
          rrmRecipientPersonalInformationDatePickerInputFieldYear);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the exception
    // message identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

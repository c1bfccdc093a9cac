/*
 * Renders one form field from a UiField: phone inputs are drawn through RRPhone, and every other
 * input type becomes an empty Spacer. The public renderer chooses by input type. The private phone
 * renderer maps country options and the stored value into RRPhone's parameters, then turns each
 * edit back into PhoneData. The outer renderer wraps that PhoneData with the field's id and name
 * before calling onValueChange.
 */
package com.calvovio.readyremit.sdk.core.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.domain.model.CountryIso3Code
import com.calvovio.readyremit.sdk.core.domain.model.field.InputField
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.toDto
import com.calvovio.readyremit.sdk.new_arch.ui.form.IBottomSheetHandler
import com.calvovio.readyremit.sdk.new_arch.ui.form.RRPhone

/**
 * No state is kept here. Each edit produces a new OutputField, so the caller must pass the updated
 * value back through uiField for it to show.
 */
@Composable
internal fun UiFieldRenderer(
    modifier: Modifier = Modifier,
    uiField: UiField,
    bottomSheetHandler: IBottomSheetHandler? = null,
    onValueChange: (OutputField) -> Unit
) {
    when (uiField.inputField) {
        is InputField.Phone -> {
            // The phone field needs a bottom sheet for country selection; without one nothing is rendered.
            bottomSheetHandler?.let { handler ->
                PhoneInputFieldRenderer(
                    modifier,
                    inputField = uiField.inputField as InputField.Phone,
                    value = uiField.value as OutputField.Phone?,
                    bottomSheetHandler = handler,
                    onValueChange = { phoneData ->
                        val phoneOutputValue = OutputField.Phone(
                            id = (uiField.inputField as InputField.Phone).id,
                            name = (uiField.inputField as InputField.Phone).name,
                            value = phoneData
                        )
                        onValueChange(phoneOutputValue)
                    }
                )
            }
        }
        else -> {
            // Non-phone fields take up the modifier's space but display nothing.
            Spacer(modifier)
        }
    }
}

@Composable
private fun PhoneInputFieldRenderer(
    modifier: Modifier = Modifier,
    inputField: InputField.Phone,
    value: OutputField.Phone?,
    bottomSheetHandler: IBottomSheetHandler?,
    onValueChange: (OutputField.Phone.PhoneData) -> Unit,
) {
    // With no stored value, the number starts as an empty string. Each edit's ISO3 string is
    // turned back into a CountryIso3Code through CountryIso3Code.find.
    RRPhone(
        modifier = modifier,
        name = inputField.name,
        country = inputField.countryOptions.firstOrNull {
            // An option is chosen when its iso3Code string equals the stored enum's name, for
            // example "MEX" matching "MEX". With no value or no match, the country is null.
            it.iso3Code == value?.value?.countryIso3Code?.name
        }?.toDto(),
        number = value?.value?.number ?: "",
        hasError = inputField.hasError,
        maxLength = inputField.maxLength,
        countries = inputField.countryOptions.map { it.toDto() },
        onValueChange = {
            onValueChange.invoke(
                OutputField.Phone.PhoneData(
                    countryPhoneCode = it.countryPhoneCode,
                    number = it.number,
                    countryIso3Code = CountryIso3Code.find(it.countryIso3Code)
                )
            )
        },
        bottomSheetHandler = bottomSheetHandler,
        // The default English placeholder is swapped for the localized string resource.
        placeholder = if (inputField.placeholderText == "Mobile phone number") stringResource(id = R.string.rrm_phone_number) else inputField.placeholderText
    )
}

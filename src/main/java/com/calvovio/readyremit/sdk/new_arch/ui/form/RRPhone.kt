/*
 * Builds a phone-number form field from a searchable country dialing-code dropdown next to a text
 * input, with an optional label above and an error line below. The typed text and the chosen
 * country live in remembered state. Both the dropdown and the input update that state first and
 * then call updateValue, which sends the caller a PhoneValue holding the number, the matched ISO3
 * code and the dialing code. A later change of preselectedCountry to a country with a different
 * ISO3 code replaces the chosen country. A preview renders the field with a single country.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.internal.api.data.Country
import com.calvovio.readyremit.sdk.internal.api.data.CountryOptionWithIcon
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.new_arch.ui.RRText

@Composable
fun RRPhone(
    initialValue: String? = "",
    preselectedCountry: Country?,
    label: String? = "",
    error: Boolean = false,
    countries: List<Country>,
    bottomSheetHandler: IBottomSheetHandler,
    placeholder: String? = "",
    maxLength: Int = 0,
    onValueChange: (OutputField.Phone.PhoneValue) -> Unit,
) {
    // The state is remembered without keys, so a later change of initialValue does not reset text
    // the user has typed, and a null initialValue starts the field empty.
    var phoneNumber by remember { mutableStateOf(TextFieldValue(initialValue.orEmpty())) }
    // Seeded once from preselectedCountry; any later change of that parameter reaches this state
    // only through the LaunchedEffect below.
    var countryCode by remember {
        mutableStateOf(preselectedCountry?.convertToPhoneCountryCodeOptionWithIcon())
    }
    val errorColor = ComposeColors.danger(LocalContext.current)

    // Keep the selected country code in sync when the preselected country changes
    LaunchedEffect(preselectedCountry) {
        // A null preselectedCountry, or one whose iso3Code already equals the chosen option's id,
        // leaves the user's pick alone. This path does not call onValueChange, so the caller is
        // not told about the new country until the next pick or keystroke.
        if (preselectedCountry != null && preselectedCountry.iso3Code != countryCode?.id) {
            countryCode = preselectedCountry.convertToPhoneCountryCodeOptionWithIcon()
        }
    }

    Column {
        // The label is drawn only when it is non-null and non-blank, but the error line further
        // down is shown whenever error is true.
        if (label.isNullOrBlank().not()) {
            RRText(
                text = label.orEmpty(),
                modifier = Modifier.padding(bottom = 4.dp),
                color = if (error) errorColor else null,
                fontSize = 14.sp
            )
        }

        Row(modifier = Modifier.fillMaxWidth()) {
            // The callback uses a safe cast, so an option that is not a CountryOptionWithIcon sets
            // countryCode to null, and the report then carries dialing code 0 and an empty ISO3
            // code.
            Box(modifier = Modifier.padding(end = 8.dp)) {
                // The initial value follows preselectedCountry; the field then shows the icon of
                // the user's latest pick.
                SearchableDropdown(
                    options = countries.map { it.convertToPhoneCountryCodeOptionWithIcon() },
                    initialValue = preselectedCountry?.convertToPhoneCountryCodeOptionWithIcon(),
                    onValueChanged = { countryPhoneOption ->
                        countryCode = countryPhoneOption as? CountryOptionWithIcon
                        updateValue(
                            onValueChange = onValueChange,
                            countries = countries,
                            countryCode = countryCode,
                            phoneNumber
                        )
                    },
                    dropdownModifier = Modifier.width(150.dp),
                    bottomSheetHandler = bottomSheetHandler
                )
            }

            // phoneNumber is assigned before updateValue runs, so the report carries the text just
            // entered rather than the previous value.
            RRInput(
                value = phoneNumber,
                modifier = Modifier.fillMaxWidth(),
                wrapperModifier = Modifier.weight(1f),
                placeholder = placeholder.orEmpty(),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Phone,
                    imeAction = ImeAction.Next
                ),
                maxLines = 1,
                maxLength = maxLength,
                onValueChange = {
                    phoneNumber = it
                    updateValue(
                        onValueChange = onValueChange,
                        countries = countries,
                        countryCode = countryCode,
                        phoneNumber
                    )
                }
            )
        }

        if (error) {
            // The label is inserted into the error string, so an empty label yields the message
            // without a field name.
            RRText(
                text = stringResource(R.string.rrm_error_invalid_dynamic_field, label.orEmpty()),
                modifier = Modifier.padding(top = 4.dp),
                color = errorColor,
                fontSize = 12.sp
            )
        }
    }
}

// Reports the typed number together with the selected country's ISO3 code and dialing code
private fun updateValue(
    onValueChange: (OutputField.Phone.PhoneValue) -> Unit,
    countries: List<Country>,
    countryCode: CountryOptionWithIcon?,
    phoneNumber: TextFieldValue
) {
    // With no selection, or a country with no dialing code, the dialing code is reported as 0.
    val code = countryCode?.countryCodeNumber?.toIntOrNull() ?: 0
    // The raw input text is reported as it is, with no trimming or removal of non-digit
    // characters.
    val phoneCode = phoneNumber.text
    // The ISO3 code is reported only if the selected option's id matches a country in the list.
    // Picking id "USA" with USA in countries gives "USA", while an id missing from the list, or no
    // selection, gives "".
    val iso = countries.find { it.iso3Code == countryCode?.id }?.iso3Code ?: ""
    // The arguments are passed by position in the order number text, ISO3 code, dialing code.
    onValueChange(
        OutputField.Phone.PhoneValue(
            phoneCode,
            iso,
            code
        )
    )
}

@Preview(showBackground = true)
@Composable
private fun PreviewRRPhone() {
    // The preview-mode flag is set before anything renders so that later code can check it.
    RrComposePreviewSetter.setInPreviewMode(true)
    val defaultCountry = Country(name = "United States", iso3Code = "USA")

    // With one country in the list, the preview's dropdown offers a single option.
    val bottomSheetWrapper = BottomSheetWrapper()
    val bottomSheetHandler = bottomSheetWrapper.handler()

    Box(modifier = Modifier.padding(4.dp)) {
        RRPhone(
            preselectedCountry = defaultCountry,
            label = "Phone Number",
            countries = listOf(defaultCountry),
            placeholder = "This is a large placeholder",
            onValueChange = {},
            bottomSheetHandler = bottomSheetHandler
        )
    }
}

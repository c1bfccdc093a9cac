/*
 * Renders an amount input that edits a local TextFieldValue, seeded from the caller's value with
 * the cursor at its end. Each edit updates the local text at once and passes the raw string upward
 * through onValueChange. The field shows the edit even before the caller answers with a new value.
 */
package com.calvovio.readyremit.sdk.new_arch.compose.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.internal.api.data.Currency
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.new_arch.ui.form.RRInput

/**
 * An amount field labelled with placeholder, with the currency code at its end (a spinner while
 * isLoading). The text restarts from value whenever value changes; each edit is reported through
 * onValueChange as typed.
 */
@Composable
internal fun CurrencyField(
    modifier: Modifier = Modifier,
    value: String,
    placeholder: String,
    currency: Currency,
    onValueChange: (String) -> Unit,
    isLoading: Boolean,
    keyboardOptions: KeyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
) {
    // Keyed on value: while the caller passes back the same string, the local text and cursor are
    // kept. A different string, such as "1,000" for a typed "1000", replaces the text and puts the
    // cursor after its last character.
    var text by remember(value) { mutableStateOf(TextFieldValue(value, TextRange(value.length))) }
    // The caller's modifier goes to the wrapper; the input's own modifier is fixed to full width.
    RRInput(
        value = text,
        modifier = Modifier.fillMaxWidth(),
        wrapperModifier = modifier,
        label = placeholder,
        keyboardOptions = keyboardOptions,
        trailingIcon = {
            if (isLoading) LoadingView() else RRText(text = currency.iso3Code, modifier = Modifier.padding(end = 16.dp), isBold = true)
        },
        onValueChange = {
            text = it
            onValueChange(it.text)
        }
    )
}

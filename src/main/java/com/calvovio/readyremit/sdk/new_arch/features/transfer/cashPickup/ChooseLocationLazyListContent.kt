/*
 * Fills a lazy column for choosing a cash pickup location in a fixed order: title, first-load
 * spinner, one row per input field, a no-options note, a later spinner and the Continue button.
 * The whole layout comes from one ChooseLocationViewState read on each invocation. The header and
 * footer items are always added but draw nothing unless their state condition holds. Row
 * selections go through ChooseLocationSelectHandler to onSelect, and the button calls onContinue.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.new_arch.ui.Loading
import com.calvovio.readyremit.sdk.new_arch.ui.RRButton
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.new_arch.ui.form.RenderField

internal class ChooseLocationLazyListContent(
    private val state: ChooseLocationViewState,
    private val onSelect: (InputField, String) -> Unit,
    private val onContinue: () -> Unit
): (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item { ChooseLocationTitle() }

        // Always added as an item, but it draws only while loading with no fields yet. That is the
        // opposite case of ChooseLocationOptionsLoading, so at most one spinner shows.
        lazyColumn.item { ChooseLocationInitialLoading(state) }

        // A null key lets the list key rows by position. A row counts as last when it equals the
        // final field, so an earlier field equal to it is also marked last. remember keeps one
        // handler per row until onSelect changes.
        lazyColumn.items(
            count = state.fields.size,
            key = null,
            contentType = ChooseLocationItemContentType(ChooseLocationDefaultContentType, state.fields),
            itemContent = { index ->
                val field = state.fields[index]
                val isLast = field == state.fields.last()
                val selectHandler = remember(onSelect) { ChooseLocationSelectHandler(onSelect) }
                RenderField(
                    field = field,
                    isLast = isLast,
                    onSelect = selectHandler
                )
            }
        )

        lazyColumn.item { ChooseLocationNoOptionsText(state) }
        lazyColumn.item { ChooseLocationOptionsLoading(state) }
        lazyColumn.item { ChooseLocationContinueButton(state, onContinue) }
    }
}

/**
 * Lets a LazyColumn content block add these items directly. A new content object is built and
 * applied to the receiver on each call.
 */
internal fun LazyListScope.chooseLocationItems(
    state: ChooseLocationViewState,
    onSelect: (InputField, String) -> Unit,
    onContinue: () -> Unit
) = ChooseLocationLazyListContent(state, onSelect, onContinue)(this)

/**
 * Rows of the location list have no content type of their own.
 */
internal object ChooseLocationDefaultContentType : (Any?) -> Any? {
    // Returning null for every row gives all rows the same content type.
    override fun invoke(item: Any?): Any? = null
}

/**
 * Hands a dropdown selection on to the screen's onSelect.
 */
internal class ChooseLocationSelectHandler(
    private val onSelect: (InputField, String) -> Unit
) : (InputField, String) -> Unit {
    override fun invoke(field: InputField, id: String) = onSelect(field, id)
}

@Composable
internal fun ChooseLocationTitle() {
    RRText(
        text = stringResource(R.string.rrm_cash_pickup_locations),
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        fontSize = 28.sp,
        fontWeight = FontWeight(700),
        lineHeight = 36.sp,
    )
}

/**
 * Spinner while the cash pickup fields are first loaded.
 */
@Composable
internal fun ChooseLocationInitialLoading(state: ChooseLocationViewState) {
    // Example: isLoading true with zero fields shows this spinner; once fields arrive, the spinner
    // below the rows takes over.
    if (state.isLoading && state.fields.isEmpty()) ChooseLocationLoading()
}

/**
 * Shown when a dependent dropdown came back without options.
 */
@Composable
internal fun ChooseLocationNoOptionsText(state: ChooseLocationViewState) {
    // An empty name hides the note; otherwise it reads the name, a colon, then the no-results
    // text.
    if (state.noPickupOptionsAtLocationName.isNotEmpty()) {
        RRText(
            text = "${state.noPickupOptionsAtLocationName}: ${stringResource(R.string.rrm_no_results_found)}",
            modifier = Modifier.padding(16.dp),
            isSecondary = true,
        )
    }
}

/**
 * Spinner below the fields while the options of a dependent dropdown are fetched.
 */
@Composable
internal fun ChooseLocationOptionsLoading(state: ChooseLocationViewState) {
    if (state.isLoading && state.fields.isNotEmpty()) ChooseLocationLoading()
}

/**
 * Continue is enabled once nothing is loading and every required field has a value.
 */
@Composable
internal fun ChooseLocationContinueButton(state: ChooseLocationViewState, onContinue: () -> Unit) {
    Box(modifier = Modifier.padding(16.dp), contentAlignment = Alignment.BottomCenter) {
        RRButton(
            modifier = Modifier.fillMaxWidth(),
            enabled = !state.isLoading && state.fields.none { it.config.isRequired && it.value.isEmpty() },
            onClick = onContinue
        ) {
            RRText(text = stringResource(R.string.rrm_continue))
        }
    }
}

@Composable
private fun ChooseLocationLoading() {
    Box(modifier = Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
        Loading()
    }
}

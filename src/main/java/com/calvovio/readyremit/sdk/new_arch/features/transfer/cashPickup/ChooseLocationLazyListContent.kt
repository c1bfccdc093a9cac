package com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.remember
import com.calvovio.readyremit.sdk.internal.api.data.InputField
import com.calvovio.readyremit.sdk.new_arch.ui.form.RenderField

internal class ChooseLocationLazyListContent(
    private val state: ChooseLocationViewState,
    private val onSelect: (InputField, String) -> Unit,
    private val onContinue: () -> Unit
): (LazyListScope) -> Unit {
    /**
     * The order of these calls is the on-screen order: the field rows sit between the fixed rows.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item { ChooseLocationLambda2() }

        lazyColumn.item { ChooseLocationItem1(state) }

        // With a null key, rows are keyed by position. isLast compares by equality, so any field
        // equal to the final one counts as last. remember reuses the handler until onSelect
        // changes.
        lazyColumn.items(
            count = state.fields.size,
            key = null,
            contentType = ChooseLocationItemContentType(ChooseLocationDefaultContentType, state.fields),
            itemContent = { index ->
                val field = state.fields[index]
                val isLast = field == state.fields.last()
                val function1 = remember(onSelect) { ChooseLocationSelectHandler(onSelect) }
                RenderField(
                    field = field,
                    isLast = isLast,
                    onSelect = function1
                )
            }
        )

        lazyColumn.item { ChooseLocationItem3(state) }
        lazyColumn.item { ChooseLocationItem4(state) }
        lazyColumn.item { ChooseLocationItem5(state, onContinue) }
    }
}

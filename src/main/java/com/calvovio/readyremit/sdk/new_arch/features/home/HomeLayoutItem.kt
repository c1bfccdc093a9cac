/*
 * Builds the home screen's list content as a LazyListScope extension lambda that adds one item, so
 * nothing is laid out until a lazy list runs it. The item stacks, from the top, an optional
 * holiday alert, the recipient list, and then either a loading indicator or the home menu, chosen
 * by state.isLoading. The column's modifier gets the negation of hasAcceptedAllPolicies and a
 * handler that forwards to onNotAcceptedPoliciesGestureDetected.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.calvovio.readyremit.sdk.internal.api.data.Corridor
import com.calvovio.readyremit.sdk.new_arch.ui.Loading
import com.calvovio.readyremit.sdk.new_arch.ui.gesturesDisabled

import java.time.LocalDate

/**
 * The body only builds and returns a closure over the arguments; the item's content composes
 * later, inside the list's scope.
 */
@Composable
internal fun HomeLayoutItem(
    state: HomeViewState,
    showHolidayAlert: Boolean,
    possibleCorridors: List<Corridor>?,
    holidayStartDate: LocalDate,
    holidayEndDate: LocalDate,
    hasAcceptedAllPolicies: Boolean,
    hideHolidayAlert: () -> Unit,
    onClickRecipientList: () -> Unit,
    onNotAcceptedPoliciesGestureDetected: () -> Unit
): LazyListScope.() -> Unit = {
    item {
        Column(
            modifier = Modifier
                .gesturesDisabled(!hasAcceptedAllPolicies) {
                    // This call is reached only through the modifier's handler; for example, when
                    // hasAcceptedAllPolicies is false, the flag passed to the modifier is true.
                    onNotAcceptedPoliciesGestureDetected()
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // display holiday alert
            if (showHolidayAlert) {
                // LocalContext.current is read inside the item's composable content, where
                // composition locals are available; when showHolidayAlert is false, the alert is
                // skipped entirely.
                HolidayAlert(
                    context = LocalContext.current,
                    possibleCorridors = possibleCorridors,
                    action = { hideHolidayAlert() },
                    startDate = holidayStartDate,
                    endDate = holidayEndDate
                )
            }
            // display recipient list
            RecipientList(
                onClickRecipientList = onClickRecipientList
            )
            // display menu
            if (state.isLoading) {
                // While loading, the menu is not composed at all, and this padded row with the
                // indicator takes its place.
                Row(
                    modifier = Modifier.padding(vertical = 32.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Loading()
                }
            } else {
                HomeMenu(
                    modifier = Modifier,
                    items = state.homeMenuItems
                )
            }
        }
    }
}

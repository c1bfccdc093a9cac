/*
 * Shows a dismissible alert listing public holidays that may delay cash pickup in the user's
 * destination countries. HolidayAlert hands the corridors and a date window to findHolidays, which
 * reads bundled holiday data from a raw resource. findHolidays keeps holidays in cash-pickup
 * destination countries that fall inside the window and groups them by holiday name. The
 * composable renders one bullet per group, and its dismiss button calls the caller's action.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.internal.api.data.Corridor
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertButton
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertConfig
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlert
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.utils.JSONUtils
import java.time.LocalDate

/**
 * Default window runs from yesterday to eight days ahead, both ends exclusive, so on June 10 it
 * covers June 10 through June 17.
 */
@Composable
fun HolidayAlert(
    context: Context,
    possibleCorridors: List<Corridor>?,
    action: () -> Unit = {},
    startDate: LocalDate = LocalDate.now().minusDays(1),
    endDate: LocalDate = LocalDate.now().plusDays(8)
) {
    // A null or empty corridor list composes nothing and skips the resource lookup entirely.
    if (possibleCorridors.isNullOrEmpty()) return
    // Keyed to the corridors and dates, so the lookup runs again whenever any of them change.
    val groupedHolidays: Map<String, List<Holiday>>? =
        remember(possibleCorridors, startDate, endDate) { findHolidays(context, possibleCorridors, startDate, endDate) }

    // A null map means no matching holiday fell in the window, so the whole alert, background
    // included, is left out.
    if (groupedHolidays != null) Box(
        modifier = Modifier.background(ComposeColors.foreground(LocalContext.current))
    ) {
        Box(
            modifier = Modifier.padding(top = 8.dp, bottom = 8.dp, end = 16.dp, start = 16.dp),
        ) {
            RRAlert(
                config = RRAlertConfig(
                    type = RRAlertConfig.AlertType.NEUTRAL,
                    title = stringResource(R.string.rrm_attention_possible_delays),
                    text = stringResource(R.string.rrm_cash_pickup_holiday_delays)
                ),
                actions = arrayListOf(
                    RRAlertButton(stringResource(R.string.rrm_dismiss)) { action() }
                ),
                additionalContent = {
                    Column(
                        modifier = Modifier
                            .padding(top = 8.dp, bottom = 8.dp, end = 16.dp, start = 16.dp)
                            .heightIn(
                                min = 0.dp,
                                max = 150.dp
                            )
                            .verticalScroll(
                                rememberScrollState()
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Each group shares a holiday name, so the bullet takes its name and date
                        // from the first entry and lists every entry's country, e.g. "• Name date:
                        // A, B". Same-named holidays on different dates show only the first date.
                        groupedHolidays.entries.forEach { (_, holidays) ->
                            val countries = holidays.map { it.country }
                            RRText(
                                text =
                                "\u2022 ${holidays.first().name} ${
                                    ReadyRemit.formatDateFromString(
                                        holidays.first().date.toString(),
                                        "yyyy-MM-dd"
                                    )
                                }: ${countries.joinToString(", ")}",
                                fontSize = 14.sp,
                                lineHeight = 20.sp,
                                isWrap = true
                            )
                        }
                    }
                }
            )
        }
    }
}

private fun findHolidays(
    context: Context,
    possibleCorridors: List<Corridor>?,
    startDate: LocalDate,
    endDate: LocalDate
): Map<String, List<Holiday>>? {
    val resources = context.resources
    // A null parse result makes the function return null. Individual null entries are dropped
    // rather than failing the lookup.
    val holidaysList: List<Holiday>? =
        JSONUtils.getJsonFileAsHolidays(resources, R.raw.holidays)?.filterNotNull()

    // Only CASH_PICKUP corridors count. Destination country names are later compared to each
    // holiday's country string by exact equality.
    val holidayCountries =
        if (possibleCorridors != null) possibleCorridors.filter { it.transferMethod == "CASH_PICKUP" }
            .map { it.destinationCountry.name }
        else emptyList()

    if (holidaysList != null) {
        val relevantHolidaysWithCorridors = holidaysList.filter { holidayCountries.contains(it.country) }
        // isAfter and isBefore are strict, so holidays dated exactly on startDate or endDate are
        // excluded.
        val possibleHolidays = relevantHolidaysWithCorridors
            .filter { it.date.isBefore(endDate) && it.date.isAfter(startDate) }
        // Returning null instead of an empty map is what lets the caller skip rendering.
        if (possibleHolidays.isNotEmpty()) {
            // groupBy keeps first-seen order, so bullets follow the order of the holiday data.
            val groupedHolidays = possibleHolidays.groupBy { it.name }
            return groupedHolidays
        }
    }
    return null
}

@Preview
@Composable
fun PreviewHolidayAlert() {
    // Preview mode is switched on before composing so the alert can render inside the preview
    // tool.
    RrComposePreviewSetter.setInPreviewMode(true)
    val context = LocalContext.current
    // With an empty corridor list the alert returns early, so this preview draws nothing.
    HolidayAlert(context, possibleCorridors = emptyList())
}

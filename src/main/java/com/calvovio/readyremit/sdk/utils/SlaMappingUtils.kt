/*
 * Maps an SLA id string to a display message in two ways: a Composable that reads strings with
 * stringResource, and a plain function that reads them from a Context's resources. Both return an
 * empty string for unknown ids. Only the Composable honours the shortened flag, which turns the
 * thirty-minutes-to-two-business-days case into the thirty-minute message.
 */
package com.calvovio.readyremit.sdk.utils

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R

// get SLA message from SLA id
@Composable
internal fun getSlaMessage(slaId: String, verbose: Boolean = false, shortened: Boolean = false): String {
    // Stays empty when slaId matches no branch, because the when has no else.
    var message = ""
    when (slaId){
        "TWO_BUSINESS_DAYS" ->{
            message = stringResource(R.string.rrm_sla_1_to_2_business_days)
        }
        "INSTANT" ->{
            message = stringResource(R.string.rrm_sla_seconds)
        }
        "THIRTY_MINUTES" ->{
            message = stringResource(R.string.rrm_sla_30_minutes)
        }
        "TEN_MINUTES" ->{
            message = stringResource(R.string.rrm_sla_10_minutes)
        }
        "THIRTY_MINUTES_TO_TWO_BUSINESS_DAYS" ->{
            // With shortened, only the lower bound is shown: the 30-minute string instead of the
            // full range.
            message = if (shortened){
                stringResource(R.string.rrm_sla_30_minutes)
            }else{
                stringResource(R.string.rrm_sla_between_30_minutes_and_2_business_days)
            }

        }
        "SAME_BUSINESS_DAY" ->{
            message = if (verbose){
                stringResource(R.string.rrm_sla_same_business_day)
            }else{
                stringResource(R.string.rrm_sla_same_business_day)
            }
        }
        "NEXT_BUSINESS_DAY" ->{
            message = stringResource(R.string.rrm_sla_next_business_day)
        }
        "FIVE_BUSINESS_DAYS" -> {
            message = stringResource(R.string.rrm_sla_1_to_5_business_days)
        }
    }

    return message
}

// get SLA message from SLA id using a context
internal fun getSlaMessageWithContext(slaId: String, context: Context): String {
    // Gives the same mapping as getSlaMessage with its default flags, for callers outside
    // composition that hold a Context.
    return when (slaId) {
        "TWO_BUSINESS_DAYS" -> context.resources.getString(R.string.rrm_sla_1_to_2_business_days)
        "INSTANT" -> context.resources.getString(R.string.rrm_sla_seconds)
        "THIRTY_MINUTES" -> context.resources.getString(R.string.rrm_sla_30_minutes)
        "TEN_MINUTES" -> context.resources.getString(R.string.rrm_sla_10_minutes)
        "THIRTY_MINUTES_TO_TWO_BUSINESS_DAYS" -> context.resources.getString(R.string.rrm_sla_between_30_minutes_and_2_business_days)
        "SAME_BUSINESS_DAY" -> context.resources.getString(R.string.rrm_sla_same_business_day)
        "NEXT_BUSINESS_DAY" -> context.resources.getString(R.string.rrm_sla_next_business_day)
        "FIVE_BUSINESS_DAYS" -> context.resources.getString(R.string.rrm_sla_1_to_5_business_days)
        else -> ""
    }
}

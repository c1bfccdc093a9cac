/*
 * Models output fields as a sealed hierarchy whose subclasses differ by the shape of their value:
 * free text, a dropdown with display text, a structured phone value, or an unhandled placeholder.
 * The base class holds type, id and a mutable name. Two lookups map well-known ids to localized
 * labels, one through a Context and one inside composition, and both fall back to name. Each
 * subclass's copy() builds a new instance from its current fields, so changing a copy's name or
 * text leaves the original unchanged.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.calvovio.readyremit.sdk.R
import com.squareup.moshi.JsonClass

sealed class OutputField(
    val type: String,
    val id: String,
    var name: String
) {
    abstract fun copy(): OutputField

    /**
     * Covers fewer ids than verifiedName. For example, "BANK_NAME" returns the raw name here but a
     * localized label in verifiedName.
     */
    fun nameVerified(ctx: Context): String = when (id) {
        "FIRST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_first_name)
        "MIDDLE_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_middle_name)
        "LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_last_name)
        "SECOND_LAST_NAME" -> ctx.getString(R.string.rrm_personal_information_legal_legal_second_last_name)
        "PHONE_NUMBER" -> ctx.getString(R.string.rrm_phone_number)
        "CARD_BRAND" -> ctx.getString(R.string.rrm_card_information_card_brand)
        else -> name
    }

    /**
     * Must be called from composition because stringResource is composable. It has the same
     * mapping as nameVerified plus the bank and card-holder ids.
     */
    @Composable
    fun verifiedName(): String = when (id) {
        "FIRST_NAME" -> stringResource(R.string.rrm_personal_information_legal_first_name)
        "MIDDLE_NAME" -> stringResource(R.string.rrm_personal_information_legal_middle_name)
        "LAST_NAME" -> stringResource(R.string.rrm_personal_information_legal_last_name)
        "SECOND_LAST_NAME" -> stringResource(R.string.rrm_personal_information_legal_legal_second_last_name)
        "PHONE_NUMBER" -> stringResource(R.string.rrm_phone_number)
        "CARD_BRAND" -> stringResource(R.string.rrm_card_information_card_brand)
        "BANK_NAME" -> stringResource(R.string.rrm_bank_name)
        "BANK_BRANCH" -> stringResource(R.string.rrm_bank_branch)
        "BANK_ACCOUNT_TYPE" -> stringResource(R.string.rrm_type_of_account)
        "BANK_ACCOUNT_NUMBER" -> stringResource(R.string.rrm_bank_account_label)
        "CARD_HOLDER_NAME" -> stringResource(R.string.rrm_card_holder_name)
        else -> name
    }

    companion object {
        /**
         * Groups payer-related id strings. Note that REMITTANCE_PURPOSE lacks the PAYER_ prefix
         * the others carry.
         */
        object PAYER {
            const val PAYER = "PAYER"
            const val LOCATION = "PAYER_LOCATION"
            const val CITY = "PAYER_CITY"
            const val STATE_OR_PROVINCE = "PAYER_STATE_PROVINCE"
            const val REMITTANCE_PURPOSE = "REMITTANCE_PURPOSE"
        }
    }

    /**
     * Always has type "UNHANDLED" with an empty id and name, so copy() simply makes a fresh
     * instance.
     */
    @JsonClass(generateAdapter = true)
    class Unhandled : OutputField(
        "UNHANDLED",
        "",
        ""
    ) {
        override fun copy(): OutputField = Unhandled()
    }

    /**
     * The constructor takes id, name, type in a different order from the superclass's type, id,
     * name, so the named arguments below are what route each value correctly. value is var, which
     * lets it be edited in place.
     */
    @JsonClass(generateAdapter = true)
    class Text(
        id: String = "",
        name: String = "",
        type: String = "",
        var value: String = ""
    ) : OutputField(
        id = id,
        name = name,
        type = type,
    ) {
        override fun copy(): OutputField = Text(
            id = id,
            name = name,
            type = type,
            value = value
        )
    }

    /**
     * value and displayText are both read-only, so changing a selection means building a new
     * Dropdown.
     */
    @JsonClass(generateAdapter = true)
    class Dropdown(
        id: String = "",
        name: String = "",
        type: String = "",
        val value: String = "",
        val displayText: String = ""
    ) : OutputField(
        id = id,
        name = name,
        type = type,
    ) {
        override fun copy(): OutputField = Dropdown(
            id = id,
            name = name,
            type = type,
            value = value,
            displayText = displayText
        )
    }

    @JsonClass(generateAdapter = true)
    class Phone(
        id: String = "",
        name: String = "",
        type: String = "",
        val value: PhoneValue = PhoneValue()
    ) : OutputField(
        id = id,
        name = name,
        type = type,
    ) {
        /**
         * countryPhoneCode defaults to 0 when no code is given.
         */
        @JsonClass(generateAdapter = true)
        data class PhoneValue(
            val number: String = "",
            val countryIso3Code: String = "",
            val countryPhoneCode: Int = 0
        )

        /**
         * value.copy() gives the copy its own PhoneValue. Since every PhoneValue property is
         * read-only, this is enough to keep the two instances independent.
         */
        override fun copy(): OutputField = Phone(
            id = id,
            name = name,
            type = type,
            value = value.copy()
        )
    }
}

/*
 * Holds one recipient decoded from JSON by a generated Moshi adapter and derives names and a phone
 * number from its field list. Each derived property finds the first entry in `fields` whose id
 * matches a FieldIds constant. The plain firstName and lastName properties act as fallbacks when
 * no matching field exists.
 */
package com.calvovio.readyremit.sdk.internal.api.data

import com.calvovio.readyremit.sdk.utils.getDisplayValue
import com.calvovio.readyremit.sdk.utils.getStringValue
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Recipient(
    val recipientId: String = "",
    val senderId: String = "",
    val recipientType: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val fields: List<OutputField> = emptyList(),
    var recipientAccounts: List<RecipientAccount> = emptyList(),
) {

    companion object {
        /**
         * Leaves `fields` empty, so the derived name properties of a mock fall back to the given
         * firstName and lastName.
         */
        fun mock(
            firstName: String = "firstName",
            lastName: String = "lastName",
            accounts: List<RecipientAccount> = emptyList()
        ): Recipient {
            return Recipient(
                recipientId = "recipientId",
                senderId = "senderId",
                recipientType = "recipientType",
                firstName = firstName,
                lastName = lastName,
                recipientAccounts = accounts
            )
        }
    }

    object FieldIds {
        const val FIRST_NAME = "FIRST_NAME"
        const val LAST_NAME = "LAST_NAME"
        const val MIDDLE_NAME = "MIDDLE_NAME"
        const val SECOND_LAST_NAME = "SECOND_LAST_NAME"
        const val COUNTRY = "ADDRESS_COUNTRY"
        const val PHONE = "PHONE_NUMBER"
        val RECIPIENT_DETAILS_BLOCK_FIELD_IDS =
            listOf(COUNTRY, PHONE)
    }

    val fullLegalName: String
        get() {
            // A matching field's display value wins over the plain property. For example, a
            // FIRST_NAME field "Ana" plus lastName "Lopez" and a SECOND_LAST_NAME field "Ruiz"
            // gives "Ana Lopez Ruiz".
            val legalFirstName =
                fields.find { it.id == FieldIds.FIRST_NAME }?.getDisplayValue() ?: firstName
            val legalMiddleName =
                fields.find { it.id == FieldIds.MIDDLE_NAME }?.getDisplayValue() ?: ""
            val legalLastName =
                fields.find { it.id == FieldIds.LAST_NAME }?.getDisplayValue() ?: lastName
            val secondLegalLastName =
                fields.find { it.id == FieldIds.SECOND_LAST_NAME }?.getDisplayValue() ?: ""
            return buildString {
                append(legalFirstName)
                // Blank middle, last or second last names are skipped, so no doubled spaces appear
                // between parts.
                if (!legalMiddleName.isBlank()) append(" $legalMiddleName")
                if (!legalLastName.isBlank()) append(" $legalLastName")
                if (!secondLegalLastName.isBlank()) append(" $secondLegalLastName")
            }
        }

    val fullLastName: String
        get() {
            // Uses the plain lastName property, never a LAST_NAME field, and the field's string
            // value rather than its display value.
            val secondLastName =
                fields.find { it.id == FieldIds.SECOND_LAST_NAME }?.getStringValue() ?: ""

            val optionalSpace = if(secondLastName.isNotEmpty()) " " else ""

            return "$lastName$optionalSpace$secondLastName"
        }

    val phoneNumber: String
        get() = fields.find { it.id == FieldIds.PHONE }?.getStringValue() ?: ""

}

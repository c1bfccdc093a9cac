/*
 * Models a recipient with its accounts and builds name and phone strings from its output fields,
 * looked up by keys such as SECOND_LAST_NAME and passed through or().
 */
package com.calvovio.readyremit.sdk.core.domain.model

import com.calvovio.readyremit.sdk.core.domain.or
import com.calvovio.readyremit.sdk.core.domain.model.field.OutputField
import com.calvovio.readyremit.sdk.core.domain.model.field.stringValueFor

data class RecipientBo(
    val recipientId: String,
    val senderId: String,
    val recipientType: RecipientType = RecipientType.PERSON,
    val firstName: String,
    val lastName: String,
    val fields: List<OutputField>,
    val recipientAccounts: List<RecipientAccountBo>
) {

    fun getFullLastName(): String {
        val secondLastName = fields.stringValueFor("SECOND_LAST_NAME").or()
        // The second last name is added after a space only when it is not empty, so lastName
        // "Ruiz" with "Soto" gives "Ruiz Soto".
        return lastName +
                if (secondLastName.isNotEmpty()) " $secondLastName" else ""
    }

    fun getPhoneNumber(): String =
        fields.stringValueFor("PHONE_NUMBER").or()

    fun getFullLegalName(): String {
        val legalFirstName = fields.stringValueFor("FIRST_NAME").or(firstName)
        val legalMiddleName = fields.stringValueFor("MIDDLE_NAME").or()
        val legalLastName = fields.stringValueFor("LAST_NAME").or(lastName)
        val legalSecondLastName = fields.stringValueFor("SECOND_LAST_NAME").or()

        // Blank parts are skipped and the rest are joined by single spaces, so "Ana", "", "Ruiz",
        // "" gives "Ana Ruiz"; the first part is never checked for blankness.
        var fullLegalName = legalFirstName
        if (!legalMiddleName.isBlank()) fullLegalName += " $legalMiddleName"
        if (!legalLastName.isBlank()) fullLegalName += " $legalLastName"
        if (!legalSecondLastName.isBlank()) fullLegalName += " $legalSecondLastName"

        return fullLegalName
    }


}

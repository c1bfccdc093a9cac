/*
 * Pulls the mobile-wallet provider and phone number out of three account shapes: the deprecated
 * RecipientAccount and GetTransfer.RecipientAccountDetails models, and RecipientAccountBo. Each
 * getter finds the field by its id, MOBILE_WALLET_PROVIDER or PHONE_NUMBER, and returns null when
 * no such field exists. Provider text is wrapped as a TransferMethod.MOBILE_WALLET around a
 * MobileWallet, while phone getters return a plain string.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.accountsFields

import com.calvovio.readyremit.sdk.core.domain.model.MobileWallet
import com.calvovio.readyremit.sdk.core.domain.model.RecipientAccountBo
import com.calvovio.readyremit.sdk.core.domain.model.field.stringValueFor
import com.calvovio.readyremit.sdk.internal.api.data.GetTransfer
import com.calvovio.readyremit.sdk.internal.api.data.toOutputField
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.new_arch.business.model.TransferMethod
import com.calvovio.readyremit.sdk.utils.getPhoneValue
import com.calvovio.readyremit.sdk.utils.getStringValue

@Deprecated(
    message = "RecipientAccount model is deprecated, please migrate to RecipientAccountBo",
    replaceWith = ReplaceWith("this.getMobileWalletProvider()")
)
/**
 * Only the first MOBILE_WALLET_PROVIDER field counts. Null when none exists. The value is
 * read as text with getStringValue().
 */
internal fun RecipientAccount.getMobileWalletProvider(): TransferMethod.MOBILE_WALLET? =
    fields
        .firstOrNull { it.id == "MOBILE_WALLET_PROVIDER" }
        ?.let { TransferMethod.MOBILE_WALLET(MobileWallet(it.getStringValue())) }

/**
 * Unlike the RecipientAccount overload, this reads the field's value through toString() rather
 * than getStringValue().
 */
@Deprecated(
    message = "RecipientAccount model is deprecated, please migrate to RecipientAccountBo",
    replaceWith = ReplaceWith("this.getMobileWalletProvider()")
)
internal fun GetTransfer.RecipientAccountDetails.getMobileWalletProvider(): TransferMethod.MOBILE_WALLET? =
    fields.firstOrNull { it.id == "MOBILE_WALLET_PROVIDER" }
        ?.let { TransferMethod.MOBILE_WALLET(MobileWallet(it.value.toString())) }

/**
 * Lookup goes through stringValueFor, so whatever that returns for a missing field decides the
 * result, and a null gives no wallet.
 */
internal fun RecipientAccountBo.getMobileWalletProvider(): TransferMethod.MOBILE_WALLET? {
    return fields.stringValueFor(fieldId = "MOBILE_WALLET_PROVIDER")?.let {
        TransferMethod.MOBILE_WALLET(
            MobileWallet(it)
        )
    }
}

@Deprecated(
    message = "RecipientAccount model is deprecated, please migrate to RecipientAccountBo",
    replaceWith = ReplaceWith("this.getMobileWalletPhone()")
)
/**
 * Null only when no PHONE_NUMBER field exists; a matching field that is not a Phone gives an empty
 * string, since getPhoneValue() returns "" for those.
 */
internal fun RecipientAccount.getMobileWalletPhone(): String? =
    fields
        .firstOrNull { it.id == "PHONE_NUMBER" }
        ?.getPhoneValue()

@Deprecated(
    message = "RecipientAccount model is deprecated, please migrate to RecipientAccountBo",
    replaceWith = ReplaceWith("this.getMobileWalletPhone()")
)
/**
 * The field is first converted with toOutputField(), so the same getPhoneValue() rule applies and
 * a non-phone match yields an empty string.
 */
internal fun GetTransfer.RecipientAccountDetails.getMobileWalletPhone(): String? =
    fields.firstOrNull { it.id == "PHONE_NUMBER" }
        ?.toOutputField()
        ?.getPhoneValue()

/**
 * Returns the stored string as-is, without the Phone-type check that the deprecated overloads
 * apply.
 */
internal fun RecipientAccountBo.getMobileWalletPhone(): String? {
    return fields.stringValueFor(fieldId = "PHONE_NUMBER")
}

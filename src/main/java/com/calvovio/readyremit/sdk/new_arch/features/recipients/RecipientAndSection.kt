/*
 * One row of a sectioned recipient list, either a header letter or a recipient, told apart by
 * sectionType.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients

import com.calvovio.readyremit.sdk.internal.api.data.Recipient

data class RecipientAndSection(
    val recipient: Recipient? = null,
    val headerLabel: Char? = null,
    val sectionType: SectionType
) {
    enum class SectionType {
        HEADER,
        ITEM
    }
}

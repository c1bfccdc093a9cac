/*
 * Draws a recipient list grouped under first-letter headers with Jetpack Compose.
 * getRecipientAndSections sorts the recipients by first name and flattens them into one list,
 * placing a header entry before the first recipient of each new uppercase initial. RecipientsList
 * passes that list to a LazyColumn. RecipientSectionRow then draws each entry either as a
 * letter-and-divider header or as a clickable recipient row. Each recipient row shows the full
 * name, a few destination-country flags and a chevron. The preview functions switch
 * RrComposePreviewSetter into preview mode before composing sample data.
 */
package com.calvovio.readyremit.sdk.new_arch.features.recipients

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.internal.api.data.Recipient
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.resources.CountryFlag
import com.calvovio.readyremit.sdk.new_arch.features.recipients.RecipientAndSection.SectionType.HEADER
import com.calvovio.readyremit.sdk.new_arch.features.recipients.RecipientAndSection.SectionType.ITEM
import com.calvovio.readyremit.sdk.new_arch.ui.RRText
import com.calvovio.readyremit.sdk.new_arch.ui.clickableWithoutRipple

@Composable
private fun RecipientItem(
    recipient: Recipient,
    onClick: (recipient: Recipient) -> Unit
) {
    // The outer row splits its width 3 to 0.2 between the name-and-flags row and the chevron row.
    // A tap anywhere on the row reports this recipient to onClick.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickableWithoutRipple { onClick(recipient) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            modifier = Modifier.weight(3F),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            val fullName = "${recipient.firstName} ${recipient.lastName}"
            // Names over 25 characters get weight 1F, so the text fills only the space the flags
            // leave and ends in an ellipsis. Shorter names keep their natural width, so the flags
            // sit right after them. For example, "John Smith" has 10 characters and is unweighted,
            // while the two-word preview name has 43 characters and is weighted.
            val weightModifier = if (fullName.length > 25) Modifier.weight(1F) else Modifier
            RRText(
                modifier = Modifier
                    .padding(vertical = 16.dp)
                    .then(weightModifier),
                text = fullName,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

            // The list holds the distinct destination ISO3 codes seen so far, in account order.
            // Its size also caps the output: at most three flags appear, and the fourth distinct
            // code is drawn as the add icon instead.
            val icons = mutableListOf<String>()
            recipient.recipientAccounts.forEach {
                // Don't repeat icons
                if (icons.contains(it.dstCountryIso3Code)) return@forEach
                // Nothing more after the "more flags" icon
                if (icons.size == 4) return@forEach
                // Display new country flag icon
                icons.add(it.dstCountryIso3Code)
                // Tracing accounts jpn, mex, usa, can: the first three reach the flag branch, and
                // adding can makes the size 4, so this branch draws the add icon in its place. Any
                // later accounts are skipped by the size check above.
                if (icons.size == 4) {
                    Icon(
                        modifier = Modifier
                            .testTag("more_flags")
                            .width(19.dp),
                        imageVector = ImageVector.vectorResource(R.drawable.ready_remit_ic_add_24),
                        contentDescription = "More Account Flags",
                        tint = ComposeColors.textSecondary(LocalContext.current)
                    )
                } else {
                    CountryFlag(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .testTag("${it.dstCountryIso3Code}_country_flag")
                            .width(21.dp)
                            .height(16.dp),
                        countryIsoCode = it.dstCountryIso3Code
                    )
                }
            }
        }
        // The chevron sits at the top end of its narrow slot.
        Row(
            modifier = Modifier.weight(.2f),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_right),
                contentDescription = "Recipient List",
                tint = ComposeColors.primary(LocalContext.current)
            )
        }
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFF000000,
    widthDp = 400
)
@Composable
fun PreviewRecipientItem() {
    // Preview mode is switched on before any recipient is built or drawn.
    RrComposePreviewSetter.setInPreviewMode(true)
    // The first recipient has a long name, which exercises the weighted, ellipsized text. The
    // second has a short name. Both have four distinct countries, so each shows three flags plus
    // the add icon.
    val recipient1 = Recipient.mock(
        firstName = "Supercalifragilicious", lastName = "Supercalifragilicious",
        accounts = listOf(
            RecipientAccount(dstCountryIso3Code = "jpn"),
            RecipientAccount(dstCountryIso3Code = "mex"),
            RecipientAccount(dstCountryIso3Code = "usa"),
            RecipientAccount(dstCountryIso3Code = "can")
        )
    )
    val recipient2 = Recipient.mock(
        firstName = "John", lastName = "Smith",
        accounts = listOf(
            RecipientAccount(dstCountryIso3Code = "jpn"),
            RecipientAccount(dstCountryIso3Code = "mex"),
            RecipientAccount(dstCountryIso3Code = "usa"),
            RecipientAccount(dstCountryIso3Code = "can")
        )
    )
    Scaffold(
        backgroundColor = Color.Black
    ) {
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxWidth()
        ) {
            RecipientItem(recipient1) {}
            RecipientItem(recipient2) {}
        }
    }
}

/**
 * A section header is the letter as title text over a full-width divider.
 */
@Composable
private fun RecipientSection(
    letter: Char
) {
    Column(
        modifier = Modifier.fillMaxWidth()
    ) {
        RRText(
            modifier = Modifier.padding(top = 8.dp),
            text = letter.toString(),
            isTitle = true,
            fontSize = 14.sp
        )
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp),
            color = ComposeColors.divider(LocalContext.current)
        )
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFF000000
)
@Composable
fun PreviewRecipientSection() {
    RrComposePreviewSetter.setInPreviewMode(true)
    val letters = "A".toCharArray()
    RecipientSection(letter = letters[0])
}

/**
 * The result is a flat list in display order. Header entries carry only headerLabel, and item
 * entries carry only recipient. RecipientSectionRow depends on that pairing.
 */
private fun getRecipientAndSections(recipients: List<Recipient>): List<RecipientAndSection> {
    val recipientsListAndSections = mutableListOf<RecipientAndSection>()
    // An empty input returns an empty list, so the LazyColumn has no rows.
    if (recipients.isEmpty()) return recipientsListAndSections.toList()
    val usedLetters = mutableListOf<Char>()
    // The sort key is the lowercased first name, so "Ellen" and "ellen" compare equal and keep
    // their input order. Names sharing an initial therefore end up next to each other.
    recipients.sortedBy { it.firstName.lowercase() }.forEach {
        // A header is added only the first time an uppercase initial appears. For the preview data
        // the output is A, Althea, E, Ellen, ellen, U, Uncle.
        if (!usedLetters.contains(it.firstName[0].uppercaseChar())) {
            usedLetters.add(it.firstName[0].uppercaseChar())
            recipientsListAndSections.add(
                RecipientAndSection(
                    headerLabel = it.firstName[0].uppercaseChar(),
                    sectionType = HEADER
                )
            )
        }
        recipientsListAndSections.add(
            RecipientAndSection(
                recipient = it,
                sectionType = ITEM
            )
        )
    }

    return recipientsListAndSections
}

@Composable
private fun RecipientSectionRow(
    recipientAndSection: RecipientAndSection,
    onClick: (recipient: Recipient) -> Unit
) {
    // The non-null assertions hold for entries built by getRecipientAndSections. Any other section
    // type draws nothing.
    when (recipientAndSection.sectionType) {
        HEADER -> {
            RecipientSection(letter = recipientAndSection.headerLabel!!)
        }

        ITEM -> {
            // The recipient row's click is passed straight on to the list's onClick.
            RecipientItem(
                recipient = recipientAndSection.recipient!!,
                onClick = { onClick(it) }
            )
        }

        else -> {}
    }
}

@Composable
fun RecipientsList(recipients: List<Recipient>, onClick: (recipient: Recipient) -> Unit) {
    // The sectioned list is rebuilt from the given recipients every time this function composes.
    val recipientsBySection = getRecipientAndSections(recipients = recipients)
    LazyColumn(
        modifier = Modifier.padding(horizontal = 16.dp)
    ) {
        // Each flattened entry, header or recipient, becomes one lazy item, in order.
        items(recipientsBySection) {
            RecipientSectionRow(
                recipientAndSection = it,
                onClick = onClick
            )
        }
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFF000000
)
@Composable
fun PreviewRecipientList() {
    RrComposePreviewSetter.setInPreviewMode(true)
    // "Ellen" and "ellen" share one E header. Each of the three initials gets its own section.
    val recipients = listOf(
        Recipient.mock(
            "Althea", "Alexandria",
            listOf(
                RecipientAccount(dstCountryIso3Code = "bra"),
                RecipientAccount(dstCountryIso3Code = "mex"),
                RecipientAccount(dstCountryIso3Code = "can")
            )
        ),
        Recipient.mock(
            "Ellen", "Kimura",
            listOf(RecipientAccount(dstCountryIso3Code = "jpn"))

        ),
        Recipient.mock(
            "ellen", "Kimura",
            listOf(RecipientAccount(dstCountryIso3Code = "jpn"))

        ),
        Recipient.mock(
            "Uncle", "Mateo",
            listOf(RecipientAccount(dstCountryIso3Code = "mex"))
        )
    )

    // A local no-op function lets the preview pass onClick as a function reference.
    fun onClick(recipient: Recipient) {}

    RecipientsList(recipients, ::onClick)
}

package com.calvovio.readyremit.sdk.new_arch.ui

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter

/**
 * A compose component referred to as 'RRAlert'
 *
 * @param config an [RRAlertConfig] object
 * @param actions a list of [RRAlertButton] to display below the RRAlert content
 * @param actionsOrientation the alignment of the list of action buttons. By default, they are aligned horizontally.
 * @param autoPadAdditionalContent whether the additional content is wrapped in a vertically padded column
 * @param additionalContent an @Composable scope lambda for arbitrary content to display below the RRAlert content.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RRAlert(
    config: RRAlertConfig,
    actions: ArrayList<RRAlertButton> = arrayListOf(),
    actionsOrientation: Orientation = Orientation.Horizontal,
    autoPadAdditionalContent: Boolean = false,
    additionalContent: @Composable () -> Unit = {}
) {
    // Default icon drawable int and color values
    var iconId = 0
    // These defaults are replaced in each of the four branches below. Any new alert type must set
    // all four values, or an icon id of 0 reaches vectorResource.
    var iconColor = Color.Transparent
    var backgroundColor = Color.Transparent
    var borderColor = Color.Transparent

    // NEUTRAL and FLAT differ only in surface and icon tint: background with the primary color
    // versus foreground with the icon color. POSITIVE and NEGATIVE also color the border.
    when (config.type) {
        // When alert is neutral, the icon is informational and tinted with the primary color
        RRAlertConfig.AlertType.NEUTRAL -> {
            iconId = R.drawable.information_circle
            backgroundColor = ComposeColors.background(LocalContext.current)
            iconColor = ComposeColors.primary(LocalContext.current)

            // border color is the same as background as there is no border
            borderColor = ComposeColors.background(LocalContext.current)
        }
        RRAlertConfig.AlertType.FLAT -> {
            iconId = R.drawable.information_circle
            backgroundColor = ComposeColors.foreground(LocalContext.current)
            iconColor = ComposeColors.icon(LocalContext.current)

            // border color is the same as foreground as there is no border
            borderColor = ComposeColors.foreground(LocalContext.current)
        }
        // When alert is positive, the icon is informational and tinted with the success color, as is the border
        RRAlertConfig.AlertType.POSITIVE -> {
            iconId = R.drawable.information_circle
            backgroundColor = ComposeColors.background(LocalContext.current)
            iconColor = ComposeColors.success(LocalContext.current)
            borderColor = ComposeColors.success(LocalContext.current)
        }

        // When alert is negative, the icon is an exclamation mark and surrounded by a danger border
        RRAlertConfig.AlertType.NEGATIVE -> {
            iconId = R.drawable.exclamation_circle
            backgroundColor = ComposeColors.dangerLight(LocalContext.current)
            iconColor = ComposeColors.danger(LocalContext.current)
            borderColor = ComposeColors.danger(LocalContext.current)
        }
    }
    // The 2dp border is drawn for every alert type. NEUTRAL and FLAT give it the same color as the
    // background, so it stays invisible but the outer size matches the bordered types.
    Box(
        modifier = Modifier
            .background(
                color = backgroundColor,
                shape = RoundedCornerShape(10.dp)
            )
            .border(
                width = 2.dp,
                color = borderColor,
                shape = RoundedCornerShape(10.dp)
            )
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                ImageVector.vectorResource(id = iconId),
                "Alert Icon",
                Modifier.testTag("alert_icon").padding(vertical = 6.dp).width(24.dp),
                iconColor
            )
            // CenterVertically overrides the Row's Top alignment for this column only. A single
            // short line centers against the icon's 36dp (24dp plus 6dp above and below), while
            // longer text grows downward from the top.
            Column(
                modifier = Modifier.padding(start = 16.dp).align(Alignment.CenterVertically),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title or detail may be blank, in which case it is not shown
                if (config.title.isNotBlank()) {
                    RRText(
                        text = config.title,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
                // The 8dp gap appears only when both texts are shown, so a lone title or lone
                // detail has no trailing space.
                if (config.title.isNotBlank() && config.text.isNotBlank()) {
                    Spacer(Modifier.height(8.dp))
                }
                // Blank means empty or whitespace only. Such a detail is skipped, just like a
                // blank title.
                if (config.text.isNotBlank()) {
                    RRText(
                        text = config.text,
                        color = ComposeColors.textSecondary(LocalContext.current),
                        fontSize = 14.sp
                    )
                }
                // Additional content below the RRAlert text, optionally wrapped in a padded column
                if (autoPadAdditionalContent) {
                    // With auto-padding, the content gets 8dp above and below. Without it, the
                    // caller's content sits directly under the text with no spacing.
                    Column(
                        modifier = Modifier.padding(vertical = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        additionalContent()
                    }
                } else {
                    additionalContent()
                }

                // Display the rrComposeButtonChips if there is one or more to show
                if (!actions.isEmpty()) {

                    // Any orientation other than Horizontal stacks the buttons in a FlowColumn.
                    if (actionsOrientation == Orientation.Horizontal) {

                        // Buttons with an empty title are skipped
                        FlowRow(
                            modifier = Modifier.padding(start = 0.dp, top = 8.dp),
                            horizontalArrangement = Arrangement.spacedBy(6.dp),
                            verticalArrangement = Arrangement.Top,
                            maxItemsInEachRow = Int.MAX_VALUE
                        ) {
                            // Only titles of zero length are dropped here. A whitespace-only title
                            // still produces a chip, unlike the isNotBlank checks used for the
                            // alert text.
                            actions.filter { it.title.count() > 0 }.forEach {
                                RRButtonChip(it.title, it.isDanger, it.action)
                            }
                        }
                    } else {
                        // To display the rrComposeButtonChips, a FlowColumn is used to contain each action button
                        FlowColumn(
                            modifier = Modifier.padding(start = 0.dp, top = 8.dp),
                            verticalArrangement = Arrangement.spacedBy(6.dp),
                            horizontalArrangement = Arrangement.Start,
                            maxItemsInEachColumn = Int.MAX_VALUE
                        ) {
                            // The same zero-length filter as the horizontal branch, so both
                            // orientations show the same set of chips.
                            actions.filter { it.title.count() > 0 }.forEach {
                                RRButtonChip(it.title, it.isDanger, it.action)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * A compose component referred to as a 'RRButtonChip' that displays an action button
 * for a given action parameter. The button's text and color can be set by passing its associated
 * parameter.
 * @param: title the text to display as the button label
 * @param: isDanger a boolean value that controls the display color of the button. It is set to false
 * by default.
 * @param: action the lambda action that is invoked when the button is tapped
 */
@Composable
fun RRButtonChip(
    title: String = "",
    isDanger: Boolean = false, // controls the color of the button through danger/neutral
    action: () -> Unit = {},
) {
    // Compute the text color of the button depending on whether the button is neutral or danger button
    val buttonTextColor = if (isDanger) ComposeColors.danger(LocalContext.current) else ComposeColors.textSecondary(
        LocalContext.current
    )

    // The button's own content padding is zeroed below. Its size therefore comes from the text's
    // 14dp horizontal and 4dp vertical padding, inside a fixed 32dp height.
    androidx.compose.material.Button(
        { action() },
        modifier = Modifier.padding(vertical = 4.dp).height(32.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = ComposeColors.foreground(LocalContext.current)
        ), // color of the button that the text stays displayed on
        shape = RoundedCornerShape(20.dp), // corner radius of the button
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp),
        contentPadding = PaddingValues())
    {

        // The 14sp bold label matches the alert title's size and weight.
        RRText(
            text = title,
            fontSize = 14.sp,
            color = buttonTextColor,
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 4.dp),
            fontWeight = FontWeight.Bold
        )
    }
}
// #region: RRAlert preview methods
@Preview(widthDp = 360, showBackground = true)
@Preview(widthDp = 360, showBackground = true, backgroundColor = 0, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewRRAlertBasicNeutral() {
    RrComposePreviewSetter.setInPreviewMode(true)
    RRAlert(
        config = RRAlertConfig(
            type = RRAlertConfig.AlertType.NEUTRAL,
            title = "Neutral Title"
        )
    )
}

@Preview(widthDp = 360, showBackground = true)
@Composable
fun PreviewRRAlertBasicNeutralWithButton() {
    RrComposePreviewSetter.setInPreviewMode(true)
    RRAlert(
        config = RRAlertConfig(
            type = RRAlertConfig.AlertType.NEUTRAL,
            title = "Neutral Title"), actions = arrayListOf(RRAlertButton("Neutral Button"))
    )
}

@Preview(widthDp = 360, showBackground = true)
@Preview(widthDp = 360, showBackground = true, backgroundColor = 0, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewRRAlertNegativeWithButtons() {
    RrComposePreviewSetter.setInPreviewMode(true)
    RRAlert(
        config = RRAlertConfig(
            type = RRAlertConfig.AlertType.NEGATIVE,
            title = "Negative Title",
            text = "Please note the two buttons here. One of them is dangerous."
        ),
        actions = arrayListOf(RRAlertButton("Danger Button", true), RRAlertButton("Neutral Button")))
}

@Preview(widthDp = 360, showBackground = true)
@Preview(widthDp = 360, showBackground = true, backgroundColor = 0, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewRRAlertPositiveWithButtons() {
    RrComposePreviewSetter.setInPreviewMode(true)
    // This list includes an entry with isDanger set and no title, next to titled entries. It shows
    // the filter above together with wrapping across rows.
    RRAlert(
        config = RRAlertConfig(
            type = RRAlertConfig.AlertType.POSITIVE,
            title = "Positive Title and Buttons",
            text = "Please note the two buttons here. One of them is dangerous."
        ),
        actions = arrayListOf(
            RRAlertButton("Danger Button", true), RRAlertButton("Neutral Button"),
            RRAlertButton("More Neutral Buttons"), RRAlertButton(isDanger = true), RRAlertButton("They Wrap")
        )
    )
}

@Preview(showBackground = true)
@Preview(showBackground = true, backgroundColor = 0, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewButtonChipNeutral() {
    RrComposePreviewSetter.setInPreviewMode(true)
    RRButtonChip("Button Title")
}

@Preview(showBackground = true)
@Preview(showBackground = true, backgroundColor = 0, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun PreviewButtonChipDanger() {
    RrComposePreviewSetter.setInPreviewMode(true)
    RRButtonChip("Button Title", isDanger = true)
}

@Preview(widthDp = 360, showBackground = true)
@Composable
fun PreviewRRAlertBasicNegativeWithDetail() {
    RrComposePreviewSetter.setInPreviewMode(true)
    RRAlert(
        config = RRAlertConfig(
            type = RRAlertConfig.AlertType.NEGATIVE,
            title = "Negative Title",
            text = "This is a detailed message in an RRAlert banner"
        ),
        additionalContent = {
        }
    )
}

@Preview(widthDp = 360, showBackground = true)
@Composable
fun PreviewRRAlertBasicPositiveWithDetail() {
    RrComposePreviewSetter.setInPreviewMode(true)
    RRAlert(
        config = RRAlertConfig(
            type = RRAlertConfig.AlertType.POSITIVE,
            title = "Positive Title",
            text = "This is a detailed message in an RRAlert banner"
        ),
        additionalContent = {
        }
    )
}

@Preview(widthDp = 360, showBackground = true)
@Composable
fun PreviewRRAlertBasicNeutralWithDetail() {
    RrComposePreviewSetter.setInPreviewMode(true)
    RRAlert(
        config = RRAlertConfig(
            type = RRAlertConfig.AlertType.NEUTRAL,
            title = "Neutral Title",
            text = "This is a detailed message in an RRAlert banner"
        ),
        additionalContent = {
        }
    )
}

@Preview(widthDp = 360, showBackground = true)
@Composable
fun PreviewRRAlertBasicNeutralWithDetailAdditionalContent() {
    RrComposePreviewSetter.setInPreviewMode(true)
    // Empty additional content with auto-padding still adds 16dp of height below the detail, from
    // the 8dp of vertical padding on each side.
    RRAlert(
        config = RRAlertConfig(
            type = RRAlertConfig.AlertType.NEUTRAL,
            title = "Neutral Title",
            text = "This is a detailed message in an RRAlert banner"
        ),
        autoPadAdditionalContent = true,
        additionalContent = {
        }
    )
}
// #endregion: RRAlert preview methods

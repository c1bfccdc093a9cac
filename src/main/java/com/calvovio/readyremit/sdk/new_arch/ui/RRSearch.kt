/*
 * Draws a single search input on top of Material's TextField, with a rounded outline that reacts
 * to focus. A remembered interaction source is handed to the TextField, and its focus state is
 * read back to pick the outline's color and width on each recomposition. Colors come from
 * ComposeColors using the current context, and the built-in underline indicators are made
 * transparent so the outline is the only visible edge. A preview keeps the query in local state
 * and feeds the setter back as the change callback.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors

/**
 * Standard search input
 * @param query String that represents value to show in input
 * @param onQueryChange Use that function when input text is changed
 * @param modifier Compose modifier
 * @param placeholder The string to show if input is empty
 * @param maxLines Maximum lines for input
 * @param LeadingIcon Composable method to build icon at start
 * @param TrailingIcon Composable method to build icon at end
 */
@Composable
fun RRSearch(
    query: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String? = stringResource(R.string.rrm_search),
    maxLines: Int = 1,
    LeadingIcon: @Composable (() -> Unit)? = null,
    TrailingIcon: @Composable (() -> Unit)? = null
) {
    // The context is only used to resolve theme colors through ComposeColors.
    val context = LocalContext.current
    val borderColor = ComposeColors.inputLine(context)
    val borderFocusColor = ComposeColors.primary(context)
    // The source is remembered so the same instance survives recomposition. A new one each time
    // would drop the focus state collected below.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    // When focused, the outline uses the primary color at 2dp. Otherwise it uses the input-line
    // color at 1dp.
    val colorBorder = if (isFocused) borderFocusColor else borderColor
    val borderSize = if (isFocused) 2.dp else 1.dp

    // The caller's modifier is chained after the border, so padding it adds lands inside the
    // outline. A null placeholder becomes empty text through orEmpty.
    TextField(
        value = query,
        onValueChange = onQueryChange,
        modifier = Modifier
            .border(
                width = borderSize,
                color = colorBorder,
                shape = RoundedCornerShape(10.dp)
            )
            .then(modifier),
        textStyle = LocalTextStyle.current.copy(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 22.sp
        ),
        placeholder = {
            RRText(
                text = placeholder.orEmpty(),
                isSecondary = true,
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                lineHeight = 22.sp
            )
        },
        leadingIcon = LeadingIcon ?: {
            // This icon is shown only when no LeadingIcon is given. Its null content description
            // leaves it out of accessibility announcements.
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null,
                tint = ComposeColors.icon(LocalContext.current)
            )
        },
        trailingIcon = TrailingIcon,
        colors = TextFieldDefaults.textFieldColors(
            textColor = ComposeColors.text(context),
            backgroundColor = Color.Transparent,
            cursorColor = ComposeColors.primary(context),
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            focusedLabelColor = ComposeColors.primary(context)
        ),
        maxLines = maxLines,
        interactionSource = interactionSource
    )
}

@Preview
@Composable
fun RRSearchPreview() {
    // The destructured setter is passed straight in as onQueryChange, so each typed value updates
    // the state and recomposes the field.
    val (value, setValue) = remember {
        mutableStateOf("")
    }

    RRSearch(
        query = value,
        onQueryChange = setValue
    )
}

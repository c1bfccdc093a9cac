/*
 * A Compose text input that draws a rounded border reacting to focus and error state, an optional
 * label above it, a clear icon inside it and an error message below it, and that can cap the input
 * length. RRInput owns no text: each edit goes through its BasicTextField callback, is cut to
 * maxLength when a cap is set, and then passes to onChange, which hands it to the caller's
 * onValueChange. One remembered MutableInteractionSource is shared by the field and its decoration
 * box, so the focus state that picks the border always matches the field. The previews switch on
 * preview mode before drawing.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.new_arch.ui.RRText

/**
 * The field is controlled, so the caller must store each value it gets from onValueChange and pass
 * it back as value, as both previews do; otherwise typing shows no change.
 */
@Composable
fun RRInput(
    value: TextFieldValue,
    modifier: Modifier = Modifier,
    wrapperModifier: Modifier = Modifier,
    placeholder: String = "",
    label: String = "",
    error: Boolean = false,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    clearable: Boolean = true,
    autoFocus: Boolean = false,
    maxLines: Int = 1,
    maxLength: Int = 0,
    setHasError: ((Boolean) -> Unit)? = null,
    onValueChange: (TextFieldValue) -> Unit
) {
    val borderColor = ComposeColors.inputLine(LocalContext.current)
    val activeBorderColor = ComposeColors.primary(LocalContext.current)
    val errorBorderColor = ComposeColors.danger(LocalContext.current)
    val interactionSource = remember { MutableInteractionSource() }
    val focusRequester = remember { FocusRequester() }
    // Reading focus as state makes the composable redraw on each focus change, which is what moves
    // the border colour and thickness below.
    val focused by interactionSource.collectIsFocusedAsState()
    val textColor = ComposeColors.text(LocalContext.current)

    // Focused fields get the primary colour at 2dp and unfocused ones the input-line colour at
    // 1dp; at the border call, error overrides only the colour, not the thickness.
    val currentBorderColor = if (focused) activeBorderColor else borderColor
    val borderThickness = if (focused) 2.dp else 1.dp
    // This runs on every recomposition while error is true and only ever reports true, so clearing
    // the error is left to whoever supplied setHasError.
    if (error) setHasError?.invoke(error)


    // Keyed on autoFocus, the effect reruns only when that flag changes, so focus is requested on
    // entry and not on every redraw.
    LaunchedEffect(autoFocus) {
        if (autoFocus) {
            focusRequester.captureFocus()
            focusRequester.requestFocus()
        }
    }

    Column(modifier = wrapperModifier
    ) {
        // A blank label shows no text, but the error message below still formats that label into
        // its string.
        if (label.isNotBlank()) {
            RRText(
                text = label,
                modifier = Modifier.padding(bottom = 4.dp),
                color = if (error) errorBorderColor else null,
                fontSize = 14.sp
            )
        }
        BasicTextField(
            value = value,
            onValueChange = {
                // Cut the text down to maxLength when a limit is set
                if (maxLength > 0) {
                    // Truncating before onChange means a paste past the limit is kept in part, not
                    // dropped; with maxLength 5, pasting "abcdefgh" yields "abcde", which then
                    // passes the length check.
                    onChange(maxLength, onValueChange, it.copy(text = it.text.take(maxLength)))
                } else {
                    onChange(maxLength, onValueChange, it)
                }
            },
            modifier = modifier
                .border(
                    borderThickness, if (error) errorBorderColor else currentBorderColor, shape = RoundedCornerShape(10.dp)
                )
                .align(Alignment.CenterHorizontally)
                .focusRequester(focusRequester)
                .padding(top = 0.dp),
            enabled = if (!readOnly) enabled else false,
            textStyle = LocalTextStyle.current.copy(
                color = ComposeColors.text(LocalContext.current), lineHeight = 16.sp, fontSize = 16.sp, fontWeight = FontWeight(400)
            ),
            keyboardOptions = if (maxLines == 1) keyboardOptions.copy(imeAction = ImeAction.Next) else keyboardOptions,
            singleLine = maxLines == 1,
            maxLines = maxLines,
            interactionSource = interactionSource,
            decorationBox = { innerTextField ->
                TextFieldDefaults.TextFieldDecorationBox(
                    value = value.text,
                    innerTextField = innerTextField,
                    enabled = if (!readOnly) enabled else false,
                    singleLine = maxLines == 1,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    isError = false,
                    label = null,
                    placeholder = {
                        RRText(text = placeholder)
                    },
                    leadingIcon = leadingIcon,
                    trailingIcon = trailingIcon
                        ?: if (value.text.isNotBlank() && clearable) {
                            {
                                // Clearing sends an empty TextFieldValue straight to
                                // onValueChange, skipping the length check, which an empty value
                                // passes anyway.
                                CleanField(
                                    modifier = Modifier.clickable { onValueChange(TextFieldValue("")) }
                                )
                            }
                        } else null,
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = textColor,
                        disabledTextColor = if (readOnly) textColor else textColor.copy(
                            ContentAlpha.disabled
                        ),
                        backgroundColor = Color.Transparent,
                        cursorColor = if (error) errorBorderColor else activeBorderColor,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                        focusedLabelColor = if (error) errorBorderColor else activeBorderColor
                    )
                )
            }
        )
        // The message comes from a string resource with the label as its format argument.
        if (error) RRText(
            text = stringResource(R.string.rrm_error_invalid_dynamic_field, label),
            modifier = Modifier.padding(top = 4.dp),
            color = errorBorderColor,
            fontSize = 12.sp
        )
    }
}

/**
 * The icon has no content description and carries the test tag "clear_input" so tests can find and
 * click it.
 */
@Composable
internal fun CleanField(modifier: Modifier = Modifier) {
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.xmark_circle_fill),
        contentDescription = null,
        modifier = modifier
            .testTag("clear_input"),
        tint = ComposeColors.inputLine(LocalContext.current)
    )
}

/**
 * Passes the value on when no cap is set or the text fits; with maxLength 0 the condition is
 * false, so every value is forwarded, and a value longer than a positive cap is dropped without
 * notice.
 */
private fun onChange(
    maxLength: Int, onValueChange: (TextFieldValue) -> Unit, textFieldValue: TextFieldValue
) {
    val condition = maxLength > 0
    if (condition.not() || (condition && textFieldValue.text.length <= maxLength)) {
        onValueChange(textFieldValue)
    }
}


/**
 * Starting with non-blank text makes the clear icon appear, and a CleanField is also used as the
 * leading icon.
 */
@Preview(
    showBackground = true
)
@Composable
private fun PreviewRRInput() {
    RrComposePreviewSetter.setInPreviewMode(true)
    var value by remember {
        mutableStateOf(TextFieldValue("y g j p"))
    }
    Box(
        modifier = Modifier.padding(4.dp)
    ) {
        RRInput(
            value,
            label = "Label",
            leadingIcon = { CleanField() },
            onValueChange = { value = it }
        )
    }
}

/**
 * With an empty value and error on, this shows the placeholder together with the red border, red
 * label and error message.
 */
@Preview
@Composable
private fun PreviewErrorRRInput() {
    RrComposePreviewSetter.setInPreviewMode(true)
    var value by remember {
        mutableStateOf(TextFieldValue())
    }
    Box(
        modifier = Modifier.padding(32.dp)
    ) {
        RRInput(value, placeholder = "placeholder", label = "Label", error = true, onValueChange = { value = it })
    }
}

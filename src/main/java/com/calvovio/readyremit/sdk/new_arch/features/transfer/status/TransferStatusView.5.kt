package com.calvovio.readyremit.sdk.new_arch.features.transfer.status

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlertConfig
import com.calvovio.readyremit.sdk.new_arch.ui.RRAlert

// Alert shown when a transfer fails, with the phone number to call for help
// in bold, underlined and annotated text.

@Composable
private fun FailedAlert(
    phone: String,
) {
    Box(modifier = Modifier.padding(top = 32.dp)) {
        RRAlert(
            RRAlertConfig(
                RRAlertConfig.AlertType.NEGATIVE
            ),
        ) {
            // The trailing space here and the leading space in the next message separate the
            // number from the text around it.
            val pleaseCallMessage = "An error occurred and we were unable to complete your transfer. " +
                "Please call "
            val forAssistanceMessage = " for assistance."
            val textColor = ComposeColors.text(LocalContext.current)
            val text = buildAnnotatedString {
                // The 22sp line height covers the whole message, including wrapped lines.
                withStyle(style = ParagraphStyle(lineHeight = 22.sp)) {
                    withStyle(style = SpanStyle(color = textColor, fontSize = 14.sp)) {
                        append(pleaseCallMessage)

                        // The nested span adds only bold and underline; colour and 14sp size are
                        // inherited from the enclosing span.
                        withStyle(
                            style = SpanStyle(
                                fontWeight = FontWeight.Bold,
                                textDecoration = TextDecoration.Underline
                            )
                        ) {
                            // The annotation uses the phone number as both its tag and its value,
                            // so finding it by tag requires knowing the number itself.
                            pushStringAnnotation(
                                tag = phone,
                                annotation = phone
                            )
                            append(phone)
                        }

                        append(forAssistanceMessage)
                    }
                }
            }
            Text(text = text)
        }
    }
}

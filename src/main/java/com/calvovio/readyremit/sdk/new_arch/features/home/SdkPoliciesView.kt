/*
 * Shows a consent sheet with a disclaimer, a checkbox beside policy text whose styled runs act as
 * links, and a continue button. The policy HTML string is parsed with HtmlCompat, then
 * appendAnnotatedString rebuilds it as an AnnotatedString and tags each StyleSpan run with one of
 * three link tags, chosen by the run's position. On a tap, the sheet finds the annotation under
 * the tapped offset and looks its tag up in two remembered maps. One map gives a title and link
 * pair for onLinkClicked, and the other gives an analytics event name. Events are also tracked
 * when the sheet opens and when continue is pressed.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

import android.content.Context
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.core.ui.ComposeColors
import com.calvovio.readyremit.sdk.core.ui.ComposeFonts
import com.calvovio.readyremit.sdk.core.ui.RrComposePreviewSetter
import com.calvovio.readyremit.sdk.new_arch.ui.RRButton
import com.calvovio.readyremit.sdk.new_arch.ui.RrCheckbox
import com.calvovio.readyremit.sdk.utils.MixpanelManager

/**
 * appendAnnotatedString writes these tags and the tap handler reads them, so each value must match
 * a key in both maps in SdkPoliciesSheet.
 */
private const val TERMS_OF_USE_TAG = "terms_of_use_link_tag"
private const val PRIVACY_POLICY_TAG = "rr_privacy_policy_link_tag"
private const val BANCORP_PRIVACY_POLICY_TAG = "bancorp_privacy_policy_link_tag"

@Composable
fun SdkPoliciesSheet(
    modifier: Modifier = Modifier,
    onLinkClicked: (String, String) -> Unit,
    onContinueClicked: () -> Unit
) {
    // Held in remember, so it survives recomposition but starts unchecked again whenever the sheet
    // re-enters composition.
    var policiesAccepted by remember { mutableStateOf(false) }

    // Keyed on Unit, so the open event fires once each time the sheet enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        MixpanelManager.trackEvent("POLICIES_SHEET_OPENED")
    }

    Column(
        modifier = modifier
            .wrapContentHeight()
            .background(
                color = ComposeColors.foreground(LocalContext.current),
                shape = RoundedCornerShape(
                    topStart = 24.dp,
                    topEnd = 24.dp
                )
            )
            .fillMaxWidth()
            .padding(
                start = 16.dp,
                top = 24.dp,
                end = 16.dp,
                bottom = 24.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = R.string.rrm_home_page_disclaimer_bancorp_calvovio),
            style = TextStyle(
                color = ComposeColors.textSecondary(LocalContext.current),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = ComposeFonts.default(LocalContext.current),
                lineHeight = 22.sp
            )
        )

        Row(
            modifier = Modifier.padding(vertical = 24.dp),
            horizontalArrangement = Arrangement.Absolute.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            RrCheckbox(
                modifier = Modifier.padding(
                    top = 4.dp,
                    end = 4.dp,
                    bottom = 4.dp
                ),
                isChecked = policiesAccepted,
                onCheckedChange = { isChecked ->
                    policiesAccepted = isChecked
                }
            )

            Spacer(modifier = Modifier.width(12.dp))

            // Any tag that legacy HTML parsing turns into a StyleSpan, such as bold or italic,
            // becomes a link run in the rebuilt text.
            val htmlParts = HtmlCompat.fromHtml(
                stringResource(id = R.string.rrm_privacy_termsofuse_disclaimer),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            val context = LocalContext.current
            // This is not remembered, so it is rebuilt on every recomposition of this row.
            val annotatedParts = buildAnnotatedString {
                appendAnnotatedString(
                    builder = this,
                    spanned = htmlParts,
                    context = context
                )
            }

            val termsTitle = stringResource(id = R.string.rrm_pdf_terms_of_use_title)
            val termsLink = stringResource(id = R.string.rrm_pdf_terms_of_use_link)
            val privacyPolicyTitle = stringResource(id = R.string.rrm_pdf_privacy_policy_title)
            val privacyPolicyLink = stringResource(id = R.string.rrm_pdf_privacy_policy_link)
            val bancorpPrivacyPolicyTitle =
                stringResource(id = R.string.rrm_pdf_privacy_policy_title_bancorp)
            val bancorpPrivacyPolicyLink =
                stringResource(id = R.string.rrm_pdf_privacy_policy_link_bancorp)

            // remember has no keys here, so the strings captured on the first composition are kept
            // while the sheet stays in composition.
            val linkTagMap = remember {
                mapOf(
                    TERMS_OF_USE_TAG to Pair(termsTitle, termsLink),
                    PRIVACY_POLICY_TAG to Pair(privacyPolicyTitle, privacyPolicyLink),
                    BANCORP_PRIVACY_POLICY_TAG to Pair(
                        bancorpPrivacyPolicyTitle,
                        bancorpPrivacyPolicyLink
                    )
                )
            }
            val policyMixPanelEvent = remember {
                mapOf(
                    TERMS_OF_USE_TAG to "POLICIES_TERMS_OPENED",
                    PRIVACY_POLICY_TAG to "POLICIES_RR_PRIVACY_OPENED",
                    BANCORP_PRIVACY_POLICY_TAG to "POLICIES_BANCORP_PRIVACY_OPENED"
                )
            }

            // The onClick lambda receives a character offset and checks it against every
            // annotation. For example, offset 15 falls in an annotation spanning 13 until 18, so
            // that one matches. A tap outside all runs matches nothing and does nothing.
            ClickableText(
                text = annotatedParts,
                modifier = Modifier.weight(1.0f),
                style = TextStyle(
                    color = ComposeColors.textSecondary(LocalContext.current),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = ComposeFonts.default(LocalContext.current),
                    lineHeight = 22.sp
                ),
                onClick = { i ->
                    annotatedParts.getStringAnnotations(0, annotatedParts.length).forEach { annotation ->
                        if (i in annotation.start until annotation.end) {
                            // If a tag had no entry, titleAndLink would be null and onLinkClicked
                            // would receive two empty strings.
                            val titleAndLink = linkTagMap[annotation.tag]
                            policyMixPanelEvent[annotation.tag]?.let {
                                MixpanelManager.trackEvent(it)
                            }
                            onLinkClicked(
                                titleAndLink?.first.orEmpty(),
                                titleAndLink?.second.orEmpty()
                            )
                        }
                    }
                }
            )
        }

        // Stays disabled until the checkbox sets policiesAccepted to true, so POLICIES_ACCEPTED is
        // only tracked after consent.
        RRButton(
            enabled = policiesAccepted,
            content = {
                Text(text = stringResource(id = R.string.rrm_continue))
            },
            onClick = {
                MixpanelManager.trackEvent("POLICIES_ACCEPTED")
                onContinueClicked()
            }
        )
    }
}

/**
 * Copies spanned into builder as plain text, turning each StyleSpan run into a styled run wrapped
 * in a string annotation whose tag the tap handler resolves. The annotation value is the run's own
 * text.
 */
private fun appendAnnotatedString(
    builder: AnnotatedString.Builder,
    spanned: Spanned,
    context: Context
) {
    // The loop relies on these spans coming in text order without overlap, because lastIndex only
    // moves forward and the index picks the tag.
    val spans = spanned.getSpans(0, spanned.length, StyleSpan::class.java)
    var lastIndex = 0

    spans.forEachIndexed { i, span ->
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)

        // Append the regular text before the span
        if (start > lastIndex) {
            // Fills the plain gap before the run. For example, with a run at 13..18 and lastIndex
            // 0, characters 0 until 13 are appended unstyled.
            builder.append(spanned.subSequence(lastIndex, start).toString())
        }

        // Styled spans map to link tags in the order they appear
        val linkTag = when (i) {
            // The first three runs map to terms, Calvovio privacy and Bancorp privacy in that
            // order. A fourth or later run falls back to the terms tag.
            0 -> TERMS_OF_USE_TAG
            1 -> PRIVACY_POLICY_TAG
            2 -> BANCORP_PRIVACY_POLICY_TAG
            else -> TERMS_OF_USE_TAG
        }

        // Annotate the text for linking
        builder.pushStringAnnotation(
            tag = linkTag,
            annotation = spanned.subSequence(start, end).toString()
        )

        // The link look (primary color, bold, underline) comes from this SpanStyle. The original
        // StyleSpan only marks where a run is.
        builder.withStyle(
            style = SpanStyle(
                color = ComposeColors.primary(context),
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline
            )
        ) {
            append(spanned.subSequence(start, end).toString())
        }

        // Pop the annotation
        builder.pop()

        // Moving lastIndex to end makes the next gap, or the tail below, start right after this
        // run.
        lastIndex = end
    }

    // Append the remaining text after the last span
    if (lastIndex < spanned.length) {
        // With no spans at all, lastIndex is still 0 and the whole text is appended here
        // unannotated, so nothing in it is clickable.
        builder.append(spanned.subSequence(lastIndex, spanned.length).toString())
    }
}

@Preview
@Composable
private fun SdkPoliciesSheetPreview() {
    // Preview mode is switched on before the sheet composes.
    RrComposePreviewSetter.setInPreviewMode(true)
    Surface(color = Color.LightGray) {
        // Both callbacks are no-ops, so link taps and continue have no effect in the preview
        // beyond the tracking calls.
        SdkPoliciesSheet(Modifier, { _, _ -> }, {})
    }
}

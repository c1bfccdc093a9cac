package com.calvovio.readyremit.sdk.utils

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId

/**
 * Tags the element with [id] for tests; the tag is also exposed as the view's resource id.
 */
@OptIn(ExperimentalComposeUiApi::class)
fun Modifier.testId(id: String): Modifier = semantics { testTagsAsResourceId = true }.testTag(id)

/*
 * Holds two composable lambdas that each render QuoteErrorView 400 dp wide with the same sample
 * RrError, made from a fixed message and a default title.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start.views

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.UiString

@Suppress("FunctionName")
object ComposableSingletonsQuoteErrorViewKt {
    /**
     * Passes true as the second positional argument.
     */
    @Suppress("ObjectPropertyName")
    internal var `lambda-1`: @Composable () -> Unit = {
        QuoteErrorView(
            Modifier.width(400.dp),
            true,
            RrError(
                message = "Message",
                title = UiString(0, "Default title"),
                cause = null
            )
        )
    }

    /**
     * Leaves that second argument out, so the view's own default for it applies.
     */
    @Suppress("ObjectPropertyName")
    internal var `lambda-2`: @Composable () -> Unit = {
        QuoteErrorView(
            Modifier.width(400.dp),
            error = RrError(
                message = "Message",
                title = UiString(0, "Default title"),
                cause = null
            )
        )
    }
}

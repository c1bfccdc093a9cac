/*
 * Calls collapse() when a TextView's text is null, empty or blank. showOrCollapseIfEmpty calls
 * show() otherwise.
 */
package com.calvovio.readyremit.sdk.internal.view

import android.widget.TextView

internal fun TextView.collapseIfEmpty(): Unit = text.let { text ->
    if (text.isNullOrBlank()) collapse()
}

internal fun TextView.showOrCollapseIfEmpty(): Unit = text.let { text ->
    if (text.isNullOrBlank()) collapse() else show()
}

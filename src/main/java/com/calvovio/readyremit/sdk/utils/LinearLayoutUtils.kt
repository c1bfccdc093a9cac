/*
 * Removes every child of a LinearLayout whose id is not in the given list.
 */
package com.calvovio.readyremit.sdk.utils

import android.widget.LinearLayout
import androidx.core.view.children

fun LinearLayout.removeAllViewsExcept(ids: List<Int>) {
    // toList copies the matches first, so removals don't shift the children being scanned.
    val viewsToRemove = children.filter { view ->
        !ids.contains(view.id)
    }.toList()

    viewsToRemove.forEach { view ->
        this.removeView(view)
    }
}

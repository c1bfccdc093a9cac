package com.calvovio.readyremit.sdk.internal.view

import android.view.View
import androidx.annotation.IdRes
import com.calvovio.readyremit.sdk.internal.resources.errorFindingViewById

/**
 * Makes the view visible.
 */
internal fun View.show() {
    visibility = View.VISIBLE
}

/**
 * Makes the view invisible; it keeps its space in the layout.
 */
internal fun View.hide() {
    visibility = View.INVISIBLE
}

/**
 * Makes the view gone; it takes no space in the layout.
 */
internal fun View.collapse() {
    visibility = View.GONE
}

internal fun View.showOrCollapse(show: Boolean) = if (show) show() else collapse()

/**
 * Finds the view with the given id in this view's hierarchy, or **throws** if no such view exists.
 *
 * @see [android.view.View.findViewById]
 */
internal fun <T : View> View.findRequiredViewById(@IdRes id: Int): T {
    return this.findViewById(id)
        ?: throw IllegalArgumentException(this.resources.errorFindingViewById(id))
}

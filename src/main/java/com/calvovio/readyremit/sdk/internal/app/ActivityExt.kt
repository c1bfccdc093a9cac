package com.calvovio.readyremit.sdk.internal.app

import android.app.Activity
import android.view.View
import androidx.annotation.IdRes
import com.calvovio.readyremit.sdk.internal.resources.errorFindingViewById

/**
 * Finds the view with the given id in this activity, or **throws** if no such view exists.
 *
 * @see [android.app.Activity.findViewById]
 */
@Suppress("UNCHECKED_CAST")
internal fun <T : View> Activity.findRequiredViewById(@IdRes id: Int): T {
    // A missing view becomes an IllegalArgumentException whose message names the requested id.
    return this.findViewById(id)
        ?: throw IllegalArgumentException(this.resources.errorFindingViewById(id))
}

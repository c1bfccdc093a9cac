package com.calvovio.readyremit.sdk.internal.resources

import android.content.res.Resources

/**
 * Returns the resource name for the id, or the id in hex if it is not found
 */
fun Resources.getSafeResourceName(id: Int): String = try {
    getResourceName(id)
} catch (ex: Resources.NotFoundException) {
    // Hex without prefix, e.g. 2131230800 becomes "7f080050".
    Integer.toHexString(id)
}

/**
 * Returns the error message for a view id that could not be found
 */
fun Resources.errorFindingViewById(id: Int): String = "Unable to find view with id: " + getSafeResourceName(id)

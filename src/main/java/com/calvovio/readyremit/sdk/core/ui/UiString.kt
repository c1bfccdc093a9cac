package com.calvovio.readyremit.sdk.core.ui

import android.content.Context
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.UiString
import com.calvovio.readyremit.sdk.internal.resources.Resource

/**
 * Returns the string represented by this resource ID. If there is no
 * resource ID available, return an empty string.
 */
fun UiString.asString(context: Context): String {
    // Android never assigns 0 as a resource ID, so 0 means no resource and avoids a failed lookup.
    return if (this.id == Resource.NONE) {
        ""
    } else {
        context.getString(id)
    }
}

/**
 * Retrieve the message from the given instance. If a context is given, and a UI
 * message is available, the message is retrieved from the string resources of
 * the SDK. Otherwise the reason message is used; if the reason message does not
 * exist, the original error message is used; if that does not exist, an empty
 * string is returned.
 */
fun RrError?.getMessage(context: Context? = null): String =
    if (this != null && context != null && this.uiMessage != null)
        this.uiMessage.asString(context)
    else this?.reason?.message
        ?: this?.message
        ?: ""

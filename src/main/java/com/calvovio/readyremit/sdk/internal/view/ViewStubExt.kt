/*
 * Inflates a ViewStub with a layout resource picked by the caller.
 */
package com.calvovio.readyremit.sdk.internal.view

import android.view.ViewStub
import androidx.annotation.LayoutRes

internal fun ViewStub.inflateFrom(@LayoutRes layoutResId: Int) {
    layoutResource = layoutResId
    inflate()
}

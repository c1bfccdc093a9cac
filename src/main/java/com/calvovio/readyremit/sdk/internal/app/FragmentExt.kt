package com.calvovio.readyremit.sdk.internal.app

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.calvovio.readyremit.sdk.internal.view.findRequiredViewById

/**
 * Finds the view with the given id in the fragment's layout, or **throws** if no such view exists.
 *
 * @see [android.view.View.findViewById]
 */
internal fun <T : View> Fragment.findRequiredViewById(@IdRes id: Int): T {
    // requireView() throws IllegalStateException before onCreateView has returned a view or after
    // the view is destroyed.
    return requireView().findRequiredViewById(id)
}

/*
 * Lets a fragment declare a binding property that FragmentViewBindingDelegate builds lazily from
 * the fragment's view using the given factory.
 */
package com.calvovio.readyremit.sdk.internal.app

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

@Suppress("UNUSED")
internal fun <T : ViewBinding> Fragment.viewBinding(
    viewBindingFactory: (View) -> T
): FragmentViewBindingDelegate<T> = FragmentViewBindingDelegate(this, viewBindingFactory)

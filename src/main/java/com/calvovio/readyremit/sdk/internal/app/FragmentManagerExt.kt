package com.calvovio.readyremit.sdk.internal.app

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Finds the fragment with the given id in the FragmentManager, or **throws** if no such fragment
 * exists.
 *
 * @see [FragmentManager.findFragmentById]
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <reified T : Fragment> FragmentManager.requireFragmentWithId(
    idRes: Int,
): T = findFragmentById(idRes) as T

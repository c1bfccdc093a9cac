package com.calvovio.readyremit.sdk.utils

import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.navOptions
import com.calvovio.readyremit.sdk.R

// This extension function pops the current fragment
// And navigates to the passed fragment
internal fun NavController.skipTo(@IdRes destination: Int) {
    val navOptions = navOptions {
        // Drops the current destination from the back stack, so back skips it; throws if there is
        // no current destination.
        popUpTo(currentDestination!!.id) {
            inclusive = true
        }
        // Pop animations mirror enter and exit, so going back slides the other way.
        anim {
            popEnter = R.anim.slide_in_left
            popExit = R.anim.slide_out_right
            enter = R.anim.slide_in_right
            exit = R.anim.slide_out_left
        }
    }

    this.navigate(destination, null, navOptions)
}

/*
 * Maps a NavigationOption to the toolbar's navigation icon. BACK and CLOSE each resolve a drawable
 * through drawableFromAttr from their own theme attribute and a default drawable resource. Any
 * other option removes the icon.
 */
package com.calvovio.readyremit.sdk.internal.view

import androidx.appcompat.widget.Toolbar
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.content.drawableFromAttr

fun Toolbar.setNavigationOption(navigation: NavigationOption) {
    when (navigation) {
        NavigationOption.BACK -> {
            navigationIcon = context.drawableFromAttr(R.attr.rrmNavigationIconBack, R.drawable.ready_remit_ic_back_24)
        }
        NavigationOption.CLOSE -> {
            navigationIcon = context.drawableFromAttr(R.attr.rrmNavigationIconClose, R.drawable.ready_remit_ic_close_24)
        }
        else -> navigationIcon = null
    }
}

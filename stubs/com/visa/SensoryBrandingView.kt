// Stand-in for com.visa.SensoryBrandingView, Visa's sensory branding animation view (no registry serves it):
// a plain view whose animation is a short wait on the main looper before it reports completion.
package com.visa

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View

class SensoryBrandingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** Plays the branding, then calls [onComplete] on the main thread [ANIMATION_MILLIS] later. */
    fun animate(onComplete: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({ onComplete() }, ANIMATION_MILLIS)
    }

    companion object {
        const val ANIMATION_MILLIS = 500L
    }
}

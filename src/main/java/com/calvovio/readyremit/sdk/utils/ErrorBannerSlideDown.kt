package com.calvovio.readyremit.sdk.utils

import android.view.View
import android.view.animation.TranslateAnimation

/**
 * Slides a view down from 130 px above its position over one second.
 */
object ErrorBannerSlideDown {

    fun slideDown(view: View) {
        val animate = TranslateAnimation(
            0f, 0f,  // No horizontal movement
            -130f, // Start above the top of the view
            0f      // End at the current position
        );
        animate.setDuration(1000);
        // Keeps the view at its end position when the animation finishes.
        animate.setFillAfter(true);
        view.startAnimation(animate);
    }
}

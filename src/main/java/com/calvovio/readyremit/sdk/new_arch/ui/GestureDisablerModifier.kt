/*
 * Consumes every pointer change in the Initial pass, before descendant handlers receive it, and
 * calls onIntercept for each change. Passing false leaves input untouched.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

import android.annotation.SuppressLint
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput

/**
 * When applied, all gestures should be consumed with calling [onIntercept].
 */
@SuppressLint("ReturnFromAwaitPointerEventScope")
fun Modifier.gesturesDisabled(gesturesDisabled: Boolean = true, onIntercept: () -> Unit): Modifier {
    // When false, the same Modifier is returned, so no pointer handler is added.
    return if (gesturesDisabled) {
        pointerInput(Unit) {
            awaitPointerEventScope {
                while (true) {
                    val event = awaitPointerEvent(PointerEventPass.Initial)
                    event.changes.forEach {
                        // Runs once per change, so a two-finger event calls it twice.
                        onIntercept()
                        it.consume()
                    }
                }
            }
        }
    } else {
        this
    }
}

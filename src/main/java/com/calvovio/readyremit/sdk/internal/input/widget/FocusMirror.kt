/*
 * Lets a view be told to show a focused look it does not own.
 */
package com.calvovio.readyremit.sdk.internal.input.widget

internal interface FocusMirror {
    var shouldMirrorFocused: Boolean
}

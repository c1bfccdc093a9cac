package com.calvovio.readyremit.sdk.internal.components.confetti.confetto

/**
 * One piece of confetti, as a [com.calvovio.readyremit.sdk.internal.components.confetti.ConfettoGenerator]
 * makes it.
 */
abstract class Confetto

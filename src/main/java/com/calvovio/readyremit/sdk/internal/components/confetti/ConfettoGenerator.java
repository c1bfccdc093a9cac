/*
 * A strategy interface whose implementations return one Confetto per call, taking all randomness
 * from the supplied Random.
 */
package com.calvovio.readyremit.sdk.internal.components.confetti;

import com.calvovio.readyremit.sdk.internal.components.confetti.confetto.Confetto;

import java.util.Random;

public interface ConfettoGenerator {
    Confetto generateConfetto(Random random);
}

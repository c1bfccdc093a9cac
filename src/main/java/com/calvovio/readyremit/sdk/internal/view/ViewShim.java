/*
 * Exposes View's protected static mergeDrawableStates to other code by subclassing View; the
 * private constructor stops anyone from creating instances.
 */
package com.calvovio.readyremit.sdk.internal.view;

import android.content.Context;
import android.view.View;

public class ViewShim extends View {
    public static int[] mergeDrawableStates(int[] baseState, int[] additionalState) {
        return View.mergeDrawableStates(baseState, additionalState);
    }

    private ViewShim(Context context) {
        super(context);
    }
}

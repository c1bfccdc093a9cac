/*
 * A view whose read-write validation state can be set to restyle it.
 */
package com.calvovio.readyremit.sdk.internal.input.widget

internal interface HasValidationState {
    var validationState: ValidationState
}

/*
 * Sealed base whose route holds the navigation action id each subclass supplies.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

internal sealed class Flow(val route: Int)

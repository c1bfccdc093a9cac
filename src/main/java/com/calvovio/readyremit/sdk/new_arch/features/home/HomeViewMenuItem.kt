/*
 * Home menu entry with a title, info text and a click callback, all defaulting to empty.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

data class HomeViewMenuItem(val title: String = String(), val info: String = String(), val action: () -> Unit = {})

/*
 * Holds one month label that the date picker shows and returns.
 */
package com.calvovio.readyremit.sdk.internal.input

class DatePickerItem(val monthValue: String)

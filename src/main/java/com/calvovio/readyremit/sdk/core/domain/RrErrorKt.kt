/*
 * orGenericThrowable substitutes a new empty Throwable when the receiver is null.
 */
@file:JvmName("RrErrorKt")

package com.calvovio.readyremit.sdk.core.domain

fun Throwable?.orGenericThrowable(): Throwable = this ?: Throwable()

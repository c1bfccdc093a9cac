/*
 * A javax.inject qualifier kept in class files but hidden from reflection, used to tell apart
 * bindings that share a type.
 */
package com.calvovio.readyremit.sdk.utils

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.BINARY)
@Qualifier
annotation class IODispatcher

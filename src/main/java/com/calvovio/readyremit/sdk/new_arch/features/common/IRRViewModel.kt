/*
 * Contract for view models that log an Event as succeeded or failed and convert a Throwable into
 * an RrError.
 */
package com.calvovio.readyremit.sdk.new_arch.features.common

import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event

interface IRRViewModel {
  suspend fun logSuccess(event : Event, eventDescription : String = "")

  suspend fun logFailure(event : Event, error : Throwable?, mappedError : RrError? = null)

   fun mapError(throwable : Throwable) : RrError
}

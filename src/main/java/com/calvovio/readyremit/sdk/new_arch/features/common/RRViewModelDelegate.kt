/*
 * Sends each success or failure outcome to two places: the LogEventUseCase log and the analytics
 * tracking delegated to an AnalyticsViewModelDelegate built from the optional provider. A failure
 * is reduced to one RrError before either place sees it, so both record the same message.
 */
package com.calvovio.readyremit.sdk.new_arch.features.common

import com.calvovio.readyremit.sdk.core.domain.IAnalyticsProvider
import com.calvovio.readyremit.sdk.core.domain.IAnalyticsViewModel
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper
import com.calvovio.readyremit.sdk.core.domain.RrError
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase
import com.calvovio.readyremit.sdk.core.ui.getMessage
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event

internal class RRViewModelDelegate(
    private val logEventUC: LogEventUseCase,
    private val errorMapper: ReadyRemitErrorMapper,
    iAnalyticsProvider: IAnalyticsProvider? = null
) : IRRViewModel, IAnalyticsViewModel by AnalyticsViewModelDelegate(iAnalyticsProvider) {
    override suspend fun logSuccess(event: Event, eventDescription: String) {
        logEventUC.invoke(LogEventUseCase.EventType.SUCCESS, event, eventDescription)
        trackSuccess(event.log, mapOf("description" to eventDescription))
    }

    override suspend fun logFailure(
        event: Event,
        error: Throwable?,
        mappedError: RrError?
    ) {
        // The caller's mappedError wins. Otherwise a non-null throwable goes through errorMapper.
        // If both are null, a default RrError() is used, so the failure is still logged.
        val errorMsg = mappedError ?: error?.let { mapError(it) } ?: RrError()
        logEventUC.invoke(LogEventUseCase.EventType.FAILURE, event, errorMsg.getMessage())
        // A null message or code is sent to analytics as an empty string.
        trackFailure(
            event.log, mapOf(
                "message" to (errorMsg.message ?: ""),
                "cause" to (errorMsg.code ?: "")
            )
        )
    }

    override fun mapError(throwable: Throwable): RrError = errorMapper.map(throwable)
}

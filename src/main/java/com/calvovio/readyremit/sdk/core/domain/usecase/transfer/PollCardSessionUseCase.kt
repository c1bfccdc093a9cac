package com.calvovio.readyremit.sdk.core.domain.usecase.transfer

import com.calvovio.readyremit.sdk.core.domain.model.CardSessionStatus
import com.calvovio.readyremit.sdk.core.domain.repository.transfer.ICardIFrameRepository
import com.calvovio.readyremit.sdk.internal.api.CardSessionExpiredException
import javax.inject.Inject
import kotlinx.coroutines.delay

/**
 * Polls the session status once per interval until the session expires or a
 * card is attached, then returns the card. Failed status requests are ignored
 * and polling goes on; there is no upper bound on the wait.
 */
internal class PollCardSessionUseCase @Inject constructor(
    private val repository: ICardIFrameRepository,
) {
    suspend operator fun invoke(operation: String): Result<String> {
        while (true) {
            // The wait comes first, so the first status request runs one interval after the call;
            // cancelling the caller's coroutine ends the wait here.
            delay(POLL_INTERVAL_MS)

            val pollOutcome = repository.getSessionStatus(operation)
            if (pollOutcome.isFailure) continue

            val session: CardSessionStatus = pollOutcome.getOrThrow()
            // Expiry is checked before the card, so an expired session fails even if it carries a
            // card.
            return if (session.expired) {
                Result.failure(CardSessionExpiredException())
            } else if (session.card != null) {
                Result.success(session.card)
            } else {
                continue
            }
        }
    }

    private companion object {
        const val POLL_INTERVAL_MS = 1_000L
    }
}

package com.calvovio.readyremit.sdk.core.domain.navigator

import com.calvovio.readyremit.sdk.core.ui.ReadyRemitState

/**
 * This class is responsible for managing the routing logic of the ReadyRemit SDK.
 *
 * Based on the current SDK state as [ReadyRemitState.GlobalState], RRDestination can be requested
 * by calling [routeFromState] and providing this global state as parameter.
 */
internal interface IReadyRemitRouter {

    /**
     * Based on the provided global ReadyRemit state ([sdkState]) it returns the corresponding
     * destination as [RrDestination]
     *
     * @param sdkState is [ReadyRemitState.GlobalState] datatype indicating global unique ReadyRemit
     * state at a given point in time
     */
    fun routeFromState(sdkState: ReadyRemitState.GlobalState): RrDestination

    /**
     * Exception to be thrown when requesting a destination from a state which cannot be resolved as a valid destination
     */
    class UnknownDestinationException(override val message: String?): RuntimeException()
}

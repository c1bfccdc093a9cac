package com.calvovio.readyremit.sdk;

/**
 * Receives events emitted by the SDK.
 */
@FunctionalInterface
public interface ReadyRemitEventListener {
    /**
     * Only one abstract method, so callers can register a lambda as the listener.
     */
    void onReadyRemitEventEmitted(ReadyRemitEvent readyRemitEvent);
}

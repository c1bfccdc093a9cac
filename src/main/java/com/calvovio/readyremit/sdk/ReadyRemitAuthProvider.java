package com.calvovio.readyremit.sdk;

/**
 * Only one abstract method, so a lambda or method reference can serve as the provider.
 */
@FunctionalInterface
public interface ReadyRemitAuthProvider {
    /**
     * Requests authentication; the result is supplied to the given callback.
     *
     * @param readyRemitAuthCallback callback receiving the authentication result.
     */
    void onAuthRequested(final ReadyRemitAuthCallback readyRemitAuthCallback);
}

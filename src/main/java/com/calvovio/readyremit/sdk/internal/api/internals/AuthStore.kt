/*
 * Process-wide holder for the credentials that AuthInterceptor reads on each request.
 */
package com.calvovio.readyremit.sdk.internal.api.internals

import com.calvovio.readyremit.sdk.ReadyRemitAuth

internal object AuthStore {

    var auth: ReadyRemitAuth? = null
}

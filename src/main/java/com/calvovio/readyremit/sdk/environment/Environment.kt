package com.calvovio.readyremit.sdk.environment

enum class Environment {
    PRODUCTION,
    SANDBOX,
    UAT,
    DEVELOPMENT,
    POSTMAN,
    MOCK
    ;

    companion object {
        @JvmStatic
        val DEFAULT: Environment = DEVELOPMENT
    }
}

/**
 * @return the transfer service API base url for this environment.
 */
val Environment.transferApiBaseUrl: String
    get() = when (this) {
        Environment.PRODUCTION -> Production.BASE_URL_PRODUCTION
        Environment.SANDBOX -> Production.BASE_URL_SANDBOX
        Environment.UAT -> Internal.BASE_URL_UAT
        Environment.DEVELOPMENT -> Internal.BASE_URL_DEVELOPMENT
        Environment.POSTMAN -> Internal.BASE_URL_POSTMAN
        Environment.MOCK -> Internal.mockUrl ?: Internal.BASE_URL_MOCK
    }

/**
 * @return the event API base url for this environment.
 */
val Environment.eventApiBaseUrl: String
    get() = when (this) {
        Environment.PRODUCTION -> Production.BASE_URL_PRODUCTION.removeSuffix("v1/")
        Environment.SANDBOX -> Production.BASE_URL_SANDBOX.removeSuffix("v1/")
        Environment.UAT -> Internal.BASE_URL_UAT.removeSuffix("v1/")
        Environment.DEVELOPMENT -> Internal.BASE_URL_DEVELOPMENT.removeSuffix("v1/")
        Environment.POSTMAN -> "https://events-mock.transfers.example/"
        // BASE_URL_MOCK has no "v1/" suffix, so it is returned unchanged.
        Environment.MOCK -> (Internal.mockUrl ?: Internal.BASE_URL_MOCK).removeSuffix("v1/")
    }

val Environment.iFrameApiBaseUrl: String
    get() = when (this) {
        Environment.PRODUCTION -> "https://card.payments.example/v2/add-card/"
        Environment.SANDBOX -> "https://card-sandbox.payments.example/v2/add-card/"
        Environment.UAT -> "https://card-uat.payments.example/v2/add-card/"
        Environment.DEVELOPMENT -> "https://card-dev.payments.example/v2/add-card/"
        // POSTMAN and MOCK have no card host of their own and reuse the development one, unless MOCK
        // is pointed at the backend stand-in, which serves the card page too.
        Environment.POSTMAN -> "https://card-dev.payments.example/v2/add-card/"
        Environment.MOCK -> Internal.mockUrl?.let { it.trimEnd('/') + "/add-card/" }
            ?: "https://card-dev.payments.example/v2/add-card/"
    }

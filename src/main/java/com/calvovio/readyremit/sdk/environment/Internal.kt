package com.calvovio.readyremit.sdk.environment

internal object Internal {
    const val BASE_URL_DEVELOPMENT =
        "https://dev-api.transfers.example/v1/"
    const val BASE_URL_POSTMAN =
        "https://transfer-mock.transfers.example/"
    const val BASE_URL_UAT =
        "https://uat-api.transfers.example/v1/"
    const val BASE_URL_MOCK =
        "http://10.0.2.2:3000"

    /** A run on this machine points MOCK at the backend stand-in: -Dreadyremit.mock.url=http://127.0.0.1:PORT/ */
    val mockUrl: String? get() = System.getProperty("readyremit.mock.url")
}

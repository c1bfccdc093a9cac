/*
 * Maps each tracked SDK step to a fixed log label: API calls carry their HTTP method and path, and
 * SDK lifecycle moments carry a short phrase.
 */
package com.calvovio.readyremit.sdk.internal.api.analitycs

/**
 * log holds only the method and base path, with no host, query or ids, so every call to one
 * endpoint gets the same label.
 */
enum class Event(val log: String) {
    TRANSFER( "GET /transfers"),
    TRANSFER_FIELDS("GET /transfer-fields"),
    CREATE_TRANSFER( "POST /transfers"),
    TRANSFER_STATUS( "GET /transfers/status"),
    CANCEL_TRANSFER( "DELETE /transfers"),
    CORRIDORS( "GET /corridors"),
    TERMS( "GET /accept-policies"),
    ACCEPT_TERM( "POST /accept-policies"),
    RECIPIENT_LIST( "GET /recipients-with-accounts"),
    RECIPIENT_FIELDS( "GET /recipient-fields"),
    CREATE_RECIPIENT( "POST /recipients"),
    UPDATE_RECIPIENT( "PUT /recipients"),
    DELETE_RECIPIENT( "DELETE /recipients"),
    COUNTRIES("GET /countries"),
    QUOTES("GET /quote"),
    SENDER( "GET /senders/authenticated"),
    CREATE_SENDER_ACCOUNT( "POST /accounts"),
    SENDER_ACCOUNTS( "GET /accountHolders/accounts"),
    CREATE_ACCOUNT( "POST /recipients/account"),
    UPDATE_ACCOUNT( "PUT /recipients/account"),
    ACCOUNT_FIELDS( "GET /recipient-account-fields"),
    DELETE_ACCOUNT( "DELETE /recipients/account"),
    DYNAMIC_OPTIONS( "GET /dynamic"),
    SESSION( "POST /card-onboarding-sessions"),
    SESSION_STATUS( "GET /card-onboarding-sessions"),
    KYC( "GET /senders/verification/link"),
    /**
     * From here on the labels are not requests; the three close entries differ only by their
     * Internal, External or Inactivity suffix.
     */
    START_SDK("Start SDK"),
    ON_SDK_CLOSE("SDK Close - Internal"),
    ON_CLOSE_SDK("SDK Close - External"),
    CLOSE_SDK_AFTER("SDK Close - Inactivity"),
    AUTH("Start Auth")
}

/*
 * Enumerates fixed label strings for screen views and user taps across the SDK's screens, each
 * constant holding its text in value. Most values read "Screen - Action": the part before the
 * separator names a screen and the part after names what happened there. Constants are grouped by
 * screen. Nothing in this enum computes anything, so the value strings are its only data.
 */
package com.calvovio.readyremit.sdk.internal.api.analitycs

/**
 * value is the exact label text. Separators, capitalisation and wording vary between groups, and
 * some constants share a string, so any code that matches on a label must use the text exactly as
 * written here.
 */
enum class MixpanelEvents(val value: String) {
    /**
     * These four pass value as a named argument, which has the same effect as the positional form
     * used below.
     */
    CASH_LOCATION_VIEWED(value = "CashLocation - Viewed"),
    CASH_LOCATION_OPTION_CHANGED(value = "CashLocation - Option Changed"),
    CASH_LOCATION_CONTINUE_TAPPED(value = "CashLocation - Continue Tapped"),
    CASH_LOCATION_BACK_TAPPED(value = "CashLocation - Back Tapped"),
    /**
     * Every constant here starts with KYC_, but the values use three screen prefixes: "KYC",
     * "KYCVerifier" and "KYC Onboarding".
     */
    KYC_BACK_TAPPED("KYC - Back Tapped"),
    KYC_RETRY_TAPPED("KYC - Retry Tapped"),
    /**
     * This value is the same string as KYC_VERIFIER_ALERT_CANCEL_TAPPED below, and the next one
     * matches KYC_VERIFIER_ALERT_CONTINUE_TAPPED, so each pair produces one identical label.
     */
    KYC_ALERT_CANCEL_TAPPED("KYCVerifier - Alert Cancel Tapped"),
    KYC_ALERT_CONTINUE_TAPPED("KYCVerifier - Alert Continue Tapped"),
    /**
     * Names and values do not line up here: KYC_ONBOARDING_CONTINUE carries the "Enter" label, and
     * plain KYC_ONBOARDING carries the "Continue tap" label, so pick a constant by its value text.
     */
    KYC_ONBOARDING_CONTINUE("KYC Onboarding - Enter"),
    KYC_ONBOARDING_BACK("KYC Onboarding - Back tap"),
    KYC_ONBOARDING("KYC Onboarding - Continue tap"),
    KYC_SELFIE_VIEWED("KYCSelfie - Viewed"),
    KYC_SELFIE_CONTINUE_TAPPED("KYCSelfie - Continue Tapped"),
    KYC_SELFIE_BACK_TAPPED("KYCSelfie - Back Tapped"),
    KYC_VERIFIER_VIEWED("KYCVerifier - Viewed"),
    KYC_VERIFIER_CONTINUE_TAPPED("KYCVerifier - Continue Tapped"),
    KYC_VERIFIER_BACK_TAPPED("KYCVerifier - Back Tapped"),
    KYC_VERIFIER_ALERT_CONTINUE_TAPPED("KYCVerifier - Alert Continue Tapped"),
    KYC_VERIFIER_ALERT_CANCEL_TAPPED("KYCVerifier - Alert Cancel Tapped"),
    /**
     * The ProfileCardDetails, ProfileAccountDetails and ProfileRecipientProfile groups separate
     * screen and action with " = " instead of " - ". Their delete-alert values read "Alert Yes/No
     * Tapped", without the word Delete.
     */
    PROFILE_CARD_DETAILS_VIEWED("ProfileCardDetails = Viewed"),
    PROFILE_CARD_DETAILS_DELETE_TAPPED("ProfileCardDetails = Delete Tapped"),
    PROFILE_CARD_DETAILS_DELETE_ALERT_YES("ProfileCardDetails = Alert Yes Tapped"),
    PROFILE_CARD_DETAILS_DELETE_ALERT_NO("ProfileCardDetails = Alert No Tapped"),
    PROFILE_CARD_DETAILS_BACK_TAPPED("ProfileCardDetails = Back Tapped"),
    /**
     * The SenderCard delete alert goes back to the " - " separator and keeps "Delete" in its
     * action text.
     */
    SENDER_CARD_DELETE_ALERT_VIEWED("SenderCard - Delete Alert Viewed"),
    SENDER_CARD_DELETE_ALERT_YES("SenderCard - Delete Alert Yes Tapped"),
    SENDER_CARD_DELETE_ALERT_NO("SenderCard - Delete Alert No Tapped"),
    PROFILE_ACCOUNT_DETAILS_VIEWED("ProfileAccountDetails = Viewed"),
    PROFILE_ACCOUNT_DETAILS_DELETE_TAPPED("ProfileAccountDetails = Delete Tapped"),
    PROFILE_ACCOUNT_DETAILS_DELETE_ALERT_YES("ProfileAccountDetails = Alert Yes Tapped"),
    PROFILE_ACCOUNT_DETAILS_DELETE_ALERT_NO("ProfileAccountDetails = Alert No Tapped"),
    PROFILE_ACCOUNT_DETAILS_BACK_TAPPED("ProfileAccountDetails = Back Tapped"),
    PROFILE_RECIPIENT_PROFILE_VIEWED("ProfileRecipientProfile = Viewed"),
    PROFILE_RECIPIENT_PROFILE_DELETE_TAPPED("ProfileRecipientProfile = Delete Tapped"),
    PROFILE_RECIPIENT_PROFILE_DELETE_ALERT_YES("ProfileRecipientProfile = Alert Yes Tapped"),
    PROFILE_RECIPIENT_PROFILE_DELETE_ALERT_NO("ProfileRecipientProfile = Alert No Tapped"),
    PROFILE_RECIPIENT_PROFILE_BACK_TAPPED("ProfileRecipientProfile = Back Tapped"),
    /**
     * The value for this edit constant says "Edit Account Tapped". The next two are distinct
     * labels, "Start New Transfer Tapped" and "Start Transfer Tapped".
     */
    PROFILE_RECIPIENT_PROFILE_EDIT_TAPPED("ProfileRecipientProfile = Edit Account Tapped"),
    PROFILE_RECIPIENT_PROFILE_START_NEW_TRANSFER_TAPPED("ProfileRecipientProfile = Start New Transfer Tapped"),
    PROFILE_RECIPIENT_PROFILE_START_TRANSFER_TAPPED("ProfileRecipientProfile = Start Transfer Tapped"),
    /**
     * The PushToCard screen has separate labels for a general error action and an expired-error
     * action.
     */
    PUSH_TO_CARD_VIEWED("PushToCard - Viewed"),
    PUSH_TO_CARD_BACK_TAPPED("PushToCard - Back Tapped"),
    PUSH_TO_CARD_WEBVIEW_RESIGNED("PushToCard - Webview Resigned"),
    PUSH_TO_CARD_ERROR_ACTION_TAPPED("PushToCard - Error Action Tapped"),
    PUSH_TO_CARD_ERROR_EXPIRED_ACTION_TAPPED("PushToCard - Error Expired Action Tapped"),
    PUSH_TO_CARD_EDIT_TAPPED("PushToCard - Edit Tapped"),
    PUSH_TO_CARD_CONTINUE_TAPPED("PushToCard - Continue Tapped"),
    RECEIPT_VIEWED("Receipt - Viewed"),
    RECEIPT_BACK_TAPPED("Receipt - Back Tapped"),
    /**
     * This is the only value with no screen prefix and no separator.
     */
    RECEIPT_DOWNLOADED("Downloaded receipt"),
    RECIPIENT_VIEWED("Recipient - Viewed"),
    RECIPIENT_CONTINUE_TAPPED("Recipient - Continue Tapped"),
    RECIPIENT_ERROR_ACTION_TAPPED("Recipient - Error Action Tapped"),
    RECIPIENT_BACK_TAPPED("Recipient - Back Tapped"),
    /**
     * Two values here differ in wording from their names: ACCOUNT_DELETE reads "Delete Tapped" and
     * ADD_NEW_ACCOUNT_SELECTED reads "New Account Selected".
     */
    TRANSFER_RECIPIENT_PROFILE_VIEWED("TransferRecipientProfile - Viewed"),
    TRANSFER_RECIPIENT_PROFILE_ACCOUNT_SELECTED("TransferRecipientProfile - Account Selected"),
    TRANSFER_RECIPIENT_PROFILE_ACCOUNT_DELETE("TransferRecipientProfile - Delete Tapped"),
    TRANSFER_RECIPIENT_PROFILE_ADD_NEW_ACCOUNT_SELECTED("TransferRecipientProfile - New Account Selected"),
    TRANSFER_RECIPIENT_PROFILE_BACK_TAPPED("TransferRecipientProfile - Back Tapped"),
    RECIPIENT_BANK_VIEWED("RecipientBank - Viewed"),
    RECIPIENT_BANK_CONTINUE_TAPPED("RecipientBank - Continue Tapped"),
    RECIPIENT_BANK_EDIT_TAPPED("RecipientBank - Edit Tapped"),
    RECIPIENT_BANK_ERROR_ACTION_TAPPED("RecipientBank - Error Action Tapped"),
    RECIPIENT_BANK_BACK_TAPPED("RecipientBank - Back Tapped"),
    /**
     * The RecipientList screen has its own row-level start-transfer label, separate from the
     * profile-screen start-transfer labels above.
     */
    RECIPIENT_LIST_VIEWED("RecipientList - Viewed"),
    RECIPIENT_LIST_PROFILE_TAPPED("RecipientList - Profile Tapped"),
    RECIPIENT_LIST_ADD_A_NEW_RECIPIENT_TAPPED("RecipientList - Add a New Recipient Tapped"),
    RECIPIENT_LIST_ERROR_ACTION_TAPPED("RecipientList - Error Action Tapped"),
    RECIPIENT_LIST_BACK_TAPPED("RecipientList - Back Tapped"),
    RECIPIENT_LIST_ROW_START_NEW_TRANSFER_TAPPED("RecipientList - Row Start New Transfer Tapped"),
    RECIPIENT_MISSING_VIEWED("RecipientMissing - Viewed"),
    RECIPIENT_MISSING_CONTINUE_TAPPED("RecipientMissing - Continue Tapped"),
    RECIPIENT_MISSING_ERROR_ACTION_TAPPED("RecipientMissing - Error Action Tapped"),
    RECIPIENT_MISSING_BACK_TAPPED("RecipientMissing - Back Tapped"),
    /**
     * This screen name has a space in it, unlike the joined CamelCase names of most other groups.
     */
    ADDITIONAL_INFORMATION_VIEWED("Additional Information - Viewed"),
    ADDITIONAL_INFORMATION_CONTINUE_TAPPED("Additional Information - Continue Tapped"),
    ADDITIONAL_INFORMATION_BACK_TAPPED("Additional Information - Back Tapped"),
    TRANSFER_DETAILS_VIEWED("TransferDetails - Viewed"),
    TRANSFER_DETAILS_COUNTRY_SELECTED("TransferDetails - Country Selected"),
    TRANSFER_DETAILS_CONTINUE_TAPPED("TransferDetails - Continue Tapped"),
    TRANSFER_DETAILS_ERROR_ACTION_TAPPED("TransferDetails - Error Action Tapped"),
    TRANSFER_DETAILS_BACK_TAPPED("TransferDetails - Back Tapped"),
    /**
     * The value reads "Quote Change", not "Quote Changed".
     */
    TRANSFER_DETAILS_QUOTE_CHANGED("TransferDetails - Quote Change"),
    TRANSFER_DETAILS_METHOD_SELECTED("TransferDetails - Method Selected"),
    TRANSFER_DETAILS_AMOUNT_FILLED("TransferDetails - Amount Filled"),
    TRANSFER_DETAILS_RECEIVE_AMOUNT_FILLED("TransferDetails - Receive Amount Filled"),
    /**
     * TransferReview has the most labels. The timeout value has no "Tapped" and ends in "Timeout",
     * and the reload value reads "Quote Expired Start Reload Tapped".
     */
    TRANSFER_REVIEW_VIEWED("TransferReview - Viewed"),
    TRANSFER_REVIEW_CONTINUE_TAPPED("TransferReview - Continue Tapped"),
    TRANSFER_REVIEW_ERROR_KYC_ACTION_TAPPED("TransferReview - Error KYC Action Tapped"),
    TRANSFER_REVIEW_ERROR_NETWORK_ACTION_TAPPED("TransferReview - Error Network Action Tapped"),
    TRANSFER_REVIEW_ERROR_ACTION_TAPPED("TransferReview - Error Action Tapped"),
    TRANSFER_REVIEW_ERROR_TIMEOUT("TransferReview - Timeout"),
    TRANSFER_REVIEW_BACK_TAPPED("TransferReview - Back Tapped"),
    TRANSFER_REVIEW_QUOTE_EXPIRED_START_NEW_TRANSFER_TAPPED("TransferReview - Quote Expired Start New Transfer Tapped"),
    TRANSFER_REVIEW_COPY_MESSAGE("TransferReview - Copy Message Tapped"),
    TRANSFER_REVIEW_COPY_REFERENCE_NUMBER("TransferReview - Copy Reference Number Tapped"),
    TRANSFER_REVIEW_QUOTE_EXPIRED_RELOAD_TAPPED("TransferReview - Quote Expired Start Reload Tapped"),
    /**
     * In these two notice values the action word comes first ("Viewed Fees Notice"), not last as
     * in other "Viewed" labels.
     */
    TRANSFER_REVIEW_NOTICE_FEES_VIEWED("TransferReview - Viewed Fees Notice"),
    TRANSFER_REVIEW_NOTICE_EXCHANGE_RATE_VIEWED("TransferReview - Viewed Exchange Rate Notice"),
    /**
     * Choose Recipient writes BACK in capitals. RECIPIENT_TAPPED and ADD_NEW_TAPPED carry
     * "Selected" in their values, not "Tapped".
     */
    CHOOSE_RECIPIENT_BACK_TAPPED("Choose Recipient - BACK Tapped"),
    CHOOSE_RECIPIENT_RECIPIENT_TAPPED("Choose Recipient - Recipient Selected"),
    CHOOSE_RECIPIENT_ADD_NEW_TAPPED("Choose Recipient - Add New Recipient Selected"),
    CHOOSE_RECIPIENT_VIEWED("Choose Recipient - Viewed"),
    SUBMITTED_TRANSFER_DETAILS_VIEWED("Submitted Transfer Details - Viewed"),
    SUBMITTED_TRANSFER_DETAILS_RECEIPT_TAPPED("Submitted Transfer Details - Receipt Tapped"),
    SUBMITTED_TRANSFER_DETAILS_BACK_TAPPED("Submitted Transfer Details - BACK Tapped"),
    /**
     * Pay Anywhere Notice capitalises each action word: VIEWED, BACK and CONTINUE.
     */
    PAY_ANYWHERE_NOTICE_VIEWED("Pay Anywhere Notice - VIEWED"),
    PAY_ANYWHERE_NOTICE_BACK_TAPPED("Pay Anywhere Notice - BACK Tapped"),
    PAY_ANYWHERE_NOTICE_CONTINUE_TAPPED("Pay Anywhere Notice - CONTINUE Tapped"),
    /**
     * TRANSFER_STATUS_VIEWED uses the "Transfer" screen prefix, while the other TRANSFER_STATUS_
     * constants that follow use "TransferSuccess".
     */
    TRANSFER_STATUS_VIEWED("Transfer - Viewed"),
    TRANSFER_STATUS_DONE_TAPPED("TransferSuccess - Done Tapped"),
    TRANSFER_STATUS_PICKUP_LINK_TAPPED("TransferSuccess - Pickup Link Tapped"),
    TRANSFER_STATUS_PICKUP_LINK_CLOSED("TransferSuccess - Pickup Link Closed"),
    TRANSFER_STATUS_SHOW_DETAILS_TAPPED("TransferSuccess - Show Details Tapped"),
    VISA_BRANDING_VIEWED("VisaBranding - Viewed"),
    MOBILE_WALLET_WALLET_PHONE_UPDATE_VIEWED("MobileWallet - Wallet Phone Update Viewed"),
    /**
     * The AFT_ constants all use the "HowWouldYouLikeToPay" screen prefix.
     * AFT_OPEN_SELECT_CARD_SCREEN is that screen's Viewed label.
     */
    AFT_OPEN_SELECT_CARD_SCREEN("HowWouldYouLikeToPay - Viewed"),
    AFT_NEW_SOURCE_TAPPED("HowWouldYouLikeToPay - New Source Account Tapped"),
    AFT_EXISTING_ACCOUNT_SELECTED("HowWouldYouLikeToPay - Source Account Selected"),
    AFT_BACK_TAPPED("HowWouldYouLikeToPay - Back Tapped"),
    /**
     * Terms and Conditions actions join their words with no spaces, for example
     * "TermsOfUseOpened", unlike the spaced actions elsewhere.
     */
    POLICIES_SHEET_OPENED("Terms and Conditions - Sheet Opened"),
    POLICIES_TERMS_OPENED("Terms and Conditions - TermsOfUseOpened"),
    POLICIES_RR_PRIVACY_OPENED("Terms and Conditions - RRPoliciesOpened"),
    POLICIES_BANCORP_PRIVACY_OPENED("Terms and Conditions - BancorpPoliciesOpened"),
    POLICIES_ACCEPTED("Terms and Conditions - Accepted"),
    POLICIES_SHEET_CLOSED("Terms and Conditions - Sheet Closed"),
    /**
     * Transfer History and Pending Transfers follow the same Tapped, Viewed and "BACK Tapped"
     * pattern, with BACK in capitals.
     */
    TRANSFER_HISTORY_LIST_TAPPED("Transfer History - Tapped"),
    TRANSFER_HISTORY_LIST_VIEWED("Transfer History - Viewed"),
    TRANSFER_HISTORY_LIST_BACK_TAPPED("Transfer History - BACK Tapped"),
    PENDING_TRANSFERS_LIST_TAPPED("Pending Transfers - Tapped"),
    PENDING_TRANSFERS_LIST_VIEWED("Pending Transfers - Viewed"),
    PENDING_TRANSFERS_LIST_BACK_TAPPED("Pending Transfers - BACK Tapped"),
    /**
     * This label shares the "Transfer" screen prefix with TRANSFER_STATUS_VIEWED, not the
     * "TransferSuccess" prefix of its other TRANSFER_STATUS_ siblings.
     */
    TRANSFER_STATUS_TAPPED("Transfer - Tapped")
}

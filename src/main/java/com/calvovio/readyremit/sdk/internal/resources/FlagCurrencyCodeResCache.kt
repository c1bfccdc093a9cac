package com.calvovio.readyremit.sdk.internal.resources

import com.calvovio.readyremit.sdk.internal.content.CodedResourceIdentifierCache

/**
 * Contains a cache of resource identifiers related to identifiers representing currency ISO Codes (ISO 4217).
 */
internal object FlagCurrencyCodeResCache : CodedResourceIdentifierCache()

package com.calvovio.readyremit.sdk.internal.resources

import com.calvovio.readyremit.sdk.internal.content.CodedResourceIdentifierCache

/**
 * Contains a cache of resource identifiers related to identifiers representing country ISO Codes (ISO 3166).
 */
internal object FlagCountryCodeResCache : CodedResourceIdentifierCache()

/*
 * Memoizes resource identifiers by code string, so getIdentifierFromCode looks each code up
 * through Resources once until reset clears the map.
 */
package com.calvovio.readyremit.sdk.internal.content

internal open class CodedResourceIdentifierCache {
    private val resourceCodeToIdMap: MutableMap<String, Int?> = mutableMapOf()

    fun insertIdentifierForCode(code: String, identifier: Int): Int {
        resourceCodeToIdMap[code] = identifier
        return identifier
    }

    fun retrieveIdentifierForCode(code: String): Int? = resourceCodeToIdMap[code]

    fun reset() {
        resourceCodeToIdMap.clear()
    }
}

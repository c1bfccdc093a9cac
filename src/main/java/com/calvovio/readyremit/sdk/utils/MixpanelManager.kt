package com.calvovio.readyremit.sdk.utils

import android.annotation.SuppressLint
import android.content.Context
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.json.JSONObject

/**
 * Holds one MixpanelAPI for the whole process; initialize must run before trackEvent or
 * flushEvents.
 */
internal object MixpanelManager {

    @SuppressLint("StaticFieldLeak")
    private lateinit var mixpanel: MixpanelAPI
    private var MIXPANEL_TOKEN = "YOUR_MIXPANEL_TOKEN"

    // Initialize Mixpanel (Usually done once in your app, such as in your Application class)
    fun initialize(context: Context) {
        mixpanel = MixpanelAPI.getInstance(context, MIXPANEL_TOKEN, true)
    }

    // Track an event with a name and properties in a map
    fun trackEvent(eventName: String, properties: Map<String, Any> = emptyMap()) {
        // Any failure, including calling before initialize, is printed and the event dropped
        // rather than thrown to the caller.
        try {
            val eventProperties = createEventProperties(properties)
            mixpanel.track(eventName, eventProperties)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Convert Kotlin map to JSONObject for event properties
    private fun createEventProperties(properties: Map<String, Any>): JSONObject {
        val jsonObject = JSONObject()
        for ((key, value) in properties) {
            // Nested maps become nested JSONObjects, recursively; every other value goes to
            // JSONObject.put as it is.
            if (value is Map<*, *>) {
                // Handle nested JSONObject if the value is a map
                jsonObject.put(key, createEventProperties(value as Map<String, Any>))
            } else {
                jsonObject.put(key, value)
            }
        }
        return jsonObject
    }

    fun flushEvents(){
        mixpanel.flush()
    }
}

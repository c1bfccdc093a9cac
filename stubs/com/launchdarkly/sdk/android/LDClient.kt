// Stand-in for LaunchDarkly's com.launchdarkly.sdk.android.LDClient (no registry serves the SDK).
// Flags come from a local source: the properties file that the system property "readyremit.flags"
// names (key=true/false), overridden one by one by system properties "readyremit.flag.<key>".
package com.launchdarkly.sdk.android

import android.app.Application
import com.launchdarkly.sdk.LDContext
import java.io.File
import java.util.Properties
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class LDClient private constructor(val config: LDConfig, val context: LDContext) {

    /** The flag's value from the local source, or [defaultValue] when the source does not hold it as a boolean. */
    fun boolVariation(flagKey: String, defaultValue: Boolean): Boolean =
        allFlags()[flagKey] ?: defaultValue

    /** Every boolean flag the local source holds, read afresh on each call. */
    fun allFlags(): Map<String, Boolean> {
        val source = Properties()
        System.getProperty(FLAGS_FILE_PROPERTY)?.let { path ->
            val file = File(path)
            if (file.isFile) file.inputStream().use { source.load(it) }
        }
        for (name in System.getProperties().stringPropertyNames()) {
            if (name.startsWith(FLAG_PROPERTY_PREFIX)) {
                source.setProperty(name.removePrefix(FLAG_PROPERTY_PREFIX), System.getProperty(name))
            }
        }
        return source.stringPropertyNames()
            .mapNotNull { key -> source.getProperty(key).trim().toBooleanStrictOrNull()?.let { key to it } }
            .toMap()
    }

    companion object {
        const val FLAGS_FILE_PROPERTY = "readyremit.flags"
        const val FLAG_PROPERTY_PREFIX = "readyremit.flag."

        @Volatile
        private var instance: LDClient? = null

        /** Makes the client that [get] returns; the future is already complete. */
        fun init(application: Application, config: LDConfig, context: LDContext): Future<LDClient> {
            val client = LDClient(config, context)
            instance = client
            return CompletableFuture.completedFuture(client)
        }

        /** The client made by [init]; throws [LaunchDarklyException] before that. */
        fun get(): LDClient = instance ?: throw LaunchDarklyException("LDClient.get() called before LDClient.init()")
    }
}

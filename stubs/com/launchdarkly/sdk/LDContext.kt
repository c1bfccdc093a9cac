// Stand-in for LaunchDarkly's com.launchdarkly.sdk.LDContext (no registry serves the SDK):
// the kind, key and attributes a flag is evaluated for.
package com.launchdarkly.sdk

class LDContext private constructor(
    val kind: ContextKind,
    val key: String,
    val attributes: Map<String, String>,
) {
    class Builder internal constructor(private val kind: ContextKind, private val key: String) {
        private val attributes = mutableMapOf<String, String>()

        fun set(name: String, value: String): Builder = apply { attributes[name] = value }

        fun build(): LDContext = LDContext(kind, key, attributes.toMap())
    }

    companion object {
        fun create(key: String): LDContext = LDContext(ContextKind.of("user"), key, emptyMap())

        fun builder(kind: ContextKind, key: String): Builder = Builder(kind, key)
    }
}

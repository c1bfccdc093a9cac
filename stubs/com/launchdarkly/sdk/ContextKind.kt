// Stand-in for LaunchDarkly's com.launchdarkly.sdk.ContextKind (no registry serves the SDK):
// names the kind of an evaluation context.
package com.launchdarkly.sdk

class ContextKind private constructor(val name: String) {
    companion object {
        fun of(name: String): ContextKind = ContextKind(name)
    }
}

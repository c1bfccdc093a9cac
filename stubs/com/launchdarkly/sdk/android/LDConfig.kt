// Stand-in for LaunchDarkly's com.launchdarkly.sdk.android.LDConfig (no registry serves the SDK):
// holds the mobile key; the stand-in client reads its flags locally, so the key is only kept.
package com.launchdarkly.sdk.android

class LDConfig private constructor(val mobileKey: String, val autoEnvAttributes: Builder.AutoEnvAttributes) {
    class Builder(private val autoEnvAttributes: AutoEnvAttributes) {
        enum class AutoEnvAttributes { Enabled, Disabled }

        private var mobileKey = ""

        fun mobileKey(mobileKey: String): Builder = apply { this.mobileKey = mobileKey }

        fun build(): LDConfig = LDConfig(mobileKey, autoEnvAttributes)
    }
}

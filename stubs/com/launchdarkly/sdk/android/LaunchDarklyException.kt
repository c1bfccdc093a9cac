// Stand-in for LaunchDarkly's com.launchdarkly.sdk.android.LaunchDarklyException (no registry serves the SDK).
package com.launchdarkly.sdk.android

class LaunchDarklyException(message: String) : Exception(message)

package com.calvovio.readyremit.sdk

// Subtypes SDKLaunched and SDKClosed are declared in their own files of this package.
sealed class ReadyRemitEvent

/*
 * Carries a banner's title, body text and type, where ERROR is the only type.
 */
package com.calvovio.readyremit.sdk.new_arch.ui

data class BannerConfig(
    var title: String? = "",
    var text: String,
    val bannerType: BannerType
) {
    enum class BannerType {
        ERROR
    }
}

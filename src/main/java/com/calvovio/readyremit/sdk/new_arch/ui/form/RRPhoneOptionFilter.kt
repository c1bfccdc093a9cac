/*
 * Keeps an option when its lowercased id or name contains the search string, which is compared as
 * given.
 */
package com.calvovio.readyremit.sdk.new_arch.ui.form

import com.calvovio.readyremit.sdk.internal.api.data.DefaultOption

private object RRPhoneOptionFilter : (DefaultOption, String) -> Boolean {
    override fun invoke(option: DefaultOption, search: String): Boolean {
        // An empty search matches every option.
        return option.id.lowercase().contains(search) || option.name.lowercase().contains(search)
    }
}

/*
 * Supplies the home screen's category menu items for a given HomeView.
 */
package com.calvovio.readyremit.sdk.new_arch.features.home

internal interface IHomeViewMenuProvider {
    fun getCategoryMenuItems(homeView: HomeView): List<HomeViewMenuItem>
}

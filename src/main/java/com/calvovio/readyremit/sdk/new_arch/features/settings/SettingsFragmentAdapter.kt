/*
 * Fragment that puts the settings Compose content into a ComposeView. It turns the screen's back
 * action into popping the navigation back stack.
 */
package com.calvovio.readyremit.sdk.new_arch.features.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter

/**
 * Hosts the settings Compose screen; its only action is going back.
 */
class SettingsFragmentAdapter : ComposeToFragmentAdapter() {
    /**
     * viewModels() scopes the view model to this fragment, not to the activity, so its state is
     * not shared with other screens.
     */
    internal val vm: SettingsViewModel by viewModels()

    private fun onBack() {
        findNavController().popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A new ComposeView is made on each onCreateView. If the view is recreated the content is
        // rebuilt, while vm is kept.
        return ComposeView(requireContext()).apply {
            setContent {
                SettingsViewAdapter(::onBack, vm)
            }
        }
    }
}

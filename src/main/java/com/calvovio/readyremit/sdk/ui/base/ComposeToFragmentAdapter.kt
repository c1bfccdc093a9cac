package com.calvovio.readyremit.sdk.ui.base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calvovio.readyremit.sdk.internal.di.SDKInjection
import javax.inject.Inject

/**
 * Base fragment that injects its dependencies on attach and uses the injected factory as its
 * default ViewModel factory
 */
abstract class ComposeToFragmentAdapter : Fragment() {
    @Inject
    lateinit var daggerViewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here, before onCreate, sets the lateinit factory before any ViewModel lookup
        // reads it.
        SDKInjection.inject(this)
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = daggerViewModelFactory
}

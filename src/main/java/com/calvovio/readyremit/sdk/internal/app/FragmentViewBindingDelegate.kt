/*
 * Caches a view binding for a fragment and clears it when the fragment's view is destroyed. The
 * constructor adds a fragment lifecycle observer that starts watching viewLifecycleOwnerLiveData
 * on the fragment's onCreate and stops on its onDestroy. Each new view lifecycle owner gets an
 * observer that nulls the cached binding on that view's onDestroy. getValue returns the cached
 * binding, or builds one from requireView() and caches it.
 */
package com.calvovio.readyremit.sdk.internal.app

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A property delegate used to reference a ViewBinding object within a Fragment. Since the binding
 * needs to be referenced from a View, the binding must be created and destroyed in accordance
 * with the View's lifecycle.
 */
internal class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T,
) : ReadOnlyProperty<Fragment, T> {

    private var viewBinding: T?= null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {

            private val viewLifecycleOwnerObserver = Observer<LifecycleOwner?> {
                // A null owner means no view exists right now, so nothing is registered.
                val viewLifeCycleOwner = it ?: return@Observer

                viewLifeCycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        viewBinding = null
                    }
                })
            }

            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerObserver)
            }
        })
    }

    override fun getValue(
        thisRef: Fragment,
        property: KProperty<*>,
    ): T = viewBinding ?: createViewBindingIfViewIsAvailable()

    /**
     * isAtLeast(INITIALIZED) fails only for DESTROYED, so reading after the view's lifecycle has
     * ended reaches the error branch.
     */
    private fun createViewBindingIfViewIsAvailable(): T =
        if (
            fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)
        ) {
            viewBindingFactory(fragment.requireView()).apply { viewBinding = this }
        } else {
            error("The fragment's view is not in a created state.")
        }
}

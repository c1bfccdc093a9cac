package com.calvovio.readyremit.sdk.internal.di

import android.app.Activity
import android.app.Service
import android.content.BroadcastReceiver
import android.content.ContentProvider
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector

@StabilityInferred(parameters = 1)
object SDKInjection {

    /**
     * Injects the given Activity using an Activity AndroidInjector implementation.
     *
     * @param activity the Activity to inject
     * @throws RuntimeException if no AndroidInjector is available for the given Activity.
     */
    fun inject(activity: Activity) {
        // Activities, services, content providers and receivers always go straight to the SDK
        // injector. Only fragments search for a nearer owner. Reading INSTANCE throws
        // IllegalArgumentException until SDKInjector.initialize has run.
        inject(activity, SDKInjector.INSTANCE)
    }

    /**
     * Injects the given Fragment using an Fragment AndroidInjector implementation. The Fragment
     * hierarchy is walked up in order to find an AndroidInjector, falling back to the hosting
     * Activity and then to the SDK injector.
     *
     * @param fragment the Fragment to inject
     * @throws RuntimeException if no AndroidInjector is available for the given Fragment.
     */
    fun inject(fragment: Fragment) {
        // The owner is looked up on every call. A fragment that is not yet attached has a null
        // activity, so it skips to the SDK injector.
        inject(fragment, findAndroidInjectorOwnerFor(fragment))
    }

    /**
     * Injects the given Service using an Service AndroidInjector implementation.
     *
     * @param service the Service to inject
     * @throws RuntimeException if no AndroidInjector is available for the given Service.
     */
    fun inject(service: Service) {
        inject(service, SDKInjector.INSTANCE)
    }

    /**
     * Injects the given ContentProvider using an ContentProvider AndroidInjector implementation.
     *
     * @param contentProvider the ContentProvider to inject
     * @throws RuntimeException if no AndroidInjector is available for the given ContentProvider.
     */
    fun inject(contentProvider: ContentProvider) {
        inject(contentProvider, SDKInjector.INSTANCE)
    }

    /**
     * Injects the given BroadcastReceiver using an BroadcastReceiver AndroidInjector
     * implementation.
     *
     * @param receiver the BroadcastReceiver to inject
     * @throws RuntimeException if no AndroidInjector is available for the given BroadcastReceiver.
     */
    fun inject(receiver: BroadcastReceiver) {
        inject(receiver, SDKInjector.INSTANCE)
    }

    private fun inject(target: Any, androidInjectorOwner: HasAndroidInjector) {
        // The owner's injector picks a factory by the target's runtime class. A class with no
        // binding in that owner's graph makes the dispatcher throw, even if another owner could
        // inject it.
        val injector: AndroidInjector<Any> = androidInjectorOwner.androidInjector()
        injector.inject(target)
    }

    private fun findAndroidInjectorOwnerFor(fragment: Fragment): HasAndroidInjector {
        var parentFragment = fragment.parentFragment
        // The nearest ancestor wins. Parent fragments are checked before the activity, so a nested
        // owner shadows the activity's bindings.
        while (parentFragment != null) {
            if (parentFragment is HasAndroidInjector) {
                return parentFragment
            }
            parentFragment = parentFragment.parentFragment
        }

        val activity = fragment.activity
        // A null activity fails the `is` check, so detached fragments fall through to the SDK
        // injector.
        if (activity is HasAndroidInjector) {
            return activity
        }

        return SDKInjector.INSTANCE
    }
}

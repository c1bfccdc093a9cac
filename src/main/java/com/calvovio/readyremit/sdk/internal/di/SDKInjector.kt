/*
 * Builds the SDK's dependency graph once per process and keeps the resulting injector as a shared
 * singleton. initialize builds a DaggerSDKComponent from the config, which fills
 * sdkAndroidInjector on a new SDKInjector; INSTANCE returns that object and throws until
 * initialize has run.
 */
package com.calvovio.readyremit.sdk.internal.di

import androidx.compose.runtime.internal.StabilityInferred
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.internal.di.component.DaggerSDKComponent
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class SDKInjector private constructor() : HasAndroidInjector {

    /**
     * Filled by the component's inject call in createInstance.
     */
    @Inject
    lateinit var sdkAndroidInjector: DispatchingAndroidInjector<Any>

    companion object {

        @Volatile
        private var isInitialized: Boolean = false
        private val instanceLock = Any()

        /**
         * The singleton instance of the dependency injection manager.
         */
        val INSTANCE: SDKInjector
            get() = synchronized(instanceLock) {
                instance ?: throw IllegalArgumentException("SDK dependency injection has not been initialized.")
            }

        private var instance: SDKInjector? = null

        /**
         * Initializes the dependency management system.
         *
         * @param config The configuration for the Readyremit SDK.
         */
        fun initialize(config: ReadyRemit.Config) {
            // Double-checked: the unlocked test skips the lock once set, and the locked test stops
            // a waiting thread from building a second component; later calls, even with another
            // config, do nothing.
            if (!isInitialized) {
                synchronized(instanceLock) {
                    if (!isInitialized) {
                        instance = createInstance(config)
                        // Raised only after createInstance returns, so a build that throws leaves
                        // it false and a later call retries.
                        isInitialized = true
                    }
                }
            }
        }

        private fun createInstance(config: ReadyRemit.Config): SDKInjector {
            val injector = SDKInjector()
            DaggerSDKComponent.builder()
                .bindApplication(config.application)
                .bindEnvironment(config.environment)
                .bindConfig(config)
                .build()
                .inject(injector)

            return injector
        }
    }

    override fun androidInjector(): AndroidInjector<Any> = sdkAndroidInjector
}

/*
 * Declares the singleton-scoped Dagger graph for the SDK, assembled from the listed modules.
 * SDKInjector.createInstance builds it with the Application, Environment and Config bound as
 * instances, then uses inject to fill SDKInjector's fields.
 */
package com.calvovio.readyremit.sdk.internal.di.component

import android.app.Application
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.environment.Environment
import com.calvovio.readyremit.sdk.internal.di.SDKInjector
import com.calvovio.readyremit.sdk.internal.di.module.ActivityModule
import com.calvovio.readyremit.sdk.internal.di.module.KycModule
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule
import com.calvovio.readyremit.sdk.internal.di.module.ViewModelModule
import com.calvovio.readyremit.sdk.new_arch.di.APIModule
import com.calvovio.readyremit.sdk.new_arch.di.RepositoryModule
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [
    AndroidSupportInjectionModule::class,
    SDKModule::class,
    APIModule::class,
    RepositoryModule::class,
    UseCaseModule::class,
    ActivityModule::class,
    ViewModelModule::class,
    KycModule::class,
])
interface SDKComponent {

    /**
     * Each bind call must be made before build, since a missing non-null bound instance makes the
     * generated build throw.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance fun bindApplication(application: Application): Builder
        @BindsInstance fun bindEnvironment(environment: Environment): Builder
        @BindsInstance fun bindConfig(config: ReadyRemit.Config): Builder
        fun build(): SDKComponent
    }

    fun inject(sdkInjector: SDKInjector)
}

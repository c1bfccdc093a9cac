/*
 * Registers an injector subcomponent for ReadyRemitActivity, keyed by its exact class, whose
 * bindings add ReadyRemitActivityModule's.
 */
package com.calvovio.readyremit.sdk.internal.di.module

import androidx.compose.runtime.internal.StabilityInferred
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@StabilityInferred(parameters = 1)
internal abstract class ActivityModule {

    @ContributesAndroidInjector(modules = [ReadyRemitActivityModule::class])
    abstract fun contributeInitialActivityInjector(): ReadyRemitActivity
}

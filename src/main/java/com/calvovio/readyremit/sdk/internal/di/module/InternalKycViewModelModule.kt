/*
 * Adds KycViewModel to the class-keyed ViewModel map that DaggerViewModelFactory reads, so
 * KycViewModel itself must be injectable by Dagger.
 */
package com.calvovio.readyremit.sdk.internal.di.module

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.calvovio.readyremit.sdk.kyc.KycViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

@Module
@StabilityInferred(parameters = 1)
internal abstract class InternalKycViewModelModule {

    @Binds
    @IntoMap
    @ViewModelKey(KycViewModel::class)
    abstract fun bindKycViewModel (viewModel: KycViewModel): ViewModel
}

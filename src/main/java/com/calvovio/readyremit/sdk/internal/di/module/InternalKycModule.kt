/*
 * Supplies the sender and KYC repositories over TransferApi and the DispatcherIo-named dispatcher.
 * Both methods are unscoped, so each injection builds a new repository.
 */
package com.calvovio.readyremit.sdk.internal.di.module

import androidx.compose.runtime.internal.StabilityInferred
import com.calvovio.readyremit.sdk.core.data.SenderRepositoryImpl
import com.calvovio.readyremit.sdk.core.domain.SenderRepository
import com.calvovio.readyremit.sdk.internal.api.TransferApi
import com.calvovio.readyremit.sdk.kyc.KycRepository
import com.calvovio.readyremit.sdk.kyc.KycRepositoryImpl
import dagger.Module
import dagger.Provides
import javax.inject.Named
import kotlinx.coroutines.CoroutineDispatcher

@Module
@StabilityInferred(parameters = 1)
internal class InternalKycModule {

    @Provides
    fun provideSenderRepository(
        transferApi: TransferApi,
        @Named("DispatcherIo") dispatcher: CoroutineDispatcher
    ): SenderRepository {
        return SenderRepositoryImpl(transferApi, dispatcher)
    }

    @Provides
    fun provideKycRepository(
        transferApi: TransferApi,
        @Named("DispatcherIo") dispatcher: CoroutineDispatcher
    ): KycRepository {
        return KycRepositoryImpl(transferApi, dispatcher)
    }
}

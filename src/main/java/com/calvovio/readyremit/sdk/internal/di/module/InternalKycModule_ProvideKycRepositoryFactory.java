/*
 * Supplies a KycRepository by delegating to InternalKycModule.provideKycRepository with a
 * TransferApi and a CoroutineDispatcher. The constructor and create keep the module instance and
 * the two providers. get pulls one value from each provider per call and passes them to the static
 * provideKycRepository, which refuses a null result.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.internal.api.TransferApi;
import com.calvovio.readyremit.sdk.kyc.KycRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class InternalKycModule_ProvideKycRepositoryFactory implements Factory<KycRepository> {
  /**
   * The module instance whose provideKycRepository method does the actual construction; it is
   * passed explicitly because the static helper needs a receiver.
   */
  private final InternalKycModule module;

  private final Provider<TransferApi> transferApiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public InternalKycModule_ProvideKycRepositoryFactory(InternalKycModule module,
      Provider<TransferApi> transferApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.transferApiProvider = transferApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public KycRepository get() {
    // Both inputs are resolved on every get, transferApi first and then dispatcher, and a new
    // repository is requested each time.
    return provideKycRepository(module, transferApiProvider.get(), dispatcherProvider.get());
  }

  public static InternalKycModule_ProvideKycRepositoryFactory create(InternalKycModule module,
      Provider<TransferApi> transferApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InternalKycModule_ProvideKycRepositoryFactory(module, transferApiProvider, dispatcherProvider);
  }

  public static KycRepository provideKycRepository(InternalKycModule instance,
      TransferApi transferApi, CoroutineDispatcher dispatcher) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideKycRepository(transferApi, dispatcher));
  }
}

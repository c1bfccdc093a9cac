/*
 * Builds a FetchMultipleQuotesUseCase from a TransferApi. get pulls the API from its provider and
 * hands it, with the module, to the static method, which calls
 * SDKModule.provideFetchMultipleQuotesUseCase and rejects null.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.internal.api.TransferApi;
import com.calvovio.readyremit.sdk.ui.transfer.useCase.FetchMultipleQuotesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * No scope is recorded, so this binding is unscoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SDKModule_ProvideFetchMultipleQuotesUseCaseFactory implements Factory<FetchMultipleQuotesUseCase> {
  private final SDKModule module;

  // Resolved only inside get, not at construction, so the TransferApi is obtained when a use case
  // is requested.
  private final Provider<TransferApi> transferApiProvider;

  public SDKModule_ProvideFetchMultipleQuotesUseCaseFactory(SDKModule module,
      Provider<TransferApi> transferApiProvider) {
    this.module = module;
    this.transferApiProvider = transferApiProvider;
  }

  @Override
  public FetchMultipleQuotesUseCase get() {
    return provideFetchMultipleQuotesUseCase(module, transferApiProvider.get());
  }

  public static SDKModule_ProvideFetchMultipleQuotesUseCaseFactory create(SDKModule module,
      Provider<TransferApi> transferApiProvider) {
    return new SDKModule_ProvideFetchMultipleQuotesUseCaseFactory(module, transferApiProvider);
  }

  // Usable without a factory instance when the caller already holds a TransferApi; throws
  // NullPointerException if the module returns null.
  public static FetchMultipleQuotesUseCase provideFetchMultipleQuotesUseCase(SDKModule instance,
      TransferApi transferApi) {
    return Preconditions.checkNotNullFromProvides(instance.provideFetchMultipleQuotesUseCase(transferApi));
  }
}

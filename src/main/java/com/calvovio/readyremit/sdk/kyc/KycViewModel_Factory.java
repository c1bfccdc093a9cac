/*
 * Builds KycViewModel instances from two injected dependencies, the KYC repository and the error
 * mapper, fetched from their providers on each get() and passed to the view model's constructor.
 * The static newInstance lets code build a view model from plain values without providers.
 */
package com.calvovio.readyremit.sdk.kyc;

import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KycViewModel_Factory implements Factory<KycViewModel> {
  private final Provider<KycRepository> kycRepositoryProvider;

  private final Provider<ReadyRemitErrorMapper> errorMapperProvider;

  public KycViewModel_Factory(Provider<KycRepository> kycRepositoryProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider) {
    this.kycRepositoryProvider = kycRepositoryProvider;
    this.errorMapperProvider = errorMapperProvider;
  }

  @Override
  public KycViewModel get() {
    // Both providers are asked for values at call time, repository first, and nothing is cached,
    // so each get() returns a new view model.
    return newInstance(kycRepositoryProvider.get(), errorMapperProvider.get());
  }

  public static KycViewModel_Factory create(Provider<KycRepository> kycRepositoryProvider,
      Provider<ReadyRemitErrorMapper> errorMapperProvider) {
    return new KycViewModel_Factory(kycRepositoryProvider, errorMapperProvider);
  }

  // Argument order follows the KycViewModel constructor; unlike the module factories, there is no
  // null check here, because this calls a constructor rather than a provides method.
  public static KycViewModel newInstance(KycRepository kycRepository,
      ReadyRemitErrorMapper errorMapper) {
    return new KycViewModel(kycRepository, errorMapper);
  }
}

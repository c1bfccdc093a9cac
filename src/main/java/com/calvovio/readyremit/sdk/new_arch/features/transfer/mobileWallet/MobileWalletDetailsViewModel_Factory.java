/*
 * Supplies MobileWalletDetailsViewModel objects to dependency injection from six providers: the
 * wallet fetch use case, the recipient account create and update use cases, the start-transfer
 * error mapper, event logging, and analytics. The providers are stored at construction, either
 * directly or through create. get() resolves all six and hands them to newInstance, which invokes
 * the view model constructor. Resolution happens on each get() call, not when the factory is
 * built.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.mobileWallet;

import com.calvovio.readyremit.sdk.core.domain.IAnalyticsProvider;
import com.calvovio.readyremit.sdk.core.domain.usecase.LogEventUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.create.CreateRecipientAccountUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.recipient.update.UpdateRecipientAccountUseCase;
import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.FetchMobileWalletsUseCase;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MobileWalletDetailsViewModel_Factory implements Factory<MobileWalletDetailsViewModel> {
  /**
   * Each field holds the provider itself, and its value is read only inside get(). Constructing
   * the factory therefore reads no dependency value.
   */
  private final Provider<FetchMobileWalletsUseCase> fetchMobileWalletsProvider;

  private final Provider<CreateRecipientAccountUseCase> createMobileWalletAccountUseCaseProvider;

  /**
   * The update provider feeds the third constructor argument, directly after the create provider.
   * The constructor, create, get() and newInstance all keep that same order.
   */
  private final Provider<UpdateRecipientAccountUseCase> updateMobileWalletAccountUseCaseProvider;

  private final Provider<StartTransferErrorMapper> errorMapperProvider;

  private final Provider<LogEventUseCase> logEventUCProvider;

  private final Provider<IAnalyticsProvider> iAnalyticsProvider;

  public MobileWalletDetailsViewModel_Factory(
      Provider<FetchMobileWalletsUseCase> fetchMobileWalletsProvider,
      Provider<CreateRecipientAccountUseCase> createMobileWalletAccountUseCaseProvider,
      Provider<UpdateRecipientAccountUseCase> updateMobileWalletAccountUseCaseProvider,
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    this.fetchMobileWalletsProvider = fetchMobileWalletsProvider;
    this.createMobileWalletAccountUseCaseProvider = createMobileWalletAccountUseCaseProvider;
    this.updateMobileWalletAccountUseCaseProvider = updateMobileWalletAccountUseCaseProvider;
    this.errorMapperProvider = errorMapperProvider;
    this.logEventUCProvider = logEventUCProvider;
    this.iAnalyticsProvider = iAnalyticsProvider;
  }

  @Override
  public MobileWalletDetailsViewModel get() {
    // The six get() calls run left to right, from fetch-wallets first to analytics last. Whatever
    // each returns, including null, goes straight to the constructor, and every call produces a
    // new view model.
    return newInstance(fetchMobileWalletsProvider.get(), createMobileWalletAccountUseCaseProvider.get(), updateMobileWalletAccountUseCaseProvider.get(), errorMapperProvider.get(), logEventUCProvider.get(), iAnalyticsProvider.get());
  }

  public static MobileWalletDetailsViewModel_Factory create(
      Provider<FetchMobileWalletsUseCase> fetchMobileWalletsProvider,
      Provider<CreateRecipientAccountUseCase> createMobileWalletAccountUseCaseProvider,
      Provider<UpdateRecipientAccountUseCase> updateMobileWalletAccountUseCaseProvider,
      Provider<StartTransferErrorMapper> errorMapperProvider,
      Provider<LogEventUseCase> logEventUCProvider,
      Provider<IAnalyticsProvider> iAnalyticsProvider) {
    return new MobileWalletDetailsViewModel_Factory(fetchMobileWalletsProvider, createMobileWalletAccountUseCaseProvider, updateMobileWalletAccountUseCaseProvider, errorMapperProvider, logEventUCProvider, iAnalyticsProvider);
  }

  /**
   * Skips providers entirely. The caller supplies already-built dependencies in constructor order
   * and gets one new view model back.
   */
  public static MobileWalletDetailsViewModel newInstance(
      FetchMobileWalletsUseCase fetchMobileWallets,
      CreateRecipientAccountUseCase createMobileWalletAccountUseCase,
      UpdateRecipientAccountUseCase updateMobileWalletAccountUseCase,
      StartTransferErrorMapper errorMapper, LogEventUseCase logEventUC,
      IAnalyticsProvider iAnalyticsProvider) {
    return new MobileWalletDetailsViewModel(fetchMobileWallets, createMobileWalletAccountUseCase, updateMobileWalletAccountUseCase, errorMapper, logEventUC, iAnalyticsProvider);
  }
}

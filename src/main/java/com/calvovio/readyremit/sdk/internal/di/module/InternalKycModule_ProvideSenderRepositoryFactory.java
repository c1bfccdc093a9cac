/*
 * Supplies a SenderRepository by calling InternalKycModule.provideSenderRepository with a
 * TransferApi and a CoroutineDispatcher. The constructor and create store the module instance and
 * two providers. get resolves both providers on each call and forwards them to the static
 * provideSenderRepository, which fails if the module hands back null.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.core.domain.SenderRepository;
import com.calvovio.readyremit.sdk.internal.api.TransferApi;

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
public final class InternalKycModule_ProvideSenderRepositoryFactory implements Factory<SenderRepository> {
  /**
   * Holds the module whose provideSenderRepository performs the real construction; the static
   * helper calls it on this instance.
   */
  private final InternalKycModule module;

  private final Provider<TransferApi> transferApiProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public InternalKycModule_ProvideSenderRepositoryFactory(InternalKycModule module,
      Provider<TransferApi> transferApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.module = module;
    this.transferApiProvider = transferApiProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SenderRepository get() {
    // Nothing is cached here, so two calls to get ask the module twice and may yield two distinct
    // repositories.
    return provideSenderRepository(module, transferApiProvider.get(), dispatcherProvider.get());
  }

  public static InternalKycModule_ProvideSenderRepositoryFactory create(InternalKycModule module,
      Provider<TransferApi> transferApiProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new InternalKycModule_ProvideSenderRepositoryFactory(module, transferApiProvider, dispatcherProvider);
  }

  public static SenderRepository provideSenderRepository(InternalKycModule instance,
      TransferApi transferApi, CoroutineDispatcher dispatcher) {
    // A null from the module method becomes a NullPointerException here rather than an unset
    // dependency later.
    return Preconditions.checkNotNullFromProvides(instance.provideSenderRepository(transferApi, dispatcher));
  }
}

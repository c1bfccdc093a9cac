/*
 * Provides BalanceCheckOnQuoteUseCase by calling UseCaseModule's provider method instead of the
 * use case's constructor. With no scope recorded, every get() asks the module anew. Unlike the
 * constructor-based factory, create() makes a new factory instance on each call.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.usecase.transfer.quote.BalanceCheckOnQuoteUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UseCaseModule_ProvideBalanceCheckOnQuoteUseCaseFactory implements Factory<BalanceCheckOnQuoteUseCase> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideBalanceCheckOnQuoteUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public BalanceCheckOnQuoteUseCase get() {
    return provideBalanceCheckOnQuoteUseCase(module);
  }

  public static UseCaseModule_ProvideBalanceCheckOnQuoteUseCaseFactory create(
      UseCaseModule module) {
    return new UseCaseModule_ProvideBalanceCheckOnQuoteUseCaseFactory(module);
  }

  public static BalanceCheckOnQuoteUseCase provideBalanceCheckOnQuoteUseCase(UseCaseModule instance) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException, so
    // no null use case is handed out.
    return Preconditions.checkNotNullFromProvides(instance.provideBalanceCheckOnQuoteUseCase());
  }
}

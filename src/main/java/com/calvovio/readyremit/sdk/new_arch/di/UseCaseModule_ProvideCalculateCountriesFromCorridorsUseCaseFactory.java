/*
 * Supplies a CalculateCountriesFromCorridors instance by calling UseCaseModule's no-argument
 * provide method. With no dependencies, the factory holds only the module. get() returns whatever
 * that method yields, after a check that throws NullPointerException on null.
 */
package com.calvovio.readyremit.sdk.new_arch.di;

import com.calvovio.readyremit.sdk.core.domain.usecase.CalculateCountriesFromCorridors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Singleton scope is metadata only; get() calls the module each time.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UseCaseModule_ProvideCalculateCountriesFromCorridorsUseCaseFactory implements Factory<CalculateCountriesFromCorridors> {
  private final UseCaseModule module;

  public UseCaseModule_ProvideCalculateCountriesFromCorridorsUseCaseFactory(UseCaseModule module) {
    this.module = module;
  }

  @Override
  public CalculateCountriesFromCorridors get() {
    return provideCalculateCountriesFromCorridorsUseCase(module);
  }

  public static UseCaseModule_ProvideCalculateCountriesFromCorridorsUseCaseFactory create(
      UseCaseModule module) {
    return new UseCaseModule_ProvideCalculateCountriesFromCorridorsUseCaseFactory(module);
  }

  // Static entry point that applies the same null check as get() without needing a factory.
  public static CalculateCountriesFromCorridors provideCalculateCountriesFromCorridorsUseCase(
      UseCaseModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCalculateCountriesFromCorridorsUseCase());
  }
}

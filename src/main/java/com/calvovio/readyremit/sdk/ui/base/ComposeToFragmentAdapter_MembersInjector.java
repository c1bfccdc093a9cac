/*
 * Gives a ComposeToFragmentAdapter its view-model factory through field injection. It follows the
 * same pattern as the fragment injector: a stored provider, a per-call get, and a static method
 * that writes the field.
 */
package com.calvovio.readyremit.sdk.ui.base;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ComposeToFragmentAdapter_MembersInjector implements MembersInjector<ComposeToFragmentAdapter> {
  private final Provider<ViewModelProvider.Factory> daggerViewModelFactoryProvider;

  public ComposeToFragmentAdapter_MembersInjector(
      Provider<ViewModelProvider.Factory> daggerViewModelFactoryProvider) {
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
  }

  /**
   * create and the constructor behave the same; both wrap the given provider without calling it,
   * so nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<ComposeToFragmentAdapter> create(
      Provider<ViewModelProvider.Factory> daggerViewModelFactoryProvider) {
    return new ComposeToFragmentAdapter_MembersInjector(daggerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ComposeToFragmentAdapter instance) {
    // The provider is asked for the factory here, at injection time, rather than when the injector
    // is built.
    injectDaggerViewModelFactory(instance, daggerViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter.daggerViewModelFactory")
  public static void injectDaggerViewModelFactory(ComposeToFragmentAdapter instance,
      ViewModelProvider.Factory daggerViewModelFactory) {
    // Overwrites whatever factory the adapter held before, so injecting again replaces the earlier
    // value.
    instance.daggerViewModelFactory = daggerViewModelFactory;
  }
}

/*
 * Injects the view-model factory into a BaseFragment through its one injectable field. The
 * provider is held and queried on each injectMembers call. The static injectDaggerViewModelFactory
 * does the same field write without a provider.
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
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ViewModelProvider.Factory> daggerViewModelFactoryProvider;

  public BaseFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> daggerViewModelFactoryProvider) {
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ViewModelProvider.Factory> daggerViewModelFactoryProvider) {
    return new BaseFragment_MembersInjector(daggerViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Calls get on every injection, so a fragment that is injected twice receives whatever the
    // provider yields on the second call.
    injectDaggerViewModelFactory(instance, daggerViewModelFactoryProvider.get());
  }

  @InjectedFieldSignature("com.calvovio.readyremit.sdk.ui.base.BaseFragment.daggerViewModelFactory")
  public static void injectDaggerViewModelFactory(BaseFragment instance,
      ViewModelProvider.Factory daggerViewModelFactory) {
    // A direct write to a non-private field of BaseFragment, which is why this injector must live
    // in the same package.
    instance.daggerViewModelFactory = daggerViewModelFactory;
  }
}

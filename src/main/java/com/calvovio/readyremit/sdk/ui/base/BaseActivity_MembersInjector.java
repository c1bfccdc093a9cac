/*
 * Fills the two injectable fields of a BaseActivity: the view-model factory and the SDK Config.
 * The injector stores providers rather than values, so each injectMembers call asks them again.
 * The static inject methods each write one field and can also be called on their own, for example
 * to set a test double.
 */
package com.calvovio.readyremit.sdk.ui.base;

import androidx.lifecycle.ViewModelProvider;

import com.calvovio.readyremit.sdk.ReadyRemit;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ViewModelProvider.Factory> daggerViewModelFactoryProvider;

  private final Provider<ReadyRemit.Config> configProvider;

  public BaseActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> daggerViewModelFactoryProvider,
      Provider<ReadyRemit.Config> configProvider) {
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
    this.configProvider = configProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ViewModelProvider.Factory> daggerViewModelFactoryProvider,
      Provider<ReadyRemit.Config> configProvider) {
    return new BaseActivity_MembersInjector(daggerViewModelFactoryProvider, configProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The view-model factory is fetched and written before the config. Whether repeated calls get
    // the same object or new ones depends on how each provider is bound, not on this class.
    injectDaggerViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    injectConfig(instance, configProvider.get());
  }

  @InjectedFieldSignature("com.calvovio.readyremit.sdk.ui.base.BaseActivity.daggerViewModelFactory")
  public static void injectDaggerViewModelFactory(BaseActivity instance,
      ViewModelProvider.Factory daggerViewModelFactory) {
    // A plain field assignment, so the target field cannot be private; it must be reachable from
    // this package for this line to compile.
    instance.daggerViewModelFactory = daggerViewModelFactory;
  }

  @InjectedFieldSignature("com.calvovio.readyremit.sdk.ui.base.BaseActivity.config")
  public static void injectConfig(BaseActivity instance, ReadyRemit.Config config) {
    // Any Config passed in is written as given, including one the caller built directly instead of
    // one from the provider.
    instance.config = config;
  }
}

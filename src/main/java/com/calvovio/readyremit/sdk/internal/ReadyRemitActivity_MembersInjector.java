/*
 * Fills the injectable fields of a ReadyRemitActivity from three providers that are stored when
 * the injector is built. injectMembers asks each provider for a value once per call. It hands the
 * view model factory and the config to the BaseActivity injector helpers, then writes the fragment
 * injector field itself.
 */
package com.calvovio.readyremit.sdk.internal;

import androidx.lifecycle.ViewModelProvider;

import com.calvovio.readyremit.sdk.ReadyRemit;
import com.calvovio.readyremit.sdk.ui.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class ReadyRemitActivity_MembersInjector implements MembersInjector<ReadyRemitActivity> {
  private final Provider<ViewModelProvider.Factory> daggerViewModelFactoryProvider;

  private final Provider<ReadyRemit.Config> configProvider;

  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  public ReadyRemitActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> daggerViewModelFactoryProvider,
      Provider<ReadyRemit.Config> configProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    this.daggerViewModelFactoryProvider = daggerViewModelFactoryProvider;
    this.configProvider = configProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  /**
   * Only stores the providers and does not query them, so no dependency is fetched until
   * injectMembers runs.
   */
  public static MembersInjector<ReadyRemitActivity> create(
      Provider<ViewModelProvider.Factory> daggerViewModelFactoryProvider,
      Provider<ReadyRemit.Config> configProvider,
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider) {
    return new ReadyRemitActivity_MembersInjector(daggerViewModelFactoryProvider, configProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(ReadyRemitActivity instance) {
    // The inherited BaseActivity fields are set before the activity's own fragment injector, and
    // all three are filled before injectMembers returns.
    BaseActivity_MembersInjector.injectDaggerViewModelFactory(instance, daggerViewModelFactoryProvider.get());
    BaseActivity_MembersInjector.injectConfig(instance, configProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  /**
   * This is static so a single field can be set without the other providers; it assigns the field
   * directly, so that field must not be private.
   */
  @InjectedFieldSignature("com.calvovio.readyremit.sdk.internal.ReadyRemitActivity.fragmentInjector")
  public static void injectFragmentInjector(ReadyRemitActivity instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}

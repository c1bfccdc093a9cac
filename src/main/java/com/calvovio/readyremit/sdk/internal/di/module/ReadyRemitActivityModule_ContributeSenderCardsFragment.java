/*
 * Registers SenderCardFragmentAdapter with Dagger Android. The abstract binding files the nested
 * subcomponent's factory under the adapter's class, and that factory yields an injector that fills
 * the adapter's injected members.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.new_arch.features.senderCards.SenderCardFragmentAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReadyRemitActivityModule_ContributeSenderCardsFragment.SenderCardFragmentAdapterSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributeSenderCardsFragment {
  private ReadyRemitActivityModule_ContributeSenderCardsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(SenderCardFragmentAdapter.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SenderCardFragmentAdapterSubcomponent.Factory builder);

  @Subcomponent
  public interface SenderCardFragmentAdapterSubcomponent extends AndroidInjector<SenderCardFragmentAdapter> {
    /**
     * The factory's create method receives the adapter instance and returns the injector used for
     * it; no extra seed arguments are declared.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SenderCardFragmentAdapter> {
    }
  }
}

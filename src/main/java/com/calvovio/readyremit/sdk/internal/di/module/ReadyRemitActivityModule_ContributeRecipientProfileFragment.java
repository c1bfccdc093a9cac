/*
 * Binds the injector factory for RecipientProfileFragmentAdapter into a map keyed by that class.
 * It also declares the nested subcomponent whose injector fills the adapter's injected fields.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.new_arch.features.recipients.profile.RecipientProfileFragmentAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of any component that includes this module, which
 * is what lets its Factory be bound below.
 */
@Module(subcomponents = ReadyRemitActivityModule_ContributeRecipientProfileFragment.RecipientProfileFragmentAdapterSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributeRecipientProfileFragment {
  private ReadyRemitActivityModule_ContributeRecipientProfileFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RecipientProfileFragmentAdapter.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecipientProfileFragmentAdapterSubcomponent.Factory builder);

  @Subcomponent
  public interface RecipientProfileFragmentAdapterSubcomponent extends AndroidInjector<RecipientProfileFragmentAdapter> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipientProfileFragmentAdapter> {
    }
  }
}

/*
 * Adds RecipientMissingFieldsFragmentAdapter to a class-keyed map of injector factories. When a
 * Dagger Android dispatching injector receives an instance of that adapter, it looks up this key,
 * builds the nested subcomponent through its factory and injects the adapter's members.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields.RecipientMissingFieldsFragmentAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReadyRemitActivityModule_ContributeRecipientMissingFieldsFragment.RecipientMissingFieldsFragmentAdapterSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributeRecipientMissingFieldsFragment {
  /**
   * Private so the module is never instantiated; Dagger reads only its abstract binding
   * declaration.
   */
  private ReadyRemitActivityModule_ContributeRecipientMissingFieldsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(RecipientMissingFieldsFragmentAdapter.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecipientMissingFieldsFragmentAdapterSubcomponent.Factory builder);

  @Subcomponent
  public interface RecipientMissingFieldsFragmentAdapterSubcomponent extends AndroidInjector<RecipientMissingFieldsFragmentAdapter> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipientMissingFieldsFragmentAdapter> {
    }
  }
}

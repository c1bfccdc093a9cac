/*
 * Declares an AndroidInjector subcomponent for ChooseRecipientAccountFragmentAdapter and adds its
 * Factory to the map of injector factories under that class, so the fragment can be injected by
 * class lookup.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account.ChooseRecipientAccountFragmentAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReadyRemitActivityModule_ContributeChooseRecipientAccountFragment.ChooseRecipientAccountFragmentAdapterSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributeChooseRecipientAccountFragment {
  /**
   * Never instantiated; only the annotations and the abstract binding are read.
   */
  private ReadyRemitActivityModule_ContributeChooseRecipientAccountFragment() {}

  /**
   * The map value is typed as a wildcard Factory so that entries for different classes can share
   * one map.
   */
  @Binds
  @IntoMap
  @ClassKey(ChooseRecipientAccountFragmentAdapter.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChooseRecipientAccountFragmentAdapterSubcomponent.Factory builder);

  /**
   * Has no modules of its own, so it inherits its bindings from the parent.
   */
  @Subcomponent
  public interface ChooseRecipientAccountFragmentAdapterSubcomponent extends AndroidInjector<ChooseRecipientAccountFragmentAdapter> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseRecipientAccountFragmentAdapter> {}
  }
}

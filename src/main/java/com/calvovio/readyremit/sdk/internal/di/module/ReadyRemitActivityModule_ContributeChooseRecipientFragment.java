/*
 * Registers a subcomponent that injects ChooseRecipientFragmentAdapter and binds its Factory into
 * the class-keyed injector map, where a dispatching injector looks it up.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.ChooseRecipientFragmentAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReadyRemitActivityModule_ContributeChooseRecipientFragment.ChooseRecipientFragmentAdapterSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributeChooseRecipientFragment {
  private ReadyRemitActivityModule_ContributeChooseRecipientFragment() {}

  /**
   * The key is the concrete class, so only instances of exactly ChooseRecipientFragmentAdapter
   * match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(ChooseRecipientFragmentAdapter.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChooseRecipientFragmentAdapterSubcomponent.Factory builder);

  /**
   * No modules, so its dependencies come only from the parent component.
   */
  @Subcomponent
  public interface ChooseRecipientFragmentAdapterSubcomponent extends AndroidInjector<ChooseRecipientFragmentAdapter> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseRecipientFragmentAdapter> {}
  }
}

/*
 * Registers a subcomponent that injects ChooseLocationFragmentAdapter. Its Factory goes into the
 * class-keyed injector map, where a dispatching injector finds it by the fragment's class.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup.ChooseLocationFragmentAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReadyRemitActivityModule_ContributeChooseLocationFragment.ChooseLocationFragmentAdapterSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributeChooseLocationFragment {
  private ReadyRemitActivityModule_ContributeChooseLocationFragment() {}

  @Binds
  @IntoMap
  @ClassKey(ChooseLocationFragmentAdapter.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ChooseLocationFragmentAdapterSubcomponent.Factory builder);

  /**
   * With no modules, only bindings from the parent component are available.
   */
  @Subcomponent
  public interface ChooseLocationFragmentAdapterSubcomponent extends AndroidInjector<ChooseLocationFragmentAdapter> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ChooseLocationFragmentAdapter> {}
  }
}

/*
 * Declares an AndroidInjector subcomponent for AdditionalInformationFragmentAdapter. Its Factory
 * is bound into the class-keyed injector map, so a dispatching injector can find and inject that
 * fragment by its class.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation.AdditionalInformationFragmentAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReadyRemitActivityModule_ContributeAdditionalInformationFragment.AdditionalInformationFragmentAdapterSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributeAdditionalInformationFragment {
  private ReadyRemitActivityModule_ContributeAdditionalInformationFragment() {}

  /**
   * Lookup uses the exact runtime class, so a subclass of AdditionalInformationFragmentAdapter
   * would not match this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(AdditionalInformationFragmentAdapter.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AdditionalInformationFragmentAdapterSubcomponent.Factory builder);

  /**
   * No modules are listed, so this subcomponent can only use bindings inherited from its parent.
   */
  @Subcomponent
  public interface AdditionalInformationFragmentAdapterSubcomponent extends AndroidInjector<AdditionalInformationFragmentAdapter> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AdditionalInformationFragmentAdapter> {}
  }
}

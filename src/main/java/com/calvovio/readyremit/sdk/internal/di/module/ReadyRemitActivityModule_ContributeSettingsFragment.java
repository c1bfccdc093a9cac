/*
 * Lets a dispatching Dagger Android injector inject SettingsFragmentAdapter by mapping that class
 * to the factory of a child subcomponent declared below.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.new_arch.features.settings.SettingsFragmentAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReadyRemitActivityModule_ContributeSettingsFragment.SettingsFragmentAdapterSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributeSettingsFragment {
  private ReadyRemitActivityModule_ContributeSettingsFragment() {}

  /**
   * Bound as AndroidInjector.Factory<?> so the entry fits the map's shared value type; the class
   * key, not the value type, selects it.
   */
  @Binds
  @IntoMap
  @ClassKey(SettingsFragmentAdapter.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsFragmentAdapterSubcomponent.Factory builder);

  @Subcomponent
  public interface SettingsFragmentAdapterSubcomponent extends AndroidInjector<SettingsFragmentAdapter> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsFragmentAdapter> {
    }
  }
}

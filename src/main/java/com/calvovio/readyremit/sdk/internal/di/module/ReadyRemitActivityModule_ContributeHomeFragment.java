/*
 * Registers a subcomponent that injects HomeView and places its Factory in the class-keyed
 * injector map for lookup by class.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.new_arch.features.home.HomeView;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReadyRemitActivityModule_ContributeHomeFragment.HomeViewSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributeHomeFragment {
  private ReadyRemitActivityModule_ContributeHomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HomeView.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeViewSubcomponent.Factory builder);

  /**
   * With no modules, HomeView can receive only parent-provided bindings.
   */
  @Subcomponent
  public interface HomeViewSubcomponent extends AndroidInjector<HomeView> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeView> {}
  }
}

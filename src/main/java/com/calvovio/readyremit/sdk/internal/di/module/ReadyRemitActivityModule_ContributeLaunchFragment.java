/*
 * Declares a subcomponent that injects LaunchFragmentAdapter and adds its Factory to the
 * class-keyed injector map, so a dispatching injector can inject that fragment by its class.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.new_arch.features.launch.LaunchFragmentAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReadyRemitActivityModule_ContributeLaunchFragment.LaunchFragmentAdapterSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributeLaunchFragment {
  /**
   * Never instantiated; Dagger reads only the annotations and the abstract method.
   */
  private ReadyRemitActivityModule_ContributeLaunchFragment() {}

  /**
   * Any duplicate LaunchFragmentAdapter key in the same component would make the Dagger build
   * fail.
   */
  @Binds
  @IntoMap
  @ClassKey(LaunchFragmentAdapter.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LaunchFragmentAdapterSubcomponent.Factory builder);

  /**
   * No modules, so only inherited bindings apply.
   */
  @Subcomponent
  public interface LaunchFragmentAdapterSubcomponent extends AndroidInjector<LaunchFragmentAdapter> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LaunchFragmentAdapter> {}
  }
}

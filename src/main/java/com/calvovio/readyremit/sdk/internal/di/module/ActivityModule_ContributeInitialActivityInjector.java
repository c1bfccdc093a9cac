/*
 * Declares a Dagger subcomponent that injects ReadyRemitActivity using ReadyRemitActivityModule.
 * The @Binds @IntoMap method adds that subcomponent's Factory to the map keyed by class. A
 * DispatchingAndroidInjector reads that map when the activity asks to be injected.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ActivityModule_ContributeInitialActivityInjector.ReadyRemitActivitySubcomponent.class)
public abstract class ActivityModule_ContributeInitialActivityInjector {

  /**
   * Never instantiated; Dagger only reads the annotations and the abstract binding.
   */
  private ActivityModule_ContributeInitialActivityInjector() {}

  @Binds
  @IntoMap
  @ClassKey(ReadyRemitActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ReadyRemitActivitySubcomponent.Factory builder);

  @Subcomponent(modules = ReadyRemitActivityModule.class)
  public interface ReadyRemitActivitySubcomponent extends AndroidInjector<ReadyRemitActivity> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ReadyRemitActivity> { }
  }
}

/*
 * Supplies the injector for StartTransferFragmentAdapter by declaring a child subcomponent and
 * filing its factory in the class-keyed injector map, from which the adapter is injected on
 * request.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferFragmentAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReadyRemitActivityModule_ContributeStartTransferFragment.StartTransferFragmentAdapterSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributeStartTransferFragment {
  private ReadyRemitActivityModule_ContributeStartTransferFragment() {}

  @Binds
  @IntoMap
  @ClassKey(StartTransferFragmentAdapter.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(StartTransferFragmentAdapterSubcomponent.Factory builder);

  /**
   * The subcomponent lists no modules of its own, so the adapter's dependencies must come from the
   * parent component or from injectable constructors.
   */
  @Subcomponent
  public interface StartTransferFragmentAdapterSubcomponent extends AndroidInjector<StartTransferFragmentAdapter> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<StartTransferFragmentAdapter> {
    }
  }
}

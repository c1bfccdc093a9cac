/*
 * Makes EditDetailsFragmentAdapter injectable by binding its subcomponent factory into the
 * class-keyed map of injector factories. It also declares that subcomponent as a child of the
 * component that includes this module.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.new_arch.features.transfer.details.EditDetailsFragmentAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReadyRemitActivityModule_ContributeTransferEditDetailsFragmentAdapter.EditDetailsFragmentAdapterSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributeTransferEditDetailsFragmentAdapter {
  private ReadyRemitActivityModule_ContributeTransferEditDetailsFragmentAdapter() {}

  @Binds
  @IntoMap
  @ClassKey(EditDetailsFragmentAdapter.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(EditDetailsFragmentAdapterSubcomponent.Factory builder);

  @Subcomponent
  public interface EditDetailsFragmentAdapterSubcomponent extends AndroidInjector<EditDetailsFragmentAdapter> {
    /**
     * Dagger implements this interface; its create call takes the adapter and returns the injector
     * that performs member injection on it.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<EditDetailsFragmentAdapter> {
    }
  }
}

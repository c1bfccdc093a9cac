/*
 * Adds TransferListFragmentAdapter to the Dagger Android injector map. The key is the adapter
 * class, and the value is the factory of the subcomponent declared below, which injects the
 * adapter's members.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.new_arch.features.transferList.TransferListFragmentAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReadyRemitActivityModule_ContributeTransferListFragment.TransferListFragmentAdapterSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributeTransferListFragment {
  /**
   * The constructor is private and never called; the module exists only for its binding
   * declarations.
   */
  private ReadyRemitActivityModule_ContributeTransferListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TransferListFragmentAdapter.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransferListFragmentAdapterSubcomponent.Factory builder);

  @Subcomponent
  public interface TransferListFragmentAdapterSubcomponent extends AndroidInjector<TransferListFragmentAdapter> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransferListFragmentAdapter> {
    }
  }
}

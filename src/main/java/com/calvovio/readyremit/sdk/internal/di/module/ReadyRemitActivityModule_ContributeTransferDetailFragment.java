/*
 * Maps TransferDetailsViewFragmentAdapter to the factory of its own child subcomponent, so a
 * dispatching Dagger Android injector can create an injector for an instance it is asked to
 * inject.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.new_arch.features.transfer.details.TransferDetailsViewFragmentAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReadyRemitActivityModule_ContributeTransferDetailFragment.TransferDetailsViewFragmentAdapterSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributeTransferDetailFragment {
  private ReadyRemitActivityModule_ContributeTransferDetailFragment() {}

  /**
   * The map key must match the adapter's runtime class; an instance of another class finds no
   * entry here.
   */
  @Binds
  @IntoMap
  @ClassKey(TransferDetailsViewFragmentAdapter.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransferDetailsViewFragmentAdapterSubcomponent.Factory builder);

  @Subcomponent
  public interface TransferDetailsViewFragmentAdapterSubcomponent extends AndroidInjector<TransferDetailsViewFragmentAdapter> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransferDetailsViewFragmentAdapter> {
    }
  }
}

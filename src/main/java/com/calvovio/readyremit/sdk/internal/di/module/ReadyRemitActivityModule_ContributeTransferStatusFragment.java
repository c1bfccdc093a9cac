/*
 * Gives TransferStatusFragmentAdapter a Dagger Android injector. A nested subcomponent does the
 * member injection, and its factory is stored in the injector map under the adapter's class.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.new_arch.features.transfer.status.TransferStatusFragmentAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * The subcomponents attribute is what makes the nested Factory available to bind; dropping it
 * leaves the binding below without a source.
 */
@Module(subcomponents = ReadyRemitActivityModule_ContributeTransferStatusFragment.TransferStatusFragmentAdapterSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributeTransferStatusFragment {
  private ReadyRemitActivityModule_ContributeTransferStatusFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TransferStatusFragmentAdapter.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransferStatusFragmentAdapterSubcomponent.Factory builder);

  @Subcomponent
  public interface TransferStatusFragmentAdapterSubcomponent extends AndroidInjector<TransferStatusFragmentAdapter> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransferStatusFragmentAdapter> {
    }
  }
}

/*
 * Registers TransferReceiptFragment for Dagger Android injection by filing its subcomponent
 * factory under that class in the injector map, so a dispatching injector can inject the
 * fragment's members.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.ui.transfer.view.TransferReceiptFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReadyRemitActivityModule_ContributeTransferReceiptFragment.TransferReceiptFragmentSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributeTransferReceiptFragment {
  private ReadyRemitActivityModule_ContributeTransferReceiptFragment() {}

  @Binds
  @IntoMap
  @ClassKey(TransferReceiptFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransferReceiptFragmentSubcomponent.Factory builder);

  /**
   * Unlike the adapter-keyed modules beside it, this subcomponent targets the fragment class
   * itself, so the injected instance is the fragment.
   */
  @Subcomponent
  public interface TransferReceiptFragmentSubcomponent extends AndroidInjector<TransferReceiptFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransferReceiptFragment> {
    }
  }
}

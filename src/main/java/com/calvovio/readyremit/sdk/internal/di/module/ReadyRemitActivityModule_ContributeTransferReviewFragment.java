/*
 * Binds the injector factory for TransferReviewFragmentAdapter into the class-keyed map used by
 * Dagger Android. It also declares the subcomponent whose injector fills that adapter's injected
 * fields.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.TransferReviewFragmentAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReadyRemitActivityModule_ContributeTransferReviewFragment.TransferReviewFragmentAdapterSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributeTransferReviewFragment {
  private ReadyRemitActivityModule_ContributeTransferReviewFragment() {}

  /**
   * Goes into the same multibound map as the other contributed adapters; the class key keeps the
   * entries apart, and a repeated key fails the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(TransferReviewFragmentAdapter.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TransferReviewFragmentAdapterSubcomponent.Factory builder);

  @Subcomponent
  public interface TransferReviewFragmentAdapterSubcomponent extends AndroidInjector<TransferReviewFragmentAdapter> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TransferReviewFragmentAdapter> {
    }
  }
}

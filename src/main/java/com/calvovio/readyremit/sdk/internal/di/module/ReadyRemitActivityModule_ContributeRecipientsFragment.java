/*
 * Makes RecipientsFragmentAdapter injectable through Dagger Android by placing its subcomponent
 * factory into the class-keyed injector map that a dispatching injector consults by instance
 * class.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.new_arch.features.recipients.RecipientsFragmentAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReadyRemitActivityModule_ContributeRecipientsFragment.RecipientsFragmentAdapterSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributeRecipientsFragment {
  private ReadyRemitActivityModule_ContributeRecipientsFragment() {}

  /**
   * Dagger rejects duplicate keys in this map, so no other module in the same graph may also bind
   * RecipientsFragmentAdapter.
   */
  @Binds
  @IntoMap
  @ClassKey(RecipientsFragmentAdapter.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecipientsFragmentAdapterSubcomponent.Factory builder);

  @Subcomponent
  public interface RecipientsFragmentAdapterSubcomponent extends AndroidInjector<RecipientsFragmentAdapter> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipientsFragmentAdapter> {
    }
  }
}

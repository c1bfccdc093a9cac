/*
 * Registers a subcomponent that injects BankDetailsFragmentAdapter and places its Factory in the
 * map of AndroidInjector factories under that class.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.new_arch.features.transfer.bank.BankDetailsFragmentAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReadyRemitActivityModule_ContributeBankDetailsFragment.BankDetailsFragmentAdapterSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributeBankDetailsFragment {
  private ReadyRemitActivityModule_ContributeBankDetailsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(BankDetailsFragmentAdapter.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BankDetailsFragmentAdapterSubcomponent.Factory builder);

  /**
   * Lists no modules, so every dependency of the fragment must come from the enclosing component.
   */
  @Subcomponent
  public interface BankDetailsFragmentAdapterSubcomponent extends AndroidInjector<BankDetailsFragmentAdapter> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BankDetailsFragmentAdapter> {}
  }
}

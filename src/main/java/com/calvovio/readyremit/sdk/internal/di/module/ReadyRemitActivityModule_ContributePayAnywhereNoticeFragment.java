/*
 * Registers a subcomponent that injects PayAnywhereNoticeFragmentAdapter and places its Factory in
 * the map of AndroidInjector factories keyed by class.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.new_arch.features.transfer.payAnywhereNotice.PayAnywhereNoticeFragmentAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReadyRemitActivityModule_ContributePayAnywhereNoticeFragment.PayAnywhereNoticeFragmentAdapterSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributePayAnywhereNoticeFragment {
  /**
   * Never instantiated; only its annotations and abstract binding are used.
   */
  private ReadyRemitActivityModule_ContributePayAnywhereNoticeFragment() {}

  /**
   * The exact runtime class is matched, so subclasses of PayAnywhereNoticeFragmentAdapter need
   * entries of their own.
   */
  @Binds
  @IntoMap
  @ClassKey(PayAnywhereNoticeFragmentAdapter.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PayAnywhereNoticeFragmentAdapterSubcomponent.Factory builder);

  /**
   * No modules, so the fragment receives only bindings inherited from the parent component.
   */
  @Subcomponent
  public interface PayAnywhereNoticeFragmentAdapterSubcomponent extends AndroidInjector<PayAnywhereNoticeFragmentAdapter> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PayAnywhereNoticeFragmentAdapter> {}
  }
}

/*
 * Declares a subcomponent that injects RecipientCreateFragmentAdapter and adds its Factory to the
 * class-keyed injector map, where a dispatching injector looks it up by the fragment's class.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.new_arch.features.recipients.create.RecipientCreateFragmentAdapter;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReadyRemitActivityModule_ContributeRecipientCreateFragment.RecipientCreateFragmentAdapterSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributeRecipientCreateFragment {
  /**
   * Never instantiated; Dagger uses only the annotations and the abstract method.
   */
  private ReadyRemitActivityModule_ContributeRecipientCreateFragment() {}

  /**
   * A duplicate key for this class in the same component would stop the Dagger build.
   */
  @Binds
  @IntoMap
  @ClassKey(RecipientCreateFragmentAdapter.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecipientCreateFragmentAdapterSubcomponent.Factory builder);

  /**
   * No modules are listed, so all dependencies come from the parent.
   */
  @Subcomponent
  public interface RecipientCreateFragmentAdapterSubcomponent extends AndroidInjector<RecipientCreateFragmentAdapter> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipientCreateFragmentAdapter> {}
  }
}

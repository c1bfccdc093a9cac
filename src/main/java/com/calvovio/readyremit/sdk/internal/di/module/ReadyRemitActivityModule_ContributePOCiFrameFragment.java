/*
 * Registers a subcomponent that injects RecipientCardDetailsFragment and binds its Factory into
 * the class-keyed injector map, so that fragment can be injected by class lookup.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.ui.recipient.view.RecipientCardDetailsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReadyRemitActivityModule_ContributePOCiFrameFragment.RecipientCardDetailsFragmentSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributePOCiFrameFragment {
  private ReadyRemitActivityModule_ContributePOCiFrameFragment() {}

  /**
   * The entry is keyed on RecipientCardDetailsFragment, so a dispatching injector resolves this
   * factory only for exactly that class.
   */
  @Binds
  @IntoMap
  @ClassKey(RecipientCardDetailsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecipientCardDetailsFragmentSubcomponent.Factory builder);

  /**
   * Lists no modules and therefore depends entirely on the parent's bindings.
   */
  @Subcomponent
  public interface RecipientCardDetailsFragmentSubcomponent extends AndroidInjector<RecipientCardDetailsFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RecipientCardDetailsFragment> {}
  }
}

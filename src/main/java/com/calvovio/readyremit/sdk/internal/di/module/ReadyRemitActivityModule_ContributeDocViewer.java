/*
 * Registers a subcomponent that injects DocViewer and binds its Factory into the class-keyed map
 * of AndroidInjector factories.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.internal.view.DocViewer;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReadyRemitActivityModule_ContributeDocViewer.DocViewerSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributeDocViewer {
  private ReadyRemitActivityModule_ContributeDocViewer() {}

  /**
   * The key must match the runtime class of the object asking for injection.
   */
  @Binds
  @IntoMap
  @ClassKey(DocViewer.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(DocViewerSubcomponent.Factory builder);

  /**
   * Lists no modules and relies on the parent component's bindings.
   */
  @Subcomponent
  public interface DocViewerSubcomponent extends AndroidInjector<DocViewer> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<DocViewer> {}
  }
}

/*
 * Registers a subcomponent that injects PDFViewer and binds its Factory into the class-keyed
 * injector map.
 */
package com.calvovio.readyremit.sdk.internal.di.module;

import com.calvovio.readyremit.sdk.internal.view.PDFViewer;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ReadyRemitActivityModule_ContributePdfViewer.PDFViewerSubcomponent.class)
public abstract class ReadyRemitActivityModule_ContributePdfViewer {
  private ReadyRemitActivityModule_ContributePdfViewer() {}

  @Binds
  @IntoMap
  @ClassKey(PDFViewer.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PDFViewerSubcomponent.Factory builder);

  /**
   * Has no modules, so only parent bindings are available to PDFViewer.
   */
  @Subcomponent
  public interface PDFViewerSubcomponent extends AndroidInjector<PDFViewer> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PDFViewer> {}
  }
}

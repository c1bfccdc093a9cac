/*
 * Builds ReadyRemitViewModel instances from an Application and an HttpErrorHandler. get() takes a
 * fresh value from each stored provider and passes both to newInstance, which calls the
 * constructor. The binding carries no scope and nothing here caches, so every get() call yields a
 * separate view model.
 */
package com.calvovio.readyremit.sdk.internal;

import android.app.Application;

import com.calvovio.readyremit.sdk.internal.api.HttpErrorHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReadyRemitViewModel_Factory implements Factory<ReadyRemitViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HttpErrorHandler> errorHandlerProvider;

  public ReadyRemitViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HttpErrorHandler> errorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public ReadyRemitViewModel get() {
    return newInstance(applicationProvider.get(), errorHandlerProvider.get());
  }

  public static ReadyRemitViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HttpErrorHandler> errorHandlerProvider) {
    return new ReadyRemitViewModel_Factory(applicationProvider, errorHandlerProvider);
  }

  /**
   * Lets a caller that already holds both dependencies build a view model without going through
   * the providers.
   */
  public static ReadyRemitViewModel newInstance(Application application,
      HttpErrorHandler errorHandler) {
    return new ReadyRemitViewModel(application, errorHandler);
  }
}

/*
 * Builds BaseNetworkViewModel from an Application and an HttpErrorHandler. The factory keeps
 * providers for both and resolves them on every get. The static newInstance takes ready values
 * instead, so code that already has both objects can build the view model directly.
 */
package com.calvovio.readyremit.sdk.ui.base;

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
public final class BaseNetworkViewModel_Factory implements Factory<BaseNetworkViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HttpErrorHandler> errorHandlerProvider;

  public BaseNetworkViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HttpErrorHandler> errorHandlerProvider) {
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public BaseNetworkViewModel get() {
    // The Application is resolved before the error handler, then both go to newInstance. Each call
    // produces a new view model even if the providers return shared objects.
    return newInstance(applicationProvider.get(), errorHandlerProvider.get());
  }

  public static BaseNetworkViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HttpErrorHandler> errorHandlerProvider) {
    return new BaseNetworkViewModel_Factory(applicationProvider, errorHandlerProvider);
  }

  /**
   * Passes the arguments straight to the constructor, in the same order that get uses.
   */
  public static BaseNetworkViewModel newInstance(Application application,
      HttpErrorHandler errorHandler) {
    return new BaseNetworkViewModel(application, errorHandler);
  }
}

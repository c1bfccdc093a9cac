/*
 * Builds RecipientCardDetailsViewModel from three dependencies: an Application, an
 * HttpErrorHandler and a TransferApi. The factory stores a provider for each one and resolves all
 * three on every get. It then hands them to the static newInstance, which can also be called with
 * values the caller already holds.
 */
package com.calvovio.readyremit.sdk.ui.recipient.viewmodel;

import android.app.Application;

import com.calvovio.readyremit.sdk.internal.api.HttpErrorHandler;
import com.calvovio.readyremit.sdk.internal.api.TransferApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RecipientCardDetailsViewModel_Factory implements Factory<RecipientCardDetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<HttpErrorHandler> errorHandlerProvider;

  private final Provider<TransferApi> transferApiProvider;

  public RecipientCardDetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<HttpErrorHandler> errorHandlerProvider,
      Provider<TransferApi> transferApiProvider) {
    this.applicationProvider = applicationProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.transferApiProvider = transferApiProvider;
  }

  @Override
  public RecipientCardDetailsViewModel get() {
    // The providers are resolved in this order: Application, then the error handler, then
    // TransferApi. If any provider throws, no view model is built, and any providers already
    // called are not rolled back.
    return newInstance(applicationProvider.get(), errorHandlerProvider.get(), transferApiProvider.get());
  }

  public static RecipientCardDetailsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<HttpErrorHandler> errorHandlerProvider,
      Provider<TransferApi> transferApiProvider) {
    // This does not cache anything; each create call returns a new factory wrapping the given
    // providers.
    return new RecipientCardDetailsViewModel_Factory(applicationProvider, errorHandlerProvider, transferApiProvider);
  }

  public static RecipientCardDetailsViewModel newInstance(Application application,
      HttpErrorHandler errorHandler, TransferApi transferApi) {
    // The argument order must match the view model's constructor, which takes the Application,
    // then the error handler, then the transfer API.
    return new RecipientCardDetailsViewModel(application, errorHandler, transferApi);
  }
}

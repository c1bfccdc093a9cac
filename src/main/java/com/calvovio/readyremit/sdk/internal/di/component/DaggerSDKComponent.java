/*
 * Builds the SDK's dependency graph by hand-wiring providers. A Builder collects the Application,
 * Environment and ReadyRemit.Config, and build() makes one SDKComponentImpl that turns them, plus
 * freshly made modules, into providers for the HTTP stack, repositories, use cases and view
 * models. Injecting an SDKInjector gives it a dispatching injector that knows one class,
 * ReadyRemitActivity; injecting that activity creates a ReadyRemitActivitySubcomponentImpl, which
 * hands the activity a second dispatching injector keyed by 24 screen classes. Screens can
 * therefore only be injected after their activity, and most of them receive a view-model factory
 * backed by the root component's 20-entry class-to-provider map.
 */
package com.calvovio.readyremit.sdk.internal.di.component;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import com.calvovio.readyremit.sdk.ReadyRemit;
import com.calvovio.readyremit.sdk.core.domain.ReadyRemitErrorMapper;
import com.calvovio.readyremit.sdk.core.domain.SenderRepository;
import com.calvovio.readyremit.sdk.environment.Environment;
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity;
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity_MembersInjector;
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel;
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel_Factory;
import com.calvovio.readyremit.sdk.internal.api.HttpErrorHandler;
import com.calvovio.readyremit.sdk.internal.api.HttpErrorHandler_Factory;
import com.calvovio.readyremit.sdk.internal.api.TransferApi;
import com.calvovio.readyremit.sdk.internal.api.internals.AuthInterceptor;
import com.calvovio.readyremit.sdk.internal.api.internals.RequestInterceptor;
import com.calvovio.readyremit.sdk.internal.di.SDKInjector;
import com.calvovio.readyremit.sdk.internal.di.SDKInjector_MembersInjector;
import com.calvovio.readyremit.sdk.internal.di.module.ActivityModule_ContributeInitialActivityInjector;
import com.calvovio.readyremit.sdk.internal.di.module.DaggerViewModelFactory;
import com.calvovio.readyremit.sdk.internal.di.module.InternalKycModule;
import com.calvovio.readyremit.sdk.internal.di.module.InternalKycModule_ProvideKycRepositoryFactory;
import com.calvovio.readyremit.sdk.internal.di.module.InternalKycModule_ProvideSenderRepositoryFactory;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributeAdditionalInformationFragment;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributeBankDetailsFragment;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributeChooseLocationFragment;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributeChooseRecipientAccountFragment;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributeChooseRecipientFragment;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributeDocViewer;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributeHomeFragment;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributeLaunchFragment;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributePOCiFrameFragment;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributePayAnywhereNoticeFragment;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributePdfViewer;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributeRecipientCreateFragment;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributeRecipientMissingFieldsFragment;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributeRecipientProfileFragment;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributeRecipientsFragment;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributeSenderCardsFragment;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributeSettingsFragment;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributeStartTransferFragment;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributeTransferDetailFragment;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributeTransferEditDetailsFragmentAdapter;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributeTransferListFragment;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributeTransferReceiptFragment;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributeTransferReviewFragment;
import com.calvovio.readyremit.sdk.internal.di.module.ReadyRemitActivityModule_ContributeTransferStatusFragment;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule_ProvideAuthInterceptorFactory;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule_ProvideHttpInterceptorFactory;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule_ProvideOkHttpClientFactory;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule_ProvideRequestInterceptorFactory;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule_ProvideRetrofitFactory;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule_ProvideTransferApiFactory;
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule_ProvidesMoshiFactory;
import com.calvovio.readyremit.sdk.internal.view.DocViewer;
import com.calvovio.readyremit.sdk.internal.view.PDFViewer;
import com.calvovio.readyremit.sdk.kyc.KycRepository;
import com.calvovio.readyremit.sdk.kyc.KycViewModel;
import com.calvovio.readyremit.sdk.kyc.KycViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.business.AcceptAllPoliciesUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.CancelTransferUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.CancelTransferUseCase_Factory;
import com.calvovio.readyremit.sdk.new_arch.business.DeleteRecipientAccountUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.DeleteRecipientAccountUseCase_Factory;
import com.calvovio.readyremit.sdk.new_arch.business.DeleteRecipientUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.DeleteRecipientUseCase_Factory;
import com.calvovio.readyremit.sdk.new_arch.business.FetchRecipientsUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.FetchSenderDetailsUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.FetchSenderDetailsUseCase_Factory;
import com.calvovio.readyremit.sdk.new_arch.business.FetchTransferDetailsUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.FetchTransferHistoryUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.FetchTransferHistoryUseCase_Factory;
import com.calvovio.readyremit.sdk.new_arch.business.GetIfUserHasAcceptedPolicies;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.CreateRecipientAccountUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.CreateRecipientAccountUseCase_Factory;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.CreateRecipientUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.CreateRecipientUseCase_Factory;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchCorridorsUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchCorridorsUseCase_Factory;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchCountriesUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchDropdownOptionsUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchDropdownOptionsUseCase_Factory;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchQuoteUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchQuotesUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchRecipientFieldsUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchSenderCardsUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.FetchTransferFieldsUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.GetRecipientAccountFieldsUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.GetRecipientAccountFieldsUseCase_Factory;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.UpdateRecipientAccountUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.UpdateRecipientAccountUseCase_Factory;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.UpdateRecipientUseCase;
import com.calvovio.readyremit.sdk.new_arch.business.usecase.UpdateRecipientUseCase_Factory;
import com.calvovio.readyremit.sdk.new_arch.data.api.API;
import com.calvovio.readyremit.sdk.new_arch.data.repository.IRecipientRepository;
import com.calvovio.readyremit.sdk.new_arch.data.repository.ISenderCardRepository;
import com.calvovio.readyremit.sdk.new_arch.data.repository.IStartTransferRepository;
import com.calvovio.readyremit.sdk.new_arch.data.repository.ITransferRepository;
import com.calvovio.readyremit.sdk.new_arch.di.APIModule;
import com.calvovio.readyremit.sdk.new_arch.di.APIModule_ProvideAPIFactory;
import com.calvovio.readyremit.sdk.new_arch.di.RepositoryModule;
import com.calvovio.readyremit.sdk.new_arch.di.RepositoryModule_ProvideErrorMapperFactory;
import com.calvovio.readyremit.sdk.new_arch.di.RepositoryModule_ProvideIoDispatcherFactory;
import com.calvovio.readyremit.sdk.new_arch.di.RepositoryModule_ProvideRecipientRepositoryFactory;
import com.calvovio.readyremit.sdk.new_arch.di.RepositoryModule_ProvideSenderCardRepositoryFactory;
import com.calvovio.readyremit.sdk.new_arch.di.RepositoryModule_ProvideStartTransferErrorMapperFactory;
import com.calvovio.readyremit.sdk.new_arch.di.RepositoryModule_ProvideStartTransferRepositoryFactory;
import com.calvovio.readyremit.sdk.new_arch.di.RepositoryModule_ProvideTransferRepositoryFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideAcceptAllPoliciesUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideFetchCountriesUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideFetchQuoteUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideFetchQuotesUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideFetchRecipientsUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideFetchSenderCardsUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideFetchTransferDetailsUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideFetchTransferFieldsUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvideGetIfUserAcceptedPoliciesUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.di.UseCaseModule_ProvidesFetchRecipientFieldsUseCaseFactory;
import com.calvovio.readyremit.sdk.new_arch.features.home.HomeView;
import com.calvovio.readyremit.sdk.new_arch.features.home.HomeViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.home.HomeViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.launch.LaunchFragmentAdapter;
import com.calvovio.readyremit.sdk.new_arch.features.launch.LaunchViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.launch.LaunchViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.recipients.RecipientsFragmentAdapter;
import com.calvovio.readyremit.sdk.new_arch.features.recipients.RecipientsViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.recipients.RecipientsViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.recipients.create.RecipientCreateFragmentAdapter;
import com.calvovio.readyremit.sdk.new_arch.features.recipients.create.RecipientCreateViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.recipients.create.RecipientCreateViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.recipients.profile.RecipientProfileFragmentAdapter;
import com.calvovio.readyremit.sdk.new_arch.features.recipients.profile.RecipientsProfileViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.recipients.profile.RecipientsProfileViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.senderCards.SenderCardFragmentAdapter;
import com.calvovio.readyremit.sdk.new_arch.features.senderCards.SenderCardViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.senderCards.SenderCardViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.settings.SettingsFragmentAdapter;
import com.calvovio.readyremit.sdk.new_arch.features.settings.SettingsViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.settings.SettingsViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation.AdditionalInformationFragmentAdapter;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation.AdditionalInformationViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation.AdditionalInformationViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.bank.BankDetailsFragmentAdapter;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.bank.BankDetailsViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.bank.BankDetailsViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup.ChooseLocationFragmentAdapter;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup.ChooseLocationViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup.ChooseLocationViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.details.EditDetailsFragmentAdapter;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.details.TransferDetailsViewFragmentAdapter;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.details.TransferDetailsViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.details.TransferDetailsViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.payAnywhereNotice.PayAnywhereNoticeFragmentAdapter;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.ChooseRecipientFragmentAdapter;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account.ChooseRecipientAccountFragmentAdapter;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account.ChooseRecipientAccountViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account.ChooseRecipientAccountViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields.RecipientMissingFieldsFragmentAdapter;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields.RecipientMissingFieldsViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields.RecipientMissingFieldsViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.TransferReviewFragmentAdapter;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.TransferReviewViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.TransferReviewViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferErrorMapper;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferFragmentAdapter;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.status.TransferStatusFragmentAdapter;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.status.TransferStatusViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transfer.status.TransferStatusViewModel_Factory;
import com.calvovio.readyremit.sdk.new_arch.features.transferList.TransferListFragmentAdapter;
import com.calvovio.readyremit.sdk.new_arch.features.transferList.TransferListViewModel;
import com.calvovio.readyremit.sdk.new_arch.features.transferList.TransferListViewModel_Factory;
import com.calvovio.readyremit.sdk.ui.base.BaseActivity_MembersInjector;
import com.calvovio.readyremit.sdk.ui.base.BaseFragment_MembersInjector;
import com.calvovio.readyremit.sdk.ui.base.ComposeToFragmentAdapter_MembersInjector;
import com.calvovio.readyremit.sdk.ui.recipient.view.RecipientCardDetailsFragment;
import com.calvovio.readyremit.sdk.ui.recipient.viewmodel.RecipientCardDetailsViewModel;
import com.calvovio.readyremit.sdk.ui.recipient.viewmodel.RecipientCardDetailsViewModel_Factory;
import com.calvovio.readyremit.sdk.ui.transfer.view.TransferReceiptFragment;
import com.squareup.moshi.Moshi;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Collections;
import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Entry point with no state of its own: the private constructor blocks instances, so every graph
 * starts from builder(). All nested classes are private, and callers see them only through the
 * SDKComponent interface and the subcomponent interfaces they implement.
 */
@DaggerGenerated
public final class DaggerSDKComponent {
  private DaggerSDKComponent() {
  }

  /**
   * Each call returns a new, empty Builder, so separate builder chains never share bound values,
   * and each build() yields an independent graph whose DoubleCheck-wrapped instances are not
   * shared with any other graph.
   */
  public static SDKComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Collects the three runtime values the graph cannot create itself. Setters can run in any order
   * and more than once, with the last value winning; build() checks that all three were set before
   * anything is constructed.
   */
  private static final class Builder implements SDKComponent.Builder {
    /**
     * Stays null until bindApplication runs; build() relies on that null to detect a missing
     * binding, which is why the field has no default.
     */
    private Application bindApplication;

    private Environment bindEnvironment;

    private ReadyRemit.Config bindConfig;

    @Override
    public Builder bindApplication(Application application) {
      // checkNotNull throws NullPointerException at bind time, so a null Application is rejected
      // here rather than surfacing later inside some provider that asks for it.
      this.bindApplication = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public Builder bindEnvironment(Environment environment) {
      // Same null rule as the other setters; the Environment later reaches the API and Retrofit
      // factories through an InstanceFactory, so it must be a real object before build().
      this.bindEnvironment = Preconditions.checkNotNull(environment);
      return this;
    }

    @Override
    public Builder bindConfig(ReadyRemit.Config config) {
      // The config is rejected here if null because SDKComponentImpl stores it as a plain field
      // and injects it directly into the activity, with no provider in between that could check
      // it.
      this.bindConfig = Preconditions.checkNotNull(config);
      return this;
    }

    @Override
    public SDKComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the class when a value was
      // never bound. For example, builder().bindApplication(app).bindConfig(cfg).build() fails on
      // Environment here, before any module or provider exists.
      Preconditions.checkBuilderRequirement(bindApplication, Application.class);
      Preconditions.checkBuilderRequirement(bindEnvironment, Environment.class);
      Preconditions.checkBuilderRequirement(bindConfig, ReadyRemit.Config.class);
      // The five modules are created new on each build rather than supplied by the caller, so
      // every graph gets default-constructed module objects. The config is passed both as a bound
      // instance and as a separate argument because the root stores it directly for activity
      // injection.
      return new SDKComponentImpl(new SDKModule(), new APIModule(), new RepositoryModule(), new UseCaseModule(), new InternalKycModule(), bindApplication, bindEnvironment, bindConfig);
    }
  }

  /**
   * Factory for the activity-level graph, registered under ReadyRemitActivity both in the root's
   * one-entry map and in the activity's own 25-entry map. Each create() builds a new child tied to
   * the same root, so two activity instances never share screen factory providers.
   */
  private static final class ReadyRemitActivitySubcomponentFactory implements ActivityModule_ContributeInitialActivityInjector.ReadyRemitActivitySubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private ReadyRemitActivitySubcomponentFactory(SDKComponentImpl sDKComponentImpl) {
      // Only the root reference is kept; the activity-level graph reads singleton-scoped bindings
      // such as the config and the view-model providers through it.
      this.sDKComponentImpl = sDKComponentImpl;
    }

    @Override
    public ActivityModule_ContributeInitialActivityInjector.ReadyRemitActivitySubcomponent create(
        ReadyRemitActivity instance) {
      // A null activity throws NullPointerException before any child state is allocated, so a
      // half-built subcomponent is never returned.
      Preconditions.checkNotNull(instance);
      // A new child is returned on every call and nothing is cached here, so injecting the same
      // activity twice builds two separate activity graphs.
      return new ReadyRemitActivitySubcomponentImpl(sDKComponentImpl, instance);
    }
  }

  /**
   * Factory reached when the activity's dispatching injector is asked to inject a
   * LaunchFragmentAdapter. It holds both parent graphs so the child it makes can read root
   * bindings, and it is rebuilt by its provider on each request.
   */
  private static final class LaunchFragmentAdapterSubcomponentFactory implements ReadyRemitActivityModule_ContributeLaunchFragment.LaunchFragmentAdapterSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private LaunchFragmentAdapterSubcomponentFactory(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      // Both references are captured as passed; the activity graph given here is the one whose
      // initialize created this factory's provider.
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributeLaunchFragment.LaunchFragmentAdapterSubcomponent create(
        LaunchFragmentAdapter instance) {
      Preconditions.checkNotNull(instance);
      // Rejects a null adapter, then returns a fresh child. Nothing is cached, so injecting the
      // same adapter twice builds two children and, through them, two view-model factory objects.
      return new LaunchFragmentAdapterSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory behind the HomeView key of the activity map. Like its siblings, it only forwards the
   * two parent graphs, with no bindings of its own, to the child it builds.
   */
  private static final class HomeViewSubcomponentFactory implements ReadyRemitActivityModule_ContributeHomeFragment.HomeViewSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private HomeViewSubcomponentFactory(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributeHomeFragment.HomeViewSubcomponent create(
        HomeView instance) {
      // The null check comes first so a missing view fails with NullPointerException here rather
      // than during member injection.
      Preconditions.checkNotNull(instance);
      // Returns a new HomeViewSubcomponentImpl bound to this activity's graph; each call is
      // independent of earlier ones.
      return new HomeViewSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for the TransferListFragmentAdapter key. The transfer-list view model it leads to is
   * the one created through TransferListViewModel_Factory.create() with no dependencies in the
   * root's view-model map.
   */
  private static final class TransferListFragmentAdapterSubcomponentFactory implements ReadyRemitActivityModule_ContributeTransferListFragment.TransferListFragmentAdapterSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private TransferListFragmentAdapterSubcomponentFactory(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributeTransferListFragment.TransferListFragmentAdapterSubcomponent create(
        TransferListFragmentAdapter instance) {
      Preconditions.checkNotNull(instance);
      // A fresh child per call; the adapter is checked for null and then handed to the child
      // constructor.
      return new TransferListFragmentAdapterSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for the SettingsFragmentAdapter key; the settings view model in the root map also
   * takes no dependencies, so this chain depends only on the view-model factory being available.
   */
  private static final class SettingsFragmentAdapterSubcomponentFactory implements ReadyRemitActivityModule_ContributeSettingsFragment.SettingsFragmentAdapterSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private SettingsFragmentAdapterSubcomponentFactory(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributeSettingsFragment.SettingsFragmentAdapterSubcomponent create(
        SettingsFragmentAdapter instance) {
      Preconditions.checkNotNull(instance);
      // Returns a new child each time; no state from earlier create() calls is kept.
      return new SettingsFragmentAdapterSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for the RecipientsFragmentAdapter key. The recipients view model it serves draws on
   * fetch-recipients, sender-details and accept-policies use cases plus the shared error mapper.
   */
  private static final class RecipientsFragmentAdapterSubcomponentFactory implements ReadyRemitActivityModule_ContributeRecipientsFragment.RecipientsFragmentAdapterSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private RecipientsFragmentAdapterSubcomponentFactory(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributeRecipientsFragment.RecipientsFragmentAdapterSubcomponent create(
        RecipientsFragmentAdapter instance) {
      Preconditions.checkNotNull(instance);
      // Builds the child after the null check; the child's only job is setting the adapter's
      // view-model factory.
      return new RecipientsFragmentAdapterSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for the TransferReviewFragmentAdapter key; the review view model in the root map
   * combines quote fetching, transfer-detail fetching and the shared Moshi instance.
   */
  private static final class TransferReviewFragmentAdapterSubcomponentFactory implements ReadyRemitActivityModule_ContributeTransferReviewFragment.TransferReviewFragmentAdapterSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private TransferReviewFragmentAdapterSubcomponentFactory(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributeTransferReviewFragment.TransferReviewFragmentAdapterSubcomponent create(
        TransferReviewFragmentAdapter instance) {
      Preconditions.checkNotNull(instance);
      // New child per request, tied to the same root and activity graphs as its siblings.
      return new TransferReviewFragmentAdapterSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for the TransferDetailsViewFragmentAdapter key, whose view model needs only the
   * transfer-details use case and the error mapper.
   */
  private static final class TransferDetailsViewFragmentAdapterSubcomponentFactory implements ReadyRemitActivityModule_ContributeTransferDetailFragment.TransferDetailsViewFragmentAdapterSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private TransferDetailsViewFragmentAdapterSubcomponentFactory(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributeTransferDetailFragment.TransferDetailsViewFragmentAdapterSubcomponent create(
        TransferDetailsViewFragmentAdapter instance) {
      Preconditions.checkNotNull(instance);
      // The adapter must be non-null; otherwise create returns a new child holding the two parent
      // graphs.
      return new TransferDetailsViewFragmentAdapterSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for the TransferStatusFragmentAdapter key; the status view model is the one that can
   * reach cancelTransferUseCaseProvider.
   */
  private static final class TransferStatusFragmentAdapterSubcomponentFactory implements ReadyRemitActivityModule_ContributeTransferStatusFragment.TransferStatusFragmentAdapterSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private TransferStatusFragmentAdapterSubcomponentFactory(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributeTransferStatusFragment.TransferStatusFragmentAdapterSubcomponent create(
        TransferStatusFragmentAdapter instance) {
      Preconditions.checkNotNull(instance);
      // Fresh child each call, with no caching between injections of the same adapter.
      return new TransferStatusFragmentAdapterSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for the AdditionalInformationFragmentAdapter key; its view model is built by a
   * no-dependency factory in the root map.
   */
  private static final class AdditionalInformationFragmentAdapterSubcomponentFactory implements ReadyRemitActivityModule_ContributeAdditionalInformationFragment.AdditionalInformationFragmentAdapterSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private AdditionalInformationFragmentAdapterSubcomponentFactory(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributeAdditionalInformationFragment.AdditionalInformationFragmentAdapterSubcomponent create(
        AdditionalInformationFragmentAdapter instance) {
      Preconditions.checkNotNull(instance);
      // Builds the child after the null check; the child sets only the view-model factory.
      return new AdditionalInformationFragmentAdapterSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for the RecipientProfileFragmentAdapter key; the matching recipient-profile view model
   * takes both delete use cases, for a recipient and for a recipient account.
   */
  private static final class RecipientProfileFragmentAdapterSubcomponentFactory implements ReadyRemitActivityModule_ContributeRecipientProfileFragment.RecipientProfileFragmentAdapterSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private RecipientProfileFragmentAdapterSubcomponentFactory(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributeRecipientProfileFragment.RecipientProfileFragmentAdapterSubcomponent create(
        RecipientProfileFragmentAdapter instance) {
      Preconditions.checkNotNull(instance);
      // New child each call, sharing the root's providers, so the delete use cases come from the
      // same recipient repository singleton.
      return new RecipientProfileFragmentAdapterSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for the PDFViewer key. The child it builds injects nothing, but the entry must exist:
   * an object whose class has no key makes the dispatching injector throw
   * IllegalArgumentException.
   */
  private static final class PDFViewerSubcomponentFactory implements ReadyRemitActivityModule_ContributePdfViewer.PDFViewerSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private PDFViewerSubcomponentFactory(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributePdfViewer.PDFViewerSubcomponent create(PDFViewer instance) {
      Preconditions.checkNotNull(instance);
      // Still checks for null and still creates a child, even though that child's inject leaves
      // the viewer untouched.
      return new PDFViewerSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for the DocViewer key; like the PDF viewer's, its child sets no members, yet the key
   * keeps dispatching from failing for this class.
   */
  private static final class DocViewerSubcomponentFactory implements ReadyRemitActivityModule_ContributeDocViewer.DocViewerSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private DocViewerSubcomponentFactory(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributeDocViewer.DocViewerSubcomponent create(
        DocViewer instance) {
      Preconditions.checkNotNull(instance);
      // Returns a new, stateless child after the null check.
      return new DocViewerSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for the TransferReceiptFragment key. Its child uses the BaseFragment injector rather
   * than the ComposeToFragmentAdapter one used by most screens.
   */
  private static final class TransferReceiptFragmentSubcomponentFactory implements ReadyRemitActivityModule_ContributeTransferReceiptFragment.TransferReceiptFragmentSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private TransferReceiptFragmentSubcomponentFactory(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributeTransferReceiptFragment.TransferReceiptFragmentSubcomponent create(
        TransferReceiptFragment instance) {
      Preconditions.checkNotNull(instance);
      // Fresh child per call, tied to the same parents as every other screen factory.
      return new TransferReceiptFragmentSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for the RecipientMissingFieldsFragmentAdapter key; the matching view model pairs the
   * update-recipient use case with the error mapper.
   */
  private static final class RecipientMissingFieldsFragmentAdapterSubcomponentFactory implements ReadyRemitActivityModule_ContributeRecipientMissingFieldsFragment.RecipientMissingFieldsFragmentAdapterSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private RecipientMissingFieldsFragmentAdapterSubcomponentFactory(
        SDKComponentImpl sDKComponentImpl, ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributeRecipientMissingFieldsFragment.RecipientMissingFieldsFragmentAdapterSubcomponent create(
        RecipientMissingFieldsFragmentAdapter instance) {
      Preconditions.checkNotNull(instance);
      // The null check guards the constructor call; each result is independent.
      return new RecipientMissingFieldsFragmentAdapterSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for the RecipientCardDetailsFragment key, a BaseFragment-style screen whose view model
   * uses the older TransferApi and HttpErrorHandler path instead of a use case.
   */
  private static final class RecipientCardDetailsFragmentSubcomponentFactory implements ReadyRemitActivityModule_ContributePOCiFrameFragment.RecipientCardDetailsFragmentSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private RecipientCardDetailsFragmentSubcomponentFactory(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributePOCiFrameFragment.RecipientCardDetailsFragmentSubcomponent create(
        RecipientCardDetailsFragment instance) {
      Preconditions.checkNotNull(instance);
      // Builds a new child that will set the fragment's view-model factory through
      // BaseFragment_MembersInjector.
      return new RecipientCardDetailsFragmentSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for the SenderCardFragmentAdapter key; its view model depends only on the sender-cards
   * use case.
   */
  private static final class SenderCardFragmentAdapterSubcomponentFactory implements ReadyRemitActivityModule_ContributeSenderCardsFragment.SenderCardFragmentAdapterSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private SenderCardFragmentAdapterSubcomponentFactory(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributeSenderCardsFragment.SenderCardFragmentAdapterSubcomponent create(
        SenderCardFragmentAdapter instance) {
      Preconditions.checkNotNull(instance);
      // New child per request, built after a null check.
      return new SenderCardFragmentAdapterSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for the StartTransferFragmentAdapter key; the start-transfer view model has the widest
   * dependency list of all the view models, six in total.
   */
  private static final class StartTransferFragmentAdapterSubcomponentFactory implements ReadyRemitActivityModule_ContributeStartTransferFragment.StartTransferFragmentAdapterSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private StartTransferFragmentAdapterSubcomponentFactory(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributeStartTransferFragment.StartTransferFragmentAdapterSubcomponent create(
        StartTransferFragmentAdapter instance) {
      Preconditions.checkNotNull(instance);
      // Returns a fresh child; the six view-model dependencies are resolved later, when the
      // view-model factory's providers are asked.
      return new StartTransferFragmentAdapterSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for the ChooseRecipientFragmentAdapter key. The root view-model map has no entry named
   * for this screen, so what its adapter can request is limited to the 20 classes listed there.
   */
  private static final class ChooseRecipientFragmentAdapterSubcomponentFactory implements ReadyRemitActivityModule_ContributeChooseRecipientFragment.ChooseRecipientFragmentAdapterSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private ChooseRecipientFragmentAdapterSubcomponentFactory(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributeChooseRecipientFragment.ChooseRecipientFragmentAdapterSubcomponent create(
        ChooseRecipientFragmentAdapter instance) {
      Preconditions.checkNotNull(instance);
      // New child after the null check; it sets the adapter's view-model factory like the other
      // compose adapters.
      return new ChooseRecipientFragmentAdapterSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for the PayAnywhereNoticeFragmentAdapter key; like the choose-recipient screen, it has
   * no view model of the same name in the root map.
   */
  private static final class PayAnywhereNoticeFragmentAdapterSubcomponentFactory implements ReadyRemitActivityModule_ContributePayAnywhereNoticeFragment.PayAnywhereNoticeFragmentAdapterSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private PayAnywhereNoticeFragmentAdapterSubcomponentFactory(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributePayAnywhereNoticeFragment.PayAnywhereNoticeFragmentAdapterSubcomponent create(
        PayAnywhereNoticeFragmentAdapter instance) {
      Preconditions.checkNotNull(instance);
      // Fresh child each call, holding only the two parent graph references.
      return new PayAnywhereNoticeFragmentAdapterSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for the ChooseLocationFragmentAdapter key; its view model combines transfer-field
   * fetching with dropdown options, both from the transfer repository.
   */
  private static final class ChooseLocationFragmentAdapterSubcomponentFactory implements ReadyRemitActivityModule_ContributeChooseLocationFragment.ChooseLocationFragmentAdapterSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private ChooseLocationFragmentAdapterSubcomponentFactory(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributeChooseLocationFragment.ChooseLocationFragmentAdapterSubcomponent create(
        ChooseLocationFragmentAdapter instance) {
      Preconditions.checkNotNull(instance);
      // Builds a new child after rejecting null.
      return new ChooseLocationFragmentAdapterSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for the EditDetailsFragmentAdapter key, registered under that class even though its
   * subcomponent interface is named for the transfer edit-details contribution.
   */
  private static final class EditDetailsFragmentAdapterSubcomponentFactory implements ReadyRemitActivityModule_ContributeTransferEditDetailsFragmentAdapter.EditDetailsFragmentAdapterSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private EditDetailsFragmentAdapterSubcomponentFactory(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributeTransferEditDetailsFragmentAdapter.EditDetailsFragmentAdapterSubcomponent create(
        EditDetailsFragmentAdapter instance) {
      Preconditions.checkNotNull(instance);
      // New child per call; the null check comes first.
      return new EditDetailsFragmentAdapterSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for the RecipientCreateFragmentAdapter key; its view model uses both the
   * create-recipient and update-recipient use cases.
   */
  private static final class RecipientCreateFragmentAdapterSubcomponentFactory implements ReadyRemitActivityModule_ContributeRecipientCreateFragment.RecipientCreateFragmentAdapterSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private RecipientCreateFragmentAdapterSubcomponentFactory(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributeRecipientCreateFragment.RecipientCreateFragmentAdapterSubcomponent create(
        RecipientCreateFragmentAdapter instance) {
      Preconditions.checkNotNull(instance);
      // Returns a fresh child tied to this activity's graph.
      return new RecipientCreateFragmentAdapterSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for the BankDetailsFragmentAdapter key; the bank-details view model uses five
   * dependencies, four of them built on the transfer repository.
   */
  private static final class BankDetailsFragmentAdapterSubcomponentFactory implements ReadyRemitActivityModule_ContributeBankDetailsFragment.BankDetailsFragmentAdapterSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private BankDetailsFragmentAdapterSubcomponentFactory(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributeBankDetailsFragment.BankDetailsFragmentAdapterSubcomponent create(
        BankDetailsFragmentAdapter instance) {
      Preconditions.checkNotNull(instance);
      // New child each call after the null check.
      return new BankDetailsFragmentAdapterSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Factory for the ChooseRecipientAccountFragmentAdapter key, the last of the 24 screen entries
   * in the activity map.
   */
  private static final class ChooseRecipientAccountFragmentAdapterSubcomponentFactory implements ReadyRemitActivityModule_ContributeChooseRecipientAccountFragment.ChooseRecipientAccountFragmentAdapterSubcomponent.Factory {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private ChooseRecipientAccountFragmentAdapterSubcomponentFactory(
        SDKComponentImpl sDKComponentImpl, ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;
    }

    @Override
    public ReadyRemitActivityModule_ContributeChooseRecipientAccountFragment.ChooseRecipientAccountFragmentAdapterSubcomponent create(
        ChooseRecipientAccountFragmentAdapter instance) {
      Preconditions.checkNotNull(instance);
      // Fresh child per request; like the others it caches nothing.
      return new ChooseRecipientAccountFragmentAdapterSubcomponentImpl(sDKComponentImpl, readyRemitActivitySubcomponentImpl, instance);
    }
  }

  /**
   * Per-injection child for LaunchFragmentAdapter. It keeps references to both parents, but
   * injection reads only the root, through daggerViewModelFactory().
   */
  private static final class LaunchFragmentAdapterSubcomponentImpl implements ReadyRemitActivityModule_ContributeLaunchFragment.LaunchFragmentAdapterSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    /**
     * Self-reference kept alongside the parent references; nothing else in this class reads it.
     */
    private final LaunchFragmentAdapterSubcomponentImpl launchFragmentAdapterSubcomponentImpl = this;

    private LaunchFragmentAdapterSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        LaunchFragmentAdapter instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    @Override
    public void inject(LaunchFragmentAdapter instance) {
      injectLaunchFragmentAdapter(instance);
    }

    private LaunchFragmentAdapter injectLaunchFragmentAdapter(LaunchFragmentAdapter instance) {
      // Sets the adapter's view-model factory through ComposeToFragmentAdapter_MembersInjector.
      // daggerViewModelFactory() builds a new 20-entry map and factory on each call, so each
      // adapter gets its own factory object, while the providers inside it are shared with the
      // root.
      ComposeToFragmentAdapter_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Child that injects HomeView through the compose adapter injector; HomeView is treated as a
   * ComposeToFragmentAdapter subtype here.
   */
  private static final class HomeViewSubcomponentImpl implements ReadyRemitActivityModule_ContributeHomeFragment.HomeViewSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private final HomeViewSubcomponentImpl homeViewSubcomponentImpl = this;

    private HomeViewSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        HomeView instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    @Override
    public void inject(HomeView instance) {
      injectHomeView(instance);
    }

    private HomeView injectHomeView(HomeView instance) {
      // Gives the home view a new view-model factory. HomeViewModel in that map is backed by the
      // accept-policies use case, the error mapper and the transfer-history use case.
      ComposeToFragmentAdapter_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Child for TransferListFragmentAdapter; it carries no bindings of its own.
   */
  private static final class TransferListFragmentAdapterSubcomponentImpl implements ReadyRemitActivityModule_ContributeTransferListFragment.TransferListFragmentAdapterSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private final TransferListFragmentAdapterSubcomponentImpl transferListFragmentAdapterSubcomponentImpl = this;

    private TransferListFragmentAdapterSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        TransferListFragmentAdapter instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    @Override
    public void inject(TransferListFragmentAdapter instance) {
      injectTransferListFragmentAdapter(instance);
    }

    private TransferListFragmentAdapter injectTransferListFragmentAdapter(
        TransferListFragmentAdapter instance) {
      // The factory set here resolves TransferListViewModel through a provider with no inputs, so
      // that view model needs nothing from the network graph.
      ComposeToFragmentAdapter_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Child for SettingsFragmentAdapter, built and used once per injection.
   */
  private static final class SettingsFragmentAdapterSubcomponentImpl implements ReadyRemitActivityModule_ContributeSettingsFragment.SettingsFragmentAdapterSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private final SettingsFragmentAdapterSubcomponentImpl settingsFragmentAdapterSubcomponentImpl = this;

    private SettingsFragmentAdapterSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        SettingsFragmentAdapter instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    @Override
    public void inject(SettingsFragmentAdapter instance) {
      injectSettingsFragmentAdapter(instance);
    }

    private SettingsFragmentAdapter injectSettingsFragmentAdapter(SettingsFragmentAdapter instance) {
      // Sets the view-model factory; SettingsViewModel also comes from a dependency-free provider
      // in the map.
      ComposeToFragmentAdapter_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Child for RecipientsFragmentAdapter.
   */
  private static final class RecipientsFragmentAdapterSubcomponentImpl implements ReadyRemitActivityModule_ContributeRecipientsFragment.RecipientsFragmentAdapterSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private final RecipientsFragmentAdapterSubcomponentImpl recipientsFragmentAdapterSubcomponentImpl = this;

    private RecipientsFragmentAdapterSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        RecipientsFragmentAdapter instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    @Override
    public void inject(RecipientsFragmentAdapter instance) {
      injectRecipientsFragmentAdapter(instance);
    }

    private RecipientsFragmentAdapter injectRecipientsFragmentAdapter(
        RecipientsFragmentAdapter instance) {
      // Sets a new view-model factory. When RecipientsViewModel is requested, its unscoped
      // provider builds a fresh view model around the shared singleton use cases.
      ComposeToFragmentAdapter_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Child for TransferReviewFragmentAdapter.
   */
  private static final class TransferReviewFragmentAdapterSubcomponentImpl implements ReadyRemitActivityModule_ContributeTransferReviewFragment.TransferReviewFragmentAdapterSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private final TransferReviewFragmentAdapterSubcomponentImpl transferReviewFragmentAdapterSubcomponentImpl = this;

    private TransferReviewFragmentAdapterSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        TransferReviewFragmentAdapter instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    @Override
    public void inject(TransferReviewFragmentAdapter instance) {
      injectTransferReviewFragmentAdapter(instance);
    }

    private TransferReviewFragmentAdapter injectTransferReviewFragmentAdapter(
        TransferReviewFragmentAdapter instance) {
      // The factory injected here lets the screen obtain TransferReviewViewModel, whose quote and
      // details use cases are singletons shared across all screens of this root.
      ComposeToFragmentAdapter_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Child for TransferDetailsViewFragmentAdapter.
   */
  private static final class TransferDetailsViewFragmentAdapterSubcomponentImpl implements ReadyRemitActivityModule_ContributeTransferDetailFragment.TransferDetailsViewFragmentAdapterSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private final TransferDetailsViewFragmentAdapterSubcomponentImpl transferDetailsViewFragmentAdapterSubcomponentImpl = this;

    private TransferDetailsViewFragmentAdapterSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        TransferDetailsViewFragmentAdapter instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    @Override
    public void inject(TransferDetailsViewFragmentAdapter instance) {
      injectTransferDetailsViewFragmentAdapter(instance);
    }

    private TransferDetailsViewFragmentAdapter injectTransferDetailsViewFragmentAdapter(
        TransferDetailsViewFragmentAdapter instance) {
      // Assigns the view-model factory; the details view model it yields is rebuilt on each
      // provider request, but its use case and error mapper are shared.
      ComposeToFragmentAdapter_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Child for TransferStatusFragmentAdapter.
   */
  private static final class TransferStatusFragmentAdapterSubcomponentImpl implements ReadyRemitActivityModule_ContributeTransferStatusFragment.TransferStatusFragmentAdapterSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private final TransferStatusFragmentAdapterSubcomponentImpl transferStatusFragmentAdapterSubcomponentImpl = this;

    private TransferStatusFragmentAdapterSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        TransferStatusFragmentAdapter instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    @Override
    public void inject(TransferStatusFragmentAdapter instance) {
      injectTransferStatusFragmentAdapter(instance);
    }

    private TransferStatusFragmentAdapter injectTransferStatusFragmentAdapter(
        TransferStatusFragmentAdapter instance) {
      // Sets the factory; the status view model's cancel use case is unscoped, so each view model
      // gets its own use case object over the shared transfer repository.
      ComposeToFragmentAdapter_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Child for AdditionalInformationFragmentAdapter.
   */
  private static final class AdditionalInformationFragmentAdapterSubcomponentImpl implements ReadyRemitActivityModule_ContributeAdditionalInformationFragment.AdditionalInformationFragmentAdapterSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private final AdditionalInformationFragmentAdapterSubcomponentImpl additionalInformationFragmentAdapterSubcomponentImpl = this;

    private AdditionalInformationFragmentAdapterSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        AdditionalInformationFragmentAdapter instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    @Override
    public void inject(AdditionalInformationFragmentAdapter instance) {
      injectAdditionalInformationFragmentAdapter(instance);
    }

    private AdditionalInformationFragmentAdapter injectAdditionalInformationFragmentAdapter(
        AdditionalInformationFragmentAdapter instance) {
      // Sets the view-model factory, whose AdditionalInformationViewModel entry comes from a
      // static create() with no dependencies.
      ComposeToFragmentAdapter_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Child for RecipientProfileFragmentAdapter.
   */
  private static final class RecipientProfileFragmentAdapterSubcomponentImpl implements ReadyRemitActivityModule_ContributeRecipientProfileFragment.RecipientProfileFragmentAdapterSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private final RecipientProfileFragmentAdapterSubcomponentImpl recipientProfileFragmentAdapterSubcomponentImpl = this;

    private RecipientProfileFragmentAdapterSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        RecipientProfileFragmentAdapter instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    @Override
    public void inject(RecipientProfileFragmentAdapter instance) {
      injectRecipientProfileFragmentAdapter(instance);
    }

    private RecipientProfileFragmentAdapter injectRecipientProfileFragmentAdapter(
        RecipientProfileFragmentAdapter instance) {
      // Assigns a new view-model factory; the profile view model's two delete use cases are
      // unscoped and rebuilt for each view model.
      ComposeToFragmentAdapter_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Child for PDFViewer, whose inject sets no members; it exists so the dispatching lookup for
   * PDFViewer succeeds.
   */
  private static final class PDFViewerSubcomponentImpl implements ReadyRemitActivityModule_ContributePdfViewer.PDFViewerSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private final PDFViewerSubcomponentImpl pDFViewerSubcomponentImpl = this;

    private PDFViewerSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        PDFViewer instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    /**
     * Deliberately empty body: the viewer gets no fields, and calling this only confirms the class
     * is known to the activity's injector.
     */
    @Override
    public void inject(PDFViewer instance) {
    }
  }

  /**
   * Child for DocViewer, which, like the PDF viewer, receives no members.
   */
  private static final class DocViewerSubcomponentImpl implements ReadyRemitActivityModule_ContributeDocViewer.DocViewerSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private final DocViewerSubcomponentImpl docViewerSubcomponentImpl = this;

    private DocViewerSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        DocViewer instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    /**
     * Empty body; no view-model factory or config is given to a DocViewer.
     */
    @Override
    public void inject(DocViewer instance) {
    }
  }

  /**
   * Child for TransferReceiptFragment, which uses the BaseFragment member injector rather than the
   * compose adapter one.
   */
  private static final class TransferReceiptFragmentSubcomponentImpl implements ReadyRemitActivityModule_ContributeTransferReceiptFragment.TransferReceiptFragmentSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private final TransferReceiptFragmentSubcomponentImpl transferReceiptFragmentSubcomponentImpl = this;

    private TransferReceiptFragmentSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        TransferReceiptFragment instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    @Override
    public void inject(TransferReceiptFragment instance) {
      injectTransferReceiptFragment(instance);
    }

    private TransferReceiptFragment injectTransferReceiptFragment(TransferReceiptFragment instance) {
      // Sets the fragment's view-model factory through BaseFragment_MembersInjector, again with a
      // newly built map and factory for this injection.
      BaseFragment_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Child for RecipientMissingFieldsFragmentAdapter.
   */
  private static final class RecipientMissingFieldsFragmentAdapterSubcomponentImpl implements ReadyRemitActivityModule_ContributeRecipientMissingFieldsFragment.RecipientMissingFieldsFragmentAdapterSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private final RecipientMissingFieldsFragmentAdapterSubcomponentImpl recipientMissingFieldsFragmentAdapterSubcomponentImpl = this;

    private RecipientMissingFieldsFragmentAdapterSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        RecipientMissingFieldsFragmentAdapter instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    @Override
    public void inject(RecipientMissingFieldsFragmentAdapter instance) {
      injectRecipientMissingFieldsFragmentAdapter(instance);
    }

    private RecipientMissingFieldsFragmentAdapter injectRecipientMissingFieldsFragmentAdapter(
        RecipientMissingFieldsFragmentAdapter instance) {
      // Sets the factory; RecipientMissingFieldsViewModel in it is built from the update-recipient
      // use case and the error mapper.
      ComposeToFragmentAdapter_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Child for RecipientCardDetailsFragment, the second screen injected through
   * BaseFragment_MembersInjector.
   */
  private static final class RecipientCardDetailsFragmentSubcomponentImpl implements ReadyRemitActivityModule_ContributePOCiFrameFragment.RecipientCardDetailsFragmentSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private final RecipientCardDetailsFragmentSubcomponentImpl recipientCardDetailsFragmentSubcomponentImpl = this;

    private RecipientCardDetailsFragmentSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        RecipientCardDetailsFragment instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    @Override
    public void inject(RecipientCardDetailsFragment instance) {
      injectRecipientCardDetailsFragment(instance);
    }

    private RecipientCardDetailsFragment injectRecipientCardDetailsFragment(
        RecipientCardDetailsFragment instance) {
      // Gives the fragment a view-model factory whose RecipientCardDetailsViewModel entry takes
      // the Application, the HttpErrorHandler singleton and an unscoped TransferApi.
      BaseFragment_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Child for SenderCardFragmentAdapter.
   */
  private static final class SenderCardFragmentAdapterSubcomponentImpl implements ReadyRemitActivityModule_ContributeSenderCardsFragment.SenderCardFragmentAdapterSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private final SenderCardFragmentAdapterSubcomponentImpl senderCardFragmentAdapterSubcomponentImpl = this;

    private SenderCardFragmentAdapterSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        SenderCardFragmentAdapter instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    @Override
    public void inject(SenderCardFragmentAdapter instance) {
      injectSenderCardFragmentAdapter(instance);
    }

    private SenderCardFragmentAdapter injectSenderCardFragmentAdapter(
        SenderCardFragmentAdapter instance) {
      // Sets the view-model factory; SenderCardViewModel in it needs only the singleton
      // sender-cards use case.
      ComposeToFragmentAdapter_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Child for StartTransferFragmentAdapter.
   */
  private static final class StartTransferFragmentAdapterSubcomponentImpl implements ReadyRemitActivityModule_ContributeStartTransferFragment.StartTransferFragmentAdapterSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private final StartTransferFragmentAdapterSubcomponentImpl startTransferFragmentAdapterSubcomponentImpl = this;

    private StartTransferFragmentAdapterSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        StartTransferFragmentAdapter instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    @Override
    public void inject(StartTransferFragmentAdapter instance) {
      injectStartTransferFragmentAdapter(instance);
    }

    private StartTransferFragmentAdapter injectStartTransferFragmentAdapter(
        StartTransferFragmentAdapter instance) {
      // Assigns the factory whose StartTransferViewModel entry pulls six singleton-scoped
      // dependencies, including the dedicated start-transfer error mapper.
      ComposeToFragmentAdapter_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Child for ChooseRecipientFragmentAdapter.
   */
  private static final class ChooseRecipientFragmentAdapterSubcomponentImpl implements ReadyRemitActivityModule_ContributeChooseRecipientFragment.ChooseRecipientFragmentAdapterSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private final ChooseRecipientFragmentAdapterSubcomponentImpl chooseRecipientFragmentAdapterSubcomponentImpl = this;

    private ChooseRecipientFragmentAdapterSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        ChooseRecipientFragmentAdapter instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    @Override
    public void inject(ChooseRecipientFragmentAdapter instance) {
      injectChooseRecipientFragmentAdapter(instance);
    }

    private ChooseRecipientFragmentAdapter injectChooseRecipientFragmentAdapter(
        ChooseRecipientFragmentAdapter instance) {
      // Sets the view-model factory; which view model the screen asks for is decided by the
      // screen, and any class outside the 20 keys has no provider.
      ComposeToFragmentAdapter_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Child for PayAnywhereNoticeFragmentAdapter.
   */
  private static final class PayAnywhereNoticeFragmentAdapterSubcomponentImpl implements ReadyRemitActivityModule_ContributePayAnywhereNoticeFragment.PayAnywhereNoticeFragmentAdapterSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private final PayAnywhereNoticeFragmentAdapterSubcomponentImpl payAnywhereNoticeFragmentAdapterSubcomponentImpl = this;

    private PayAnywhereNoticeFragmentAdapterSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        PayAnywhereNoticeFragmentAdapter instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    @Override
    public void inject(PayAnywhereNoticeFragmentAdapter instance) {
      injectPayAnywhereNoticeFragmentAdapter(instance);
    }

    private PayAnywhereNoticeFragmentAdapter injectPayAnywhereNoticeFragmentAdapter(
        PayAnywhereNoticeFragmentAdapter instance) {
      // Sets the same kind of newly built view-model factory as the other compose adapters.
      ComposeToFragmentAdapter_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Child for ChooseLocationFragmentAdapter.
   */
  private static final class ChooseLocationFragmentAdapterSubcomponentImpl implements ReadyRemitActivityModule_ContributeChooseLocationFragment.ChooseLocationFragmentAdapterSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private final ChooseLocationFragmentAdapterSubcomponentImpl chooseLocationFragmentAdapterSubcomponentImpl = this;

    private ChooseLocationFragmentAdapterSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        ChooseLocationFragmentAdapter instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    @Override
    public void inject(ChooseLocationFragmentAdapter instance) {
      injectChooseLocationFragmentAdapter(instance);
    }

    private ChooseLocationFragmentAdapter injectChooseLocationFragmentAdapter(
        ChooseLocationFragmentAdapter instance) {
      // Sets the factory; ChooseLocationViewModel pairs the singleton transfer-fields use case
      // with an unscoped dropdown-options use case.
      ComposeToFragmentAdapter_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Child for EditDetailsFragmentAdapter.
   */
  private static final class EditDetailsFragmentAdapterSubcomponentImpl implements ReadyRemitActivityModule_ContributeTransferEditDetailsFragmentAdapter.EditDetailsFragmentAdapterSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private final EditDetailsFragmentAdapterSubcomponentImpl editDetailsFragmentAdapterSubcomponentImpl = this;

    private EditDetailsFragmentAdapterSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        EditDetailsFragmentAdapter instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    @Override
    public void inject(EditDetailsFragmentAdapter instance) {
      injectEditDetailsFragmentAdapter(instance);
    }

    private EditDetailsFragmentAdapter injectEditDetailsFragmentAdapter(
        EditDetailsFragmentAdapter instance) {
      // Assigns a newly built view-model factory through the compose adapter injector.
      ComposeToFragmentAdapter_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Child for RecipientCreateFragmentAdapter.
   */
  private static final class RecipientCreateFragmentAdapterSubcomponentImpl implements ReadyRemitActivityModule_ContributeRecipientCreateFragment.RecipientCreateFragmentAdapterSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private final RecipientCreateFragmentAdapterSubcomponentImpl recipientCreateFragmentAdapterSubcomponentImpl = this;

    private RecipientCreateFragmentAdapterSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        RecipientCreateFragmentAdapter instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    @Override
    public void inject(RecipientCreateFragmentAdapter instance) {
      injectRecipientCreateFragmentAdapter(instance);
    }

    private RecipientCreateFragmentAdapter injectRecipientCreateFragmentAdapter(
        RecipientCreateFragmentAdapter instance) {
      // Sets the factory whose RecipientCreateViewModel entry is built from unscoped create and
      // update use cases plus the shared error mapper.
      ComposeToFragmentAdapter_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Child for BankDetailsFragmentAdapter.
   */
  private static final class BankDetailsFragmentAdapterSubcomponentImpl implements ReadyRemitActivityModule_ContributeBankDetailsFragment.BankDetailsFragmentAdapterSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private final BankDetailsFragmentAdapterSubcomponentImpl bankDetailsFragmentAdapterSubcomponentImpl = this;

    private BankDetailsFragmentAdapterSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        BankDetailsFragmentAdapter instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    @Override
    public void inject(BankDetailsFragmentAdapter instance) {
      injectBankDetailsFragmentAdapter(instance);
    }

    private BankDetailsFragmentAdapter injectBankDetailsFragmentAdapter(
        BankDetailsFragmentAdapter instance) {
      // Sets the view-model factory; BankDetailsViewModel draws account-field, dropdown,
      // create-account and update-account use cases, all over the transfer repository singleton.
      ComposeToFragmentAdapter_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Child for ChooseRecipientAccountFragmentAdapter, the last screen-level child.
   */
  private static final class ChooseRecipientAccountFragmentAdapterSubcomponentImpl implements ReadyRemitActivityModule_ContributeChooseRecipientAccountFragment.ChooseRecipientAccountFragmentAdapterSubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl;

    private final ChooseRecipientAccountFragmentAdapterSubcomponentImpl chooseRecipientAccountFragmentAdapterSubcomponentImpl = this;

    private ChooseRecipientAccountFragmentAdapterSubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl,
        ChooseRecipientAccountFragmentAdapter instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;
      this.readyRemitActivitySubcomponentImpl = readyRemitActivitySubcomponentImpl;


    }

    @Override
    public void inject(ChooseRecipientAccountFragmentAdapter instance) {
      injectChooseRecipientAccountFragmentAdapter(instance);
    }

    private ChooseRecipientAccountFragmentAdapter injectChooseRecipientAccountFragmentAdapter(
        ChooseRecipientAccountFragmentAdapter instance) {
      // Sets the factory; ChooseRecipientAccountViewModel there is built from the unscoped
      // delete-recipient use case.
      ComposeToFragmentAdapter_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      return instance;
    }
  }

  /**
   * Activity-level graph: it owns one provider per screen factory and gives the activity a
   * dispatching injector over them. Screens are injected through this graph, so each one's
   * children reference this activity graph and the root.
   */
  private static final class ReadyRemitActivitySubcomponentImpl implements ActivityModule_ContributeInitialActivityInjector.ReadyRemitActivitySubcomponent {
    private final SDKComponentImpl sDKComponentImpl;

    /**
     * Self-reference captured by the anonymous providers in initialize, so each screen factory is
     * handed this activity graph as its parent.
     */
    private final ReadyRemitActivitySubcomponentImpl readyRemitActivitySubcomponentImpl = this;

    /**
     * Assigned in initialize; like the other 23 screen provider fields, it is null until then and
     * must be set before the dispatching map is built.
     */
    private Provider<ReadyRemitActivityModule_ContributeLaunchFragment.LaunchFragmentAdapterSubcomponent.Factory> launchFragmentAdapterSubcomponentFactoryProvider;

    private Provider<ReadyRemitActivityModule_ContributeHomeFragment.HomeViewSubcomponent.Factory> homeViewSubcomponentFactoryProvider;

    private Provider<ReadyRemitActivityModule_ContributeTransferListFragment.TransferListFragmentAdapterSubcomponent.Factory> transferListFragmentAdapterSubcomponentFactoryProvider;

    private Provider<ReadyRemitActivityModule_ContributeSettingsFragment.SettingsFragmentAdapterSubcomponent.Factory> settingsFragmentAdapterSubcomponentFactoryProvider;

    private Provider<ReadyRemitActivityModule_ContributeRecipientsFragment.RecipientsFragmentAdapterSubcomponent.Factory> recipientsFragmentAdapterSubcomponentFactoryProvider;

    private Provider<ReadyRemitActivityModule_ContributeTransferReviewFragment.TransferReviewFragmentAdapterSubcomponent.Factory> transferReviewFragmentAdapterSubcomponentFactoryProvider;

    private Provider<ReadyRemitActivityModule_ContributeTransferDetailFragment.TransferDetailsViewFragmentAdapterSubcomponent.Factory> transferDetailsViewFragmentAdapterSubcomponentFactoryProvider;

    private Provider<ReadyRemitActivityModule_ContributeTransferStatusFragment.TransferStatusFragmentAdapterSubcomponent.Factory> transferStatusFragmentAdapterSubcomponentFactoryProvider;

    private Provider<ReadyRemitActivityModule_ContributeAdditionalInformationFragment.AdditionalInformationFragmentAdapterSubcomponent.Factory> additionalInformationFragmentAdapterSubcomponentFactoryProvider;

    private Provider<ReadyRemitActivityModule_ContributeRecipientProfileFragment.RecipientProfileFragmentAdapterSubcomponent.Factory> recipientProfileFragmentAdapterSubcomponentFactoryProvider;

    private Provider<ReadyRemitActivityModule_ContributePdfViewer.PDFViewerSubcomponent.Factory> pDFViewerSubcomponentFactoryProvider;

    private Provider<ReadyRemitActivityModule_ContributeDocViewer.DocViewerSubcomponent.Factory> docViewerSubcomponentFactoryProvider;

    private Provider<ReadyRemitActivityModule_ContributeTransferReceiptFragment.TransferReceiptFragmentSubcomponent.Factory> transferReceiptFragmentSubcomponentFactoryProvider;

    private Provider<ReadyRemitActivityModule_ContributeRecipientMissingFieldsFragment.RecipientMissingFieldsFragmentAdapterSubcomponent.Factory> recipientMissingFieldsFragmentAdapterSubcomponentFactoryProvider;

    private Provider<ReadyRemitActivityModule_ContributePOCiFrameFragment.RecipientCardDetailsFragmentSubcomponent.Factory> recipientCardDetailsFragmentSubcomponentFactoryProvider;

    private Provider<ReadyRemitActivityModule_ContributeSenderCardsFragment.SenderCardFragmentAdapterSubcomponent.Factory> senderCardFragmentAdapterSubcomponentFactoryProvider;

    private Provider<ReadyRemitActivityModule_ContributeStartTransferFragment.StartTransferFragmentAdapterSubcomponent.Factory> startTransferFragmentAdapterSubcomponentFactoryProvider;

    private Provider<ReadyRemitActivityModule_ContributeChooseRecipientFragment.ChooseRecipientFragmentAdapterSubcomponent.Factory> chooseRecipientFragmentAdapterSubcomponentFactoryProvider;

    private Provider<ReadyRemitActivityModule_ContributePayAnywhereNoticeFragment.PayAnywhereNoticeFragmentAdapterSubcomponent.Factory> payAnywhereNoticeFragmentAdapterSubcomponentFactoryProvider;

    private Provider<ReadyRemitActivityModule_ContributeChooseLocationFragment.ChooseLocationFragmentAdapterSubcomponent.Factory> chooseLocationFragmentAdapterSubcomponentFactoryProvider;

    private Provider<ReadyRemitActivityModule_ContributeTransferEditDetailsFragmentAdapter.EditDetailsFragmentAdapterSubcomponent.Factory> editDetailsFragmentAdapterSubcomponentFactoryProvider;

    private Provider<ReadyRemitActivityModule_ContributeRecipientCreateFragment.RecipientCreateFragmentAdapterSubcomponent.Factory> recipientCreateFragmentAdapterSubcomponentFactoryProvider;

    private Provider<ReadyRemitActivityModule_ContributeBankDetailsFragment.BankDetailsFragmentAdapterSubcomponent.Factory> bankDetailsFragmentAdapterSubcomponentFactoryProvider;

    private Provider<ReadyRemitActivityModule_ContributeChooseRecipientAccountFragment.ChooseRecipientAccountFragmentAdapterSubcomponent.Factory> chooseRecipientAccountFragmentAdapterSubcomponentFactoryProvider;

    /**
     * The activity passed in goes to initialize, which only assigns the screen factory providers.
     */
    private ReadyRemitActivitySubcomponentImpl(SDKComponentImpl sDKComponentImpl,
        ReadyRemitActivity instanceParam) {
      this.sDKComponentImpl = sDKComponentImpl;

      // initialize must finish inside the constructor: the map-building method reads all 24
      // provider fields, and before initialize runs they are null.
      initialize(instanceParam);

    }

    /**
     * Builds the 25-entry class-to-factory map, sized exactly by newMapBuilder(25). The
     * ReadyRemitActivity key reuses the root's provider; the 24 screen keys use this graph's
     * providers. The raw javax.inject.Provider casts let providers of specific factory types sit
     * in a map typed for AndroidInjector.Factory<?>.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
      return MapBuilder.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>newMapBuilder(25).put(ReadyRemitActivity.class, (javax.inject.Provider) sDKComponentImpl.readyRemitActivitySubcomponentFactoryProvider).put(LaunchFragmentAdapter.class, (javax.inject.Provider) launchFragmentAdapterSubcomponentFactoryProvider).put(HomeView.class, (javax.inject.Provider) homeViewSubcomponentFactoryProvider).put(TransferListFragmentAdapter.class, (javax.inject.Provider) transferListFragmentAdapterSubcomponentFactoryProvider).put(SettingsFragmentAdapter.class, (javax.inject.Provider) settingsFragmentAdapterSubcomponentFactoryProvider).put(RecipientsFragmentAdapter.class, (javax.inject.Provider) recipientsFragmentAdapterSubcomponentFactoryProvider).put(TransferReviewFragmentAdapter.class, (javax.inject.Provider) transferReviewFragmentAdapterSubcomponentFactoryProvider).put(TransferDetailsViewFragmentAdapter.class, (javax.inject.Provider) transferDetailsViewFragmentAdapterSubcomponentFactoryProvider).put(TransferStatusFragmentAdapter.class, (javax.inject.Provider) transferStatusFragmentAdapterSubcomponentFactoryProvider).put(AdditionalInformationFragmentAdapter.class, (javax.inject.Provider) additionalInformationFragmentAdapterSubcomponentFactoryProvider).put(RecipientProfileFragmentAdapter.class, (javax.inject.Provider) recipientProfileFragmentAdapterSubcomponentFactoryProvider).put(PDFViewer.class, (javax.inject.Provider) pDFViewerSubcomponentFactoryProvider).put(DocViewer.class, (javax.inject.Provider) docViewerSubcomponentFactoryProvider).put(TransferReceiptFragment.class, (javax.inject.Provider) transferReceiptFragmentSubcomponentFactoryProvider).put(RecipientMissingFieldsFragmentAdapter.class, (javax.inject.Provider) recipientMissingFieldsFragmentAdapterSubcomponentFactoryProvider).put(RecipientCardDetailsFragment.class, (javax.inject.Provider) recipientCardDetailsFragmentSubcomponentFactoryProvider).put(SenderCardFragmentAdapter.class, (javax.inject.Provider) senderCardFragmentAdapterSubcomponentFactoryProvider).put(StartTransferFragmentAdapter.class, (javax.inject.Provider) startTransferFragmentAdapterSubcomponentFactoryProvider).put(ChooseRecipientFragmentAdapter.class, (javax.inject.Provider) chooseRecipientFragmentAdapterSubcomponentFactoryProvider).put(PayAnywhereNoticeFragmentAdapter.class, (javax.inject.Provider) payAnywhereNoticeFragmentAdapterSubcomponentFactoryProvider).put(ChooseLocationFragmentAdapter.class, (javax.inject.Provider) chooseLocationFragmentAdapterSubcomponentFactoryProvider).put(EditDetailsFragmentAdapter.class, (javax.inject.Provider) editDetailsFragmentAdapterSubcomponentFactoryProvider).put(RecipientCreateFragmentAdapter.class, (javax.inject.Provider) recipientCreateFragmentAdapterSubcomponentFactoryProvider).put(BankDetailsFragmentAdapter.class, (javax.inject.Provider) bankDetailsFragmentAdapterSubcomponentFactoryProvider).put(ChooseRecipientAccountFragmentAdapter.class, (javax.inject.Provider) chooseRecipientAccountFragmentAdapterSubcomponentFactoryProvider).build();
    }

    /**
     * Wraps the class map and an empty string-keyed map into a new DispatchingAndroidInjector on
     * each call; an object whose class has no key makes that injector's inject throw
     * IllegalArgumentException.
     */
    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Assigns the 24 screen factory providers. Each is an anonymous class whose get() builds a new
     * factory on every call instead of storing one, so asking twice gives two factories with the
     * same two parents.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ReadyRemitActivity instanceParam) {
      // The anonymous classes read sDKComponentImpl and readyRemitActivitySubcomponentImpl only
      // when get() runs, after construction has finished, so the factories always see the fully
      // assigned graph.
      this.launchFragmentAdapterSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributeLaunchFragment.LaunchFragmentAdapterSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributeLaunchFragment.LaunchFragmentAdapterSubcomponent.Factory get(
            ) {
          return new LaunchFragmentAdapterSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
      this.homeViewSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributeHomeFragment.HomeViewSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributeHomeFragment.HomeViewSubcomponent.Factory get(
            ) {
          return new HomeViewSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
      this.transferListFragmentAdapterSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributeTransferListFragment.TransferListFragmentAdapterSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributeTransferListFragment.TransferListFragmentAdapterSubcomponent.Factory get(
            ) {
          return new TransferListFragmentAdapterSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
      this.settingsFragmentAdapterSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributeSettingsFragment.SettingsFragmentAdapterSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributeSettingsFragment.SettingsFragmentAdapterSubcomponent.Factory get(
            ) {
          return new SettingsFragmentAdapterSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
      this.recipientsFragmentAdapterSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributeRecipientsFragment.RecipientsFragmentAdapterSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributeRecipientsFragment.RecipientsFragmentAdapterSubcomponent.Factory get(
            ) {
          return new RecipientsFragmentAdapterSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
      this.transferReviewFragmentAdapterSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributeTransferReviewFragment.TransferReviewFragmentAdapterSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributeTransferReviewFragment.TransferReviewFragmentAdapterSubcomponent.Factory get(
            ) {
          return new TransferReviewFragmentAdapterSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
      this.transferDetailsViewFragmentAdapterSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributeTransferDetailFragment.TransferDetailsViewFragmentAdapterSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributeTransferDetailFragment.TransferDetailsViewFragmentAdapterSubcomponent.Factory get(
            ) {
          return new TransferDetailsViewFragmentAdapterSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
      this.transferStatusFragmentAdapterSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributeTransferStatusFragment.TransferStatusFragmentAdapterSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributeTransferStatusFragment.TransferStatusFragmentAdapterSubcomponent.Factory get(
            ) {
          return new TransferStatusFragmentAdapterSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
      this.additionalInformationFragmentAdapterSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributeAdditionalInformationFragment.AdditionalInformationFragmentAdapterSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributeAdditionalInformationFragment.AdditionalInformationFragmentAdapterSubcomponent.Factory get(
            ) {
          return new AdditionalInformationFragmentAdapterSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
      this.recipientProfileFragmentAdapterSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributeRecipientProfileFragment.RecipientProfileFragmentAdapterSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributeRecipientProfileFragment.RecipientProfileFragmentAdapterSubcomponent.Factory get(
            ) {
          return new RecipientProfileFragmentAdapterSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
      // The PDF and doc viewer providers follow the same pattern even though their children inject
      // nothing; the keys still need a factory behind them.
      this.pDFViewerSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributePdfViewer.PDFViewerSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributePdfViewer.PDFViewerSubcomponent.Factory get(
            ) {
          return new PDFViewerSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
      this.docViewerSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributeDocViewer.DocViewerSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributeDocViewer.DocViewerSubcomponent.Factory get(
            ) {
          return new DocViewerSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
      this.transferReceiptFragmentSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributeTransferReceiptFragment.TransferReceiptFragmentSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributeTransferReceiptFragment.TransferReceiptFragmentSubcomponent.Factory get(
            ) {
          return new TransferReceiptFragmentSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
      this.recipientMissingFieldsFragmentAdapterSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributeRecipientMissingFieldsFragment.RecipientMissingFieldsFragmentAdapterSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributeRecipientMissingFieldsFragment.RecipientMissingFieldsFragmentAdapterSubcomponent.Factory get(
            ) {
          return new RecipientMissingFieldsFragmentAdapterSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
      this.recipientCardDetailsFragmentSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributePOCiFrameFragment.RecipientCardDetailsFragmentSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributePOCiFrameFragment.RecipientCardDetailsFragmentSubcomponent.Factory get(
            ) {
          return new RecipientCardDetailsFragmentSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
      this.senderCardFragmentAdapterSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributeSenderCardsFragment.SenderCardFragmentAdapterSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributeSenderCardsFragment.SenderCardFragmentAdapterSubcomponent.Factory get(
            ) {
          return new SenderCardFragmentAdapterSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
      this.startTransferFragmentAdapterSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributeStartTransferFragment.StartTransferFragmentAdapterSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributeStartTransferFragment.StartTransferFragmentAdapterSubcomponent.Factory get(
            ) {
          return new StartTransferFragmentAdapterSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
      this.chooseRecipientFragmentAdapterSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributeChooseRecipientFragment.ChooseRecipientFragmentAdapterSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributeChooseRecipientFragment.ChooseRecipientFragmentAdapterSubcomponent.Factory get(
            ) {
          return new ChooseRecipientFragmentAdapterSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
      this.payAnywhereNoticeFragmentAdapterSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributePayAnywhereNoticeFragment.PayAnywhereNoticeFragmentAdapterSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributePayAnywhereNoticeFragment.PayAnywhereNoticeFragmentAdapterSubcomponent.Factory get(
            ) {
          return new PayAnywhereNoticeFragmentAdapterSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
      this.chooseLocationFragmentAdapterSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributeChooseLocationFragment.ChooseLocationFragmentAdapterSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributeChooseLocationFragment.ChooseLocationFragmentAdapterSubcomponent.Factory get(
            ) {
          return new ChooseLocationFragmentAdapterSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
      this.editDetailsFragmentAdapterSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributeTransferEditDetailsFragmentAdapter.EditDetailsFragmentAdapterSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributeTransferEditDetailsFragmentAdapter.EditDetailsFragmentAdapterSubcomponent.Factory get(
            ) {
          return new EditDetailsFragmentAdapterSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
      this.recipientCreateFragmentAdapterSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributeRecipientCreateFragment.RecipientCreateFragmentAdapterSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributeRecipientCreateFragment.RecipientCreateFragmentAdapterSubcomponent.Factory get(
            ) {
          return new RecipientCreateFragmentAdapterSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
      this.bankDetailsFragmentAdapterSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributeBankDetailsFragment.BankDetailsFragmentAdapterSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributeBankDetailsFragment.BankDetailsFragmentAdapterSubcomponent.Factory get(
            ) {
          return new BankDetailsFragmentAdapterSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
      // Last provider assigned; the map built later lists the providers in a different order from
      // this method, and only the key-to-provider pairing matters for the lookup.
      this.chooseRecipientAccountFragmentAdapterSubcomponentFactoryProvider = new Provider<ReadyRemitActivityModule_ContributeChooseRecipientAccountFragment.ChooseRecipientAccountFragmentAdapterSubcomponent.Factory>() {
        @Override
        public ReadyRemitActivityModule_ContributeChooseRecipientAccountFragment.ChooseRecipientAccountFragmentAdapterSubcomponent.Factory get(
            ) {
          return new ChooseRecipientAccountFragmentAdapterSubcomponentFactory(sDKComponentImpl, readyRemitActivitySubcomponentImpl);
        }
      };
    }

    @Override
    public void inject(ReadyRemitActivity instance) {
      injectReadyRemitActivity(instance);
    }

    /**
     * Sets three members in order: the view-model factory and the config through
     * BaseActivity_MembersInjector, then the fragment injector. The config is the same object
     * bound in the builder; the fragment injector is newly built for each activity injection.
     */
    private ReadyRemitActivity injectReadyRemitActivity(ReadyRemitActivity instance) {
      BaseActivity_MembersInjector.injectDaggerViewModelFactory(instance, sDKComponentImpl.daggerViewModelFactory());
      BaseActivity_MembersInjector.injectConfig(instance, sDKComponentImpl.bindConfig);
      ReadyRemitActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }

  /**
   * Root graph, one per build(). It holds every network, repository, use case and view-model
   * provider, and exposes them to children only through daggerViewModelFactory(), the bound config
   * and the activity factory provider.
   */
  private static final class SDKComponentImpl implements SDKComponent {
    /**
     * The bound config is stored as-is, not behind a provider, because the activity graph reads it
     * directly.
     */
    private final ReadyRemit.Config bindConfig;

    /**
     * Self-reference captured by the activity factory provider, so each activity factory points at
     * this root.
     */
    private final SDKComponentImpl sDKComponentImpl = this;

    /**
     * Provider that makes a new activity factory on each get(); it is the only entry in the root's
     * dispatching map and also the activity key in the activity-level map.
     */
    private Provider<ActivityModule_ContributeInitialActivityInjector.ReadyRemitActivitySubcomponent.Factory> readyRemitActivitySubcomponentFactoryProvider;

    private Provider<Application> bindApplicationProvider;

    /**
     * Assigned before every provider that takes Moshi; once wrapped in DoubleCheck, every consumer
     * within this root receives the same instance.
     */
    private Provider<Moshi> providesMoshiProvider;

    private Provider<HttpErrorHandler> httpErrorHandlerProvider;

    private Provider<ReadyRemitViewModel> readyRemitViewModelProvider;

    private Provider<Environment> bindEnvironmentProvider;

    private Provider<AuthInterceptor> provideAuthInterceptorProvider;

    private Provider<RequestInterceptor> provideRequestInterceptorProvider;

    private Provider<HttpLoggingInterceptor> provideHttpInterceptorProvider;

    /**
     * The single HTTP client for this root, built once from the auth, request and logging
     * interceptors.
     */
    private Provider<OkHttpClient> provideOkHttpClientProvider;

    private Provider<API> provideAPIProvider;

    /**
     * Shared by every repository factory, so all repositories built in this root run their work on
     * the same dispatcher object.
     */
    private Provider<CoroutineDispatcher> provideIoDispatcherProvider;

    private Provider<IRecipientRepository> provideRecipientRepositoryProvider;

    private Provider<FetchRecipientsUseCase> provideFetchRecipientsUseCaseProvider;

    private Provider<Retrofit> provideRetrofitProvider;

    private Provider<TransferApi> provideTransferApiProvider;

    private Provider<SenderRepository> provideSenderRepositoryProvider;

    private Provider<FetchSenderDetailsUseCase> fetchSenderDetailsUseCaseProvider;

    private Provider<GetIfUserHasAcceptedPolicies> provideGetIfUserAcceptedPoliciesUseCaseProvider;

    private Provider<IStartTransferRepository> provideStartTransferRepositoryProvider;

    private Provider<FetchCorridorsUseCase> fetchCorridorsUseCaseProvider;

    private Provider<FetchCountriesUseCase> provideFetchCountriesUseCaseProvider;

    /**
     * Error mapper built from Retrofit and shared by most view models; the start-transfer screen
     * uses its own mapper instead.
     */
    private Provider<ReadyRemitErrorMapper> provideErrorMapperProvider;

    private Provider<LaunchViewModel> launchViewModelProvider;

    private Provider<AcceptAllPoliciesUseCase> provideAcceptAllPoliciesUseCaseProvider;

    private Provider<RecipientsViewModel> recipientsViewModelProvider;

    private Provider<ITransferRepository> provideTransferRepositoryProvider;

    private Provider<FetchTransferDetailsUseCase> provideFetchTransferDetailsUseCaseProvider;

    private Provider<TransferDetailsViewModel> transferDetailsViewModelProvider;

    private Provider<FetchQuoteUseCase> provideFetchQuoteUseCaseProvider;

    private Provider<TransferReviewViewModel> transferReviewViewModelProvider;

    private Provider<FetchTransferFieldsUseCase> provideFetchTransferFieldsUseCaseProvider;

    private Provider<FetchDropdownOptionsUseCase> fetchDropdownOptionsUseCaseProvider;

    private Provider<ChooseLocationViewModel> chooseLocationViewModelProvider;

    private Provider<CancelTransferUseCase> cancelTransferUseCaseProvider;

    private Provider<TransferStatusViewModel> transferStatusViewModelProvider;

    private Provider<DeleteRecipientUseCase> deleteRecipientUseCaseProvider;

    private Provider<DeleteRecipientAccountUseCase> deleteRecipientAccountUseCaseProvider;

    private Provider<RecipientsProfileViewModel> recipientsProfileViewModelProvider;

    private Provider<UpdateRecipientUseCase> updateRecipientUseCaseProvider;

    private Provider<RecipientMissingFieldsViewModel> recipientMissingFieldsViewModelProvider;

    private Provider<RecipientCardDetailsViewModel> recipientCardDetailsViewModelProvider;

    private Provider<ISenderCardRepository> provideSenderCardRepositoryProvider;

    private Provider<FetchSenderCardsUseCase> provideFetchSenderCardsUseCaseProvider;

    private Provider<SenderCardViewModel> senderCardViewModelProvider;

    private Provider<FetchQuotesUseCase> provideFetchQuotesUseCaseProvider;

    private Provider<FetchRecipientFieldsUseCase> providesFetchRecipientFieldsUseCaseProvider;

    private Provider<StartTransferErrorMapper> provideStartTransferErrorMapperProvider;

    private Provider<StartTransferViewModel> startTransferViewModelProvider;

    private Provider<FetchTransferHistoryUseCase> fetchTransferHistoryUseCaseProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<CreateRecipientUseCase> createRecipientUseCaseProvider;

    private Provider<RecipientCreateViewModel> recipientCreateViewModelProvider;

    private Provider<GetRecipientAccountFieldsUseCase> getRecipientAccountFieldsUseCaseProvider;

    private Provider<CreateRecipientAccountUseCase> createRecipientAccountUseCaseProvider;

    private Provider<UpdateRecipientAccountUseCase> updateRecipientAccountUseCaseProvider;

    private Provider<BankDetailsViewModel> bankDetailsViewModelProvider;

    private Provider<ChooseRecipientAccountViewModel> chooseRecipientAccountViewModelProvider;

    private Provider<KycRepository> provideKycRepositoryProvider;

    private Provider<KycViewModel> kycViewModelProvider;

    /**
     * The module and bound-value arguments pass straight to initialize; only the config is kept as
     * a field.
     */
    private SDKComponentImpl(SDKModule sDKModuleParam, APIModule aPIModuleParam,
        RepositoryModule repositoryModuleParam, UseCaseModule useCaseModuleParam,
        InternalKycModule internalKycModuleParam, Application bindApplicationParam,
        Environment bindEnvironmentParam, ReadyRemit.Config bindConfigParam) {
      this.bindConfig = bindConfigParam;

      // Must run in the constructor, because every map-building method and inject path reads
      // provider fields that are null until initialize assigns them.
      initialize(sDKModuleParam, aPIModuleParam, repositoryModuleParam, useCaseModuleParam, internalKycModuleParam, bindApplicationParam, bindEnvironmentParam, bindConfigParam);

    }

    /**
     * One-entry map: the root's injector can only inject ReadyRemitActivity, and screens become
     * injectable only through the activity-level injector built when the activity is injected.
     */
    private Map<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>> mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(
        ) {
      return Collections.<Class<?>, javax.inject.Provider<AndroidInjector.Factory<?>>>singletonMap(ReadyRemitActivity.class, (javax.inject.Provider) readyRemitActivitySubcomponentFactoryProvider);
    }

    private DispatchingAndroidInjector<Object> dispatchingAndroidInjectorOfObject(
        ) {
      // A new dispatching injector on each call, handed to SDKInjector; the empty string-keyed map
      // means lookups go by class key only.
      return DispatchingAndroidInjector_Factory.newInstance(mapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, javax.inject.Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * Maps the 20 view-model classes to their providers, sized by newMapBuilder(20).
     * AdditionalInformationViewModel, TransferListViewModel and SettingsViewModel use static
     * create() factories with no inputs; the other 17 use providers built in initialize. A new map
     * is built on each call.
     */
    private Map<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
        ) {
      return MapBuilder.<Class<? extends ViewModel>, javax.inject.Provider<ViewModel>>newMapBuilder(20).put(ReadyRemitViewModel.class, (javax.inject.Provider) readyRemitViewModelProvider).put(LaunchViewModel.class, (javax.inject.Provider) launchViewModelProvider).put(RecipientsViewModel.class, (javax.inject.Provider) recipientsViewModelProvider).put(TransferDetailsViewModel.class, (javax.inject.Provider) transferDetailsViewModelProvider).put(TransferReviewViewModel.class, (javax.inject.Provider) transferReviewViewModelProvider).put(AdditionalInformationViewModel.class, (javax.inject.Provider) AdditionalInformationViewModel_Factory.create()).put(ChooseLocationViewModel.class, (javax.inject.Provider) chooseLocationViewModelProvider).put(TransferStatusViewModel.class, (javax.inject.Provider) transferStatusViewModelProvider).put(RecipientsProfileViewModel.class, (javax.inject.Provider) recipientsProfileViewModelProvider).put(RecipientMissingFieldsViewModel.class, (javax.inject.Provider) recipientMissingFieldsViewModelProvider).put(RecipientCardDetailsViewModel.class, (javax.inject.Provider) recipientCardDetailsViewModelProvider).put(SenderCardViewModel.class, (javax.inject.Provider) senderCardViewModelProvider).put(StartTransferViewModel.class, (javax.inject.Provider) startTransferViewModelProvider).put(HomeViewModel.class, (javax.inject.Provider) homeViewModelProvider).put(TransferListViewModel.class, (javax.inject.Provider) TransferListViewModel_Factory.create()).put(SettingsViewModel.class, (javax.inject.Provider) SettingsViewModel_Factory.create()).put(RecipientCreateViewModel.class, (javax.inject.Provider) recipientCreateViewModelProvider).put(BankDetailsViewModel.class, (javax.inject.Provider) bankDetailsViewModelProvider).put(ChooseRecipientAccountViewModel.class, (javax.inject.Provider) chooseRecipientAccountViewModelProvider).put(KycViewModel.class, (javax.inject.Provider) kycViewModelProvider).build();
    }

    /**
     * Each call wraps a newly built map in a new DaggerViewModelFactory; the providers inside are
     * the root's shared fields, so DoubleCheck-scoped dependencies stay single per root.
     */
    private DaggerViewModelFactory daggerViewModelFactory() {
      return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Assigns every root provider. The order matters: each create() call receives a provider
     * field's current value, so a dependency's field must be assigned on an earlier line, or the
     * consumer would capture null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SDKModule sDKModuleParam, final APIModule aPIModuleParam,
        final RepositoryModule repositoryModuleParam, final UseCaseModule useCaseModuleParam,
        final InternalKycModule internalKycModuleParam, final Application bindApplicationParam,
        final Environment bindEnvironmentParam, final ReadyRemit.Config bindConfigParam) {
      // An anonymous provider rather than a stored factory: each get() returns a new
      // ReadyRemitActivitySubcomponentFactory over this root.
      this.readyRemitActivitySubcomponentFactoryProvider = new Provider<ActivityModule_ContributeInitialActivityInjector.ReadyRemitActivitySubcomponent.Factory>() {
        @Override
        public ActivityModule_ContributeInitialActivityInjector.ReadyRemitActivitySubcomponent.Factory get(
            ) {
          return new ReadyRemitActivitySubcomponentFactory(sDKComponentImpl);
        }
      };
      // Wraps the bound Application so it can be passed where a provider is expected; every get()
      // returns that same object.
      this.bindApplicationProvider = InstanceFactory.create(bindApplicationParam);
      // Moshi is created first because the error handler, the API, Retrofit and the transfer
      // review view model all take it; DoubleCheck keeps one instance per root.
      this.providesMoshiProvider = DoubleCheck.provider(SDKModule_ProvidesMoshiFactory.create(sDKModuleParam));
      // Needs providesMoshiProvider already assigned; the error handler becomes a root-wide
      // singleton used by two view models.
      this.httpErrorHandlerProvider = DoubleCheck.provider(HttpErrorHandler_Factory.create(providesMoshiProvider));
      // Not wrapped in DoubleCheck, so each get() builds a new ReadyRemitViewModel, while the
      // Application and error handler passed in stay shared.
      this.readyRemitViewModelProvider = ReadyRemitViewModel_Factory.create(bindApplicationProvider, httpErrorHandlerProvider);
      // The Environment is wrapped the same way as the Application and feeds both the API and the
      // Retrofit factories.
      this.bindEnvironmentProvider = InstanceFactory.create(bindEnvironmentParam);
      // The auth interceptor is a singleton, so the instance placed in the OkHttp client is the
      // same one later handed to the API factory.
      this.provideAuthInterceptorProvider = DoubleCheck.provider(SDKModule_ProvideAuthInterceptorFactory.create(sDKModuleParam));
      // The request interceptor is the only interceptor built with the Application, and is scoped
      // to one instance per root.
      this.provideRequestInterceptorProvider = DoubleCheck.provider(SDKModule_ProvideRequestInterceptorFactory.create(sDKModuleParam, bindApplicationProvider));
      this.provideHttpInterceptorProvider = DoubleCheck.provider(SDKModule_ProvideHttpInterceptorFactory.create(sDKModuleParam));
      // Built after its three interceptor providers; as a singleton, every consumer in this root
      // shares one client and whatever the interceptors hold.
      this.provideOkHttpClientProvider = DoubleCheck.provider(SDKModule_ProvideOkHttpClientFactory.create(sDKModuleParam, provideAuthInterceptorProvider, provideRequestInterceptorProvider, provideHttpInterceptorProvider));
      // Not scoped: each get() runs the API module method again, but the repositories that consume
      // it are singletons, so each asks for it only on its first get().
      this.provideAPIProvider = APIModule_ProvideAPIFactory.create(aPIModuleParam, bindEnvironmentProvider, provideOkHttpClientProvider, provideAuthInterceptorProvider, providesMoshiProvider);
      // One dispatcher per root, assigned before the four repository providers that take it.
      this.provideIoDispatcherProvider = DoubleCheck.provider(RepositoryModule_ProvideIoDispatcherFactory.create(repositoryModuleParam));
      // Singleton recipient repository over the API and the IO dispatcher; the fetch-recipients,
      // recipient-fields and both delete use cases all draw on it.
      this.provideRecipientRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRecipientRepositoryFactory.create(repositoryModuleParam, provideAPIProvider, provideIoDispatcherProvider));
      // Scoped use case, so the launch and recipients view models share one fetch-recipients
      // object.
      this.provideFetchRecipientsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideFetchRecipientsUseCaseFactory.create(useCaseModuleParam, provideRecipientRepositoryProvider));
      // Retrofit is not scoped; each consumer that asks gets a separately built instance over the
      // shared client, Moshi and Environment.
      this.provideRetrofitProvider = SDKModule_ProvideRetrofitFactory.create(sDKModuleParam, bindApplicationProvider, bindEnvironmentProvider, provideOkHttpClientProvider, providesMoshiProvider);
      // An unscoped TransferApi is created from an unscoped Retrofit, so each get() builds a new
      // API object.
      this.provideTransferApiProvider = SDKModule_ProvideTransferApiFactory.create(sDKModuleParam, provideRetrofitProvider);
      // Sender repository, also unscoped: the two scoped policy use cases each keep the instance
      // they got on first use, while each new FetchSenderDetailsUseCase gets a new one.
      this.provideSenderRepositoryProvider = InternalKycModule_ProvideSenderRepositoryFactory.create(internalKycModuleParam, provideTransferApiProvider, provideIoDispatcherProvider);
      // An unscoped use case, so each launch or recipients view model built gets its own
      // sender-details use case.
      this.fetchSenderDetailsUseCaseProvider = FetchSenderDetailsUseCase_Factory.create(provideSenderRepositoryProvider);
      this.provideGetIfUserAcceptedPoliciesUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideGetIfUserAcceptedPoliciesUseCaseFactory.create(useCaseModuleParam, provideSenderRepositoryProvider));
      // Singleton start-transfer repository, the source for corridors, countries, quote and quotes
      // use cases.
      this.provideStartTransferRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideStartTransferRepositoryFactory.create(repositoryModuleParam, provideAPIProvider, provideIoDispatcherProvider));
      // The corridors use case is unscoped while the countries use case on the next line is
      // scoped, though both sit on the same repository singleton.
      this.fetchCorridorsUseCaseProvider = FetchCorridorsUseCase_Factory.create(provideStartTransferRepositoryProvider);
      this.provideFetchCountriesUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideFetchCountriesUseCaseFactory.create(useCaseModuleParam, provideStartTransferRepositoryProvider));
      // A singleton error mapper; its Retrofit is requested once, when the mapper is first
      // created.
      this.provideErrorMapperProvider = DoubleCheck.provider(RepositoryModule_ProvideErrorMapperFactory.create(repositoryModuleParam, provideRetrofitProvider));
      // The launch view model takes six dependencies; assigned only after all of them exist.
      this.launchViewModelProvider = LaunchViewModel_Factory.create(provideFetchRecipientsUseCaseProvider, fetchSenderDetailsUseCaseProvider, provideGetIfUserAcceptedPoliciesUseCaseProvider, fetchCorridorsUseCaseProvider, provideFetchCountriesUseCaseProvider, provideErrorMapperProvider);
      // A scoped accept-policies use case, shared by the recipients, start-transfer and home view
      // models.
      this.provideAcceptAllPoliciesUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideAcceptAllPoliciesUseCaseFactory.create(useCaseModuleParam, provideSenderRepositoryProvider));
      this.recipientsViewModelProvider = RecipientsViewModel_Factory.create(provideFetchRecipientsUseCaseProvider, fetchSenderDetailsUseCaseProvider, provideAcceptAllPoliciesUseCaseProvider, provideErrorMapperProvider);
      // Singleton transfer repository; most transfer and recipient-edit use cases below are built
      // on it.
      this.provideTransferRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTransferRepositoryFactory.create(repositoryModuleParam, provideAPIProvider, provideIoDispatcherProvider));
      this.provideFetchTransferDetailsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideFetchTransferDetailsUseCaseFactory.create(useCaseModuleParam, provideTransferRepositoryProvider));
      this.transferDetailsViewModelProvider = TransferDetailsViewModel_Factory.create(provideFetchTransferDetailsUseCaseProvider, provideErrorMapperProvider);
      this.provideFetchQuoteUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideFetchQuoteUseCaseFactory.create(useCaseModuleParam, provideStartTransferRepositoryProvider));
      // Takes the shared Moshi instance directly, besides the two singleton use cases.
      this.transferReviewViewModelProvider = TransferReviewViewModel_Factory.create(provideFetchQuoteUseCaseProvider, provideFetchTransferDetailsUseCaseProvider, providesMoshiProvider);
      this.provideFetchTransferFieldsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideFetchTransferFieldsUseCaseFactory.create(useCaseModuleParam, provideTransferRepositoryProvider));
      // Unscoped dropdown use case, used both by the choose-location and bank-details view models;
      // each view model gets its own instance.
      this.fetchDropdownOptionsUseCaseProvider = FetchDropdownOptionsUseCase_Factory.create(provideTransferRepositoryProvider);
      this.chooseLocationViewModelProvider = ChooseLocationViewModel_Factory.create(provideFetchTransferFieldsUseCaseProvider, fetchDropdownOptionsUseCaseProvider);
      this.cancelTransferUseCaseProvider = CancelTransferUseCase_Factory.create(provideTransferRepositoryProvider);
      // Requires the details, fields and cancel providers, plus the error mapper, to be assigned
      // on earlier lines.
      this.transferStatusViewModelProvider = TransferStatusViewModel_Factory.create(provideFetchTransferDetailsUseCaseProvider, provideFetchTransferFieldsUseCaseProvider, cancelTransferUseCaseProvider, provideErrorMapperProvider);
      this.deleteRecipientUseCaseProvider = DeleteRecipientUseCase_Factory.create(provideRecipientRepositoryProvider);
      this.deleteRecipientAccountUseCaseProvider = DeleteRecipientAccountUseCase_Factory.create(provideRecipientRepositoryProvider);
      // Both delete use cases come from the recipient repository singleton, so deletes from this
      // view model go through the same repository the recipient fetches use.
      this.recipientsProfileViewModelProvider = RecipientsProfileViewModel_Factory.create(deleteRecipientUseCaseProvider, deleteRecipientAccountUseCaseProvider);
      // The update-recipient use case is built on the transfer repository, and is reused by both
      // the missing-fields and recipient-create view models.
      this.updateRecipientUseCaseProvider = UpdateRecipientUseCase_Factory.create(provideTransferRepositoryProvider);
      this.recipientMissingFieldsViewModelProvider = RecipientMissingFieldsViewModel_Factory.create(updateRecipientUseCaseProvider, provideErrorMapperProvider);
      // Uses the Application, the error handler and an unscoped TransferApi, so each new view
      // model gets its own API object over a newly built Retrofit.
      this.recipientCardDetailsViewModelProvider = RecipientCardDetailsViewModel_Factory.create(bindApplicationProvider, httpErrorHandlerProvider, provideTransferApiProvider);
      // Singleton sender-card repository, assigned before the scoped sender-cards use case that
      // wraps it.
      this.provideSenderCardRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSenderCardRepositoryFactory.create(repositoryModuleParam, provideAPIProvider, provideIoDispatcherProvider));
      this.provideFetchSenderCardsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideFetchSenderCardsUseCaseFactory.create(useCaseModuleParam, provideSenderCardRepositoryProvider));
      this.senderCardViewModelProvider = SenderCardViewModel_Factory.create(provideFetchSenderCardsUseCaseProvider);
      this.provideFetchQuotesUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvideFetchQuotesUseCaseFactory.create(useCaseModuleParam, provideStartTransferRepositoryProvider));
      this.providesFetchRecipientFieldsUseCaseProvider = DoubleCheck.provider(UseCaseModule_ProvidesFetchRecipientFieldsUseCaseFactory.create(useCaseModuleParam, provideRecipientRepositoryProvider));
      // A separate singleton error mapper used only by the start-transfer view model; it has its
      // own Retrofit, obtained when the mapper is first created.
      this.provideStartTransferErrorMapperProvider = DoubleCheck.provider(RepositoryModule_ProvideStartTransferErrorMapperFactory.create(repositoryModuleParam, provideRetrofitProvider));
      // Assigned after all six of its inputs; these are all scoped, so every start-transfer view
      // model shares them.
      this.startTransferViewModelProvider = StartTransferViewModel_Factory.create(provideFetchQuoteUseCaseProvider, provideFetchQuotesUseCaseProvider, provideFetchTransferFieldsUseCaseProvider, providesFetchRecipientFieldsUseCaseProvider, provideAcceptAllPoliciesUseCaseProvider, provideStartTransferErrorMapperProvider);
      this.fetchTransferHistoryUseCaseProvider = FetchTransferHistoryUseCase_Factory.create(provideTransferRepositoryProvider);
      // The home view model is assigned after the transfer-history use case on the line before it,
      // which it needs.
      this.homeViewModelProvider = HomeViewModel_Factory.create(provideAcceptAllPoliciesUseCaseProvider, provideErrorMapperProvider, fetchTransferHistoryUseCaseProvider);
      this.createRecipientUseCaseProvider = CreateRecipientUseCase_Factory.create(provideTransferRepositoryProvider);
      this.recipientCreateViewModelProvider = RecipientCreateViewModel_Factory.create(createRecipientUseCaseProvider, updateRecipientUseCaseProvider, provideErrorMapperProvider);
      this.getRecipientAccountFieldsUseCaseProvider = GetRecipientAccountFieldsUseCase_Factory.create(provideTransferRepositoryProvider);
      this.createRecipientAccountUseCaseProvider = CreateRecipientAccountUseCase_Factory.create(provideTransferRepositoryProvider);
      this.updateRecipientAccountUseCaseProvider = UpdateRecipientAccountUseCase_Factory.create(provideTransferRepositoryProvider);
      // The bank-details view model combines four transfer-repository use cases with the error
      // mapper; the dropdown provider is the same field used for choose-location.
      this.bankDetailsViewModelProvider = BankDetailsViewModel_Factory.create(getRecipientAccountFieldsUseCaseProvider, fetchDropdownOptionsUseCaseProvider, createRecipientAccountUseCaseProvider, updateRecipientAccountUseCaseProvider, provideErrorMapperProvider);
      // Reuses the delete-recipient provider from the profile screen; each view model still gets
      // its own unscoped use case.
      this.chooseRecipientAccountViewModelProvider = ChooseRecipientAccountViewModel_Factory.create(deleteRecipientUseCaseProvider);
      // An unscoped KYC repository over an unscoped TransferApi; each new KycViewModel therefore
      // gets a newly built repository.
      this.provideKycRepositoryProvider = InternalKycModule_ProvideKycRepositoryFactory.create(internalKycModuleParam, provideTransferApiProvider, provideIoDispatcherProvider);
      // Last assignment, and the twentieth entry the view-model map refers to; if this line were
      // moved before its repository, the map would hold a provider built with a null input.
      this.kycViewModelProvider = KycViewModel_Factory.create(provideKycRepositoryProvider, provideErrorMapperProvider);
    }

    /**
     * The only inject entry on the root: it fills an SDKInjector, from which ReadyRemitActivity
     * injection proceeds.
     */
    @Override
    public void inject(SDKInjector sdkInjector) {
      injectSDKInjector(sdkInjector);
    }

    private SDKInjector injectSDKInjector(SDKInjector instance) {
      // Sets the SDK's Android injector to a new dispatching injector whose one key is
      // ReadyRemitActivity; the screen keys reach the activity graph only when the activity itself
      // is injected.
      SDKInjector_MembersInjector.injectSdkAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
      return instance;
    }
  }
}

/*
 * Gathers the SDK's view models into one Dagger multibound map keyed by class, and binds
 * ViewModelProvider.Factory to DaggerViewModelFactory. Each @Binds @IntoMap method adds exactly
 * one entry, whose key comes from its @ViewModelKey. Dagger can then inject the result as
 * Map<Class<out ViewModel>, Provider<ViewModel>>, so a view model is built only when its provider
 * is called.
 */
package com.calvovio.readyremit.sdk.internal.di.module

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.new_arch.features.home.HomeViewModel
import com.calvovio.readyremit.sdk.new_arch.features.launch.LaunchViewModel
import com.calvovio.readyremit.sdk.new_arch.features.recipients.RecipientsViewModel
import com.calvovio.readyremit.sdk.new_arch.features.recipients.create.RecipientCreateViewModel
import com.calvovio.readyremit.sdk.new_arch.features.recipients.profile.RecipientsProfileViewModel
import com.calvovio.readyremit.sdk.new_arch.features.senderCards.SenderCardViewModel
import com.calvovio.readyremit.sdk.new_arch.features.settings.SettingsViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation.AdditionalInformationViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.bank.BankDetailsViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup.ChooseLocationViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.details.TransferDetailsViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account.ChooseRecipientAccountViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields.RecipientMissingFieldsViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.TransferReviewViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transfer.status.TransferStatusViewModel
import com.calvovio.readyremit.sdk.new_arch.features.transferList.TransferListViewModel
import com.calvovio.readyremit.sdk.ui.recipient.viewmodel.RecipientCardDetailsViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

/**
 * This module registers ViewModels to Dagger.
 */

@Module
internal abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: DaggerViewModelFactory): ViewModelProvider.Factory

    @Binds
    @IntoMap
    @ViewModelKey(ReadyRemitViewModel::class)
    abstract fun buildReadyRemitViewModel(viewModel: ReadyRemitViewModel): ViewModel

    /**
     * Dagger fails at compile time when two entries share a key, so each class may appear only
     * once.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LaunchViewModel::class)
    abstract fun buildLaunchViewModel(viewModel: LaunchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecipientsViewModel::class)
    abstract fun buildRecipientsViewModel(viewModel: RecipientsViewModel): ViewModel


    /**
     * No binding here carries a scope, so whether a lookup creates a fresh instance depends only
     * on the view model class itself.
     */
    @Binds
    @IntoMap
    @ViewModelKey(TransferDetailsViewModel::class)
    abstract fun buildTransferDetailsReviewViewModel(viewModel: TransferDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransferReviewViewModel::class)
    abstract fun buildNewTransferReviewModel(viewModel: TransferReviewViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AdditionalInformationViewModel::class)
    abstract fun buildAdditionalInformationViewModel(viewModel: AdditionalInformationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(ChooseLocationViewModel::class)
    abstract fun buildChooseLocationViewModel(viewModel: ChooseLocationViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransferStatusViewModel::class)
    abstract fun buildNewTransferStatusModel(viewModel: TransferStatusViewModel): ViewModel


    @Binds
    @IntoMap
    @ViewModelKey(RecipientsProfileViewModel::class)
    abstract fun buildNewRecipientViewModel(viewModel: RecipientsProfileViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecipientMissingFieldsViewModel::class)
    abstract fun buildRecipientMissingFieldsViewModel(viewModel: RecipientMissingFieldsViewModel): ViewModel

    /**
     * Method names have no effect on the map, so renaming a method changes nothing at runtime,
     * while changing its key does.
     */
    @Binds
    @IntoMap
    @ViewModelKey(RecipientCardDetailsViewModel::class)
    abstract fun buildPOCiFrameViewModel(viewModel: RecipientCardDetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SenderCardViewModel::class)
    abstract fun buildSenderCardViewModel(viewModel: SenderCardViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(StartTransferViewModel::class)
    abstract fun buildStartTransferViewModel(viewModel: StartTransferViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(HomeViewModel::class)
    abstract fun buildHomeViewModel(viewModel: HomeViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(TransferListViewModel::class)
    abstract fun buildTransferListViewModel(viewModel: TransferListViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SettingsViewModel::class)
    abstract fun buildSettingsViewModel(viewModel: SettingsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(RecipientCreateViewModel::class)
    abstract fun buildRecipientCreateViewModel(viewModel: RecipientCreateViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(BankDetailsViewModel::class)
    abstract fun buildBankDetailsViewModel(viewModel: BankDetailsViewModel): ViewModel
    
    /**
     * A new view model needs its own binding in this form; without one, the map has no entry for
     * its class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ChooseRecipientAccountViewModel::class)
    abstract fun buildChooseRecipientViewModel(viewModel: ChooseRecipientAccountViewModel): ViewModel
}

/*
 * Declares a child subcomponent for each listed fragment or view type, all nested under
 * ReadyRemitActivity's subcomponent from ActivityModule. Each child sees the activity's and the
 * SDK graph's bindings, and its factory goes into the activity subcomponent's injector map, keyed
 * by the return type. The top-level injector in SDKInjector holds none of these entries, so these
 * types can be injected only through an owner that exposes the activity subcomponent's injector,
 * found by SDKInjection's walk up parent fragments and the activity.
 */
package com.calvovio.readyremit.sdk.internal.di.module

import androidx.compose.runtime.internal.StabilityInferred
import com.calvovio.readyremit.sdk.internal.view.DocViewer
import com.calvovio.readyremit.sdk.internal.view.PDFViewer
import com.calvovio.readyremit.sdk.new_arch.features.home.HomeView
import com.calvovio.readyremit.sdk.new_arch.features.launch.LaunchFragmentAdapter
import com.calvovio.readyremit.sdk.new_arch.features.recipients.RecipientsFragmentAdapter
import com.calvovio.readyremit.sdk.new_arch.features.recipients.create.RecipientCreateFragmentAdapter
import com.calvovio.readyremit.sdk.new_arch.features.recipients.profile.RecipientProfileFragmentAdapter
import com.calvovio.readyremit.sdk.new_arch.features.senderCards.SenderCardFragmentAdapter
import com.calvovio.readyremit.sdk.new_arch.features.settings.SettingsFragmentAdapter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.additionalInformation.AdditionalInformationFragmentAdapter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.bank.BankDetailsFragmentAdapter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.cashPickup.ChooseLocationFragmentAdapter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.details.EditDetailsFragmentAdapter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.details.TransferDetailsViewFragmentAdapter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.payAnywhereNotice.PayAnywhereNoticeFragmentAdapter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.ChooseRecipientFragmentAdapter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.account.ChooseRecipientAccountFragmentAdapter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.recipient.missingFields.RecipientMissingFieldsFragmentAdapter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.review.TransferReviewFragmentAdapter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.StartTransferFragmentAdapter
import com.calvovio.readyremit.sdk.new_arch.features.transfer.status.TransferStatusFragmentAdapter
import com.calvovio.readyremit.sdk.new_arch.features.transferList.TransferListFragmentAdapter
import com.calvovio.readyremit.sdk.ui.recipient.view.RecipientCardDetailsFragment
import com.calvovio.readyremit.sdk.ui.transfer.view.TransferReceiptFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
@StabilityInferred(parameters = 1)
internal abstract class ReadyRemitActivityModule {

    /**
     * No extra modules are listed here or below, so each child adds no bindings of its own.
     */
    @ContributesAndroidInjector
    abstract fun contributeLaunchFragment(): LaunchFragmentAdapter

    /**
     * Lookup uses the target's runtime class, so a subclass of HomeView would not match this
     * entry.
     */
    @ContributesAndroidInjector
    abstract fun contributeHomeFragment(): HomeView

    @ContributesAndroidInjector
    abstract fun contributeTransferListFragment(): TransferListFragmentAdapter

    @ContributesAndroidInjector
    abstract fun contributeSettingsFragment(): SettingsFragmentAdapter

    @ContributesAndroidInjector
    abstract fun contributeRecipientsFragment(): RecipientsFragmentAdapter

    @ContributesAndroidInjector
    abstract fun contributeTransferReviewFragment(): TransferReviewFragmentAdapter

    @ContributesAndroidInjector
    abstract fun contributeTransferDetailFragment(): TransferDetailsViewFragmentAdapter

    @ContributesAndroidInjector
    abstract fun contributeTransferStatusFragment(): TransferStatusFragmentAdapter

    @ContributesAndroidInjector
    abstract fun contributeAdditionalInformationFragment(): AdditionalInformationFragmentAdapter

    @ContributesAndroidInjector
    abstract fun contributeRecipientProfileFragment(): RecipientProfileFragmentAdapter

    /**
     * A type may appear only once in this module, since a second method with the same return type
     * clashes on the map key.
     */
    @ContributesAndroidInjector
    abstract fun contributePdfViewer(): PDFViewer

    @ContributesAndroidInjector
    abstract fun contributeDocViewer(): DocViewer

    @ContributesAndroidInjector
    abstract fun contributeTransferReceiptFragment(): TransferReceiptFragment

    @ContributesAndroidInjector
    abstract fun contributeRecipientMissingFieldsFragment(): RecipientMissingFieldsFragmentAdapter

    /**
     * The key is the returned type, RecipientCardDetailsFragment; the method name plays no part in
     * lookup.
     */
    @ContributesAndroidInjector
    abstract fun contributePOCiFrameFragment(): RecipientCardDetailsFragment

    @ContributesAndroidInjector
    abstract fun contributeSenderCardsFragment(): SenderCardFragmentAdapter

    @ContributesAndroidInjector
    abstract fun contributeStartTransferFragment(): StartTransferFragmentAdapter

    @ContributesAndroidInjector
    abstract fun contributeChooseRecipientFragment(): ChooseRecipientFragmentAdapter

    @ContributesAndroidInjector
    abstract fun contributePayAnywhereNoticeFragment(): PayAnywhereNoticeFragmentAdapter

    @ContributesAndroidInjector
    abstract fun contributeChooseLocationFragment():ChooseLocationFragmentAdapter

    @ContributesAndroidInjector
    abstract fun contributeTransferEditDetailsFragmentAdapter(): EditDetailsFragmentAdapter

    @ContributesAndroidInjector
    abstract fun contributeRecipientCreateFragment(): RecipientCreateFragmentAdapter

    @ContributesAndroidInjector
    abstract fun contributeBankDetailsFragment(): BankDetailsFragmentAdapter

    /**
     * Adding a screen means adding a method like these; otherwise injecting that screen throws for
     * lack of a bound factory.
     */
    @ContributesAndroidInjector
    abstract fun contributeChooseRecipientAccountFragment(): ChooseRecipientAccountFragmentAdapter
}

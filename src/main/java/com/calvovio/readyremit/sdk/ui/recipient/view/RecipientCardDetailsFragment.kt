/*
 * Hosts a web page that collects card details for either a recipient or the sender and turns the
 * result into a saved account. onCreate reads the arguments and the shared quote to pick the
 * card's country, currency and transfer method. onViewCreated asks the screen's view model for an
 * initial onboarding session, then the observers build the themed page URL, load it into the
 * WebView and react to the session status by creating the account. The Continue button is enabled
 * only after an account comes back. After that, onContinue and goToReview update the shared
 * accountTypeEditing state and choose the next destination.
 */
package com.calvovio.readyremit.sdk.ui.recipient.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.core.ui.asString
import com.calvovio.readyremit.sdk.databinding.FragmentRecipientCardDetailsBinding
import com.calvovio.readyremit.sdk.environment.iFrameApiBaseUrl
import com.calvovio.readyremit.sdk.internal.AccountTypeEditing
import com.calvovio.readyremit.sdk.internal.ReadyRemitViewModel
import com.calvovio.readyremit.sdk.internal.api.analitycs.MixpanelEvents
import com.calvovio.readyremit.sdk.internal.api.data.CardCustomization
import com.calvovio.readyremit.sdk.internal.api.data.Customization
import com.calvovio.readyremit.sdk.internal.api.data.CustomizationTexts
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.internal.api.data.RecipientAccount
import com.calvovio.readyremit.sdk.internal.app.viewBinding
import com.calvovio.readyremit.sdk.internal.view.collapse
import com.calvovio.readyremit.sdk.internal.view.show
import com.calvovio.readyremit.sdk.new_arch.business.model.SenderAccount
import com.calvovio.readyremit.sdk.new_arch.features.transfer.start.TransferRouteHandler
import com.calvovio.readyremit.sdk.ui.base.BaseFragment
import com.calvovio.readyremit.sdk.ui.recipient.viewmodel.RecipientCardDetailsViewModel
import com.calvovio.readyremit.sdk.utils.ErrorBannerSlideDown
import com.calvovio.readyremit.sdk.utils.MixpanelManager
import com.calvovio.readyremit.sdk.utils.ToolbarBackgroundColor
import com.calvovio.readyremit.sdk.utils.capitalize
import java.util.Locale
import kotlin.properties.Delegates
import com.calvovio.readyremit.sdk.utils.NetworkStatusHelper

/**
 * Screen to add a recipient's or sender's card through the card onboarding iframe
 *
 */

internal class RecipientCardDetailsFragment : BaseFragment(R.layout.fragment_recipient_card_details) {

    /**
     * Activity-scoped model shared with the other transfer screens: it is read for the quote,
     * sender and recipient on entry, and written when an account is created or the user leaves.
     */
    private val readyRemitViewModel: ReadyRemitViewModel by activityViewModels()
    /**
     * Fragment-scoped model that owns the onboarding session requests and the account creation
     * results observed in setupObservers.
     */
    private val viewModel: RecipientCardDetailsViewModel by viewModels()

    private val binding by viewBinding(FragmentRecipientCardDetailsBinding::bind)

    /**
     * Set once in onCreate; it stays empty when neither the quote nor the selected account gives a
     * destination country.
     */
    private var cardCountryIso3Code = ""

    private var cardCurrencyIso3Code = ""

    private var transferMethod = ""

    private var selectedRecipientAccount: RecipientAccount? = null

    private var skipViewTransfer: Boolean = false

    /**
     * The notNull delegate throws IllegalStateException if this is read before onCreate assigns
     * it, so every reader runs later in the lifecycle.
     */
    private var isSenderCard: Boolean by Delegates.notNull()

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readyRemitViewModel.isFromNextScreen.value = true
        initToolbar()
        // The progress indicator stays up until the WebViewClient's onPageFinished hides it.
        viewModel.showProgress()
        setUpView()
        binding.rrmWebview.show()
        // The observers are attached only after setUpView has started the session request.
        setupObservers()
    }

    override fun onDestroyView() {
        // The observer is a single field instance, so it is detached by reference before the view
        // is torn down.
        viewModel.createdSenderAccount.removeObserver(createdSenderObserver)
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is a snapshot of the shared account taken at creation; later changes to the shared
        // value do not refresh it.
        selectedRecipientAccount = readyRemitViewModel.recipientAccount.value
        skipViewTransfer = arguments?.getBoolean("skipViewTransfer") ?: false
        isSenderCard = arguments?.getBoolean(IS_SENDER_CARD) ?: false

        // Sender cards are always fixed to USA and USD. Recipient cards take the quote's
        // destination first, then the selected account's, then an empty string.
        cardCountryIso3Code = if (isSenderCard) {
            "USA"
        } else {
            readyRemitViewModel.quote.value?.destinationCountryISO3Code
                ?: selectedRecipientAccount?.dstCountryIso3Code
                ?:""
        }

        cardCurrencyIso3Code = if (isSenderCard) {
            "USD"
        } else {
            readyRemitViewModel.quote.value?.destinationCurrencyISO3Code
                ?: selectedRecipientAccount?.dstCurrencyIso3Code
                ?:""
        }

        // Unlike country and currency, the transfer method is read the same way for sender and
        // recipient cards.
        transferMethod = readyRemitViewModel.quote.value?.transferMethod
            ?: selectedRecipientAccount?.transferMethod
                    ?:""
    }

    private fun onContinue() {
        MixpanelManager.trackEvent(MixpanelEvents.PUSH_TO_CARD_CONTINUE_TAPPED.value)
        // When no sender details are loaded yet, the flow counts as non-AFT.
        val isAFTFlow = readyRemitViewModel.senderDetails.value?.isAFT() ?: false
        // In an AFT flow a recipient card is saved first and the sender card is collected on the
        // next screen. That later sender-card pass reaches goToReview with RECIPIENT already set
        // and upgrades it to BOTH.
        if (isAFTFlow && !isSenderCard) {
            readyRemitViewModel.accountTypeEditing = AccountTypeEditing.RECIPIENT
            findNavController().navigate(R.id.action_POCiFrameScreen_to_senderCardFragmentAdapter)
        } else {
            goToReview()
        }
    }

    private fun goToReview(){
        // For example, a state of RECIPIENT plus a sender card becomes BOTH, while NONE or SENDER
        // plus a recipient card becomes RECIPIENT, which replaces a prior SENDER.
        when (readyRemitViewModel.accountTypeEditing) {
            AccountTypeEditing.RECIPIENT -> {
                if (isSenderCard) {
                    readyRemitViewModel.accountTypeEditing = AccountTypeEditing.BOTH
                }
            }
            AccountTypeEditing.BOTH -> {
                // Do nothing, accountTypeEditing is already BOTH
            }
            else -> {
                if (isSenderCard) {
                    readyRemitViewModel.accountTypeEditing = AccountTypeEditing.SENDER
                } else {
                    readyRemitViewModel.accountTypeEditing = AccountTypeEditing.RECIPIENT
                }
            }
        }
        // This must be written before the route model is built, because that model is derived from
        // the shared state.
        readyRemitViewModel.isSenderAccount.value = isSenderCard

        val model = TransferRouteHandler.modelFromSharedState(readyRemitViewModel)

        // When extra fields are required, they take priority over both the edit-details route and
        // the review route.
        if (model.requiresAdditionalFields) {
            findNavController().navigate(R.id.action_cardDetails_to_additionalInformation)
        } else {
            if (skipViewTransfer){
                findNavController().navigate(R.id.action_POCiFrameScreen_to_EditDetailsFragmentScreen)
            } else {
                // isFromAFT tells the review screen whether this pass added the sender card.
                findNavController().navigate(
                    R.id.action_POCiFrameScreen_to_TransferReviewFragmentScreen, bundleOf(
                        "isFromAFT" to isSenderCard
                    )
                )
            }
        }
    }


    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpView() {
        // setUpView also runs again on session expiry and on error retry, so this viewed event can
        // be sent more than once per visit.
        MixpanelManager.trackEvent(MixpanelEvents.PUSH_TO_CARD_VIEWED.value)

        // Continue stays disabled until one of the account observers receives a created account.
        binding.llCardCreated.visibility = View.GONE
        binding.buttonContinue.isEnabled = false

        binding.buttonContinue.setOnClickListener {
            onContinue()
        }

        val typedValue = TypedValue()
        requireContext().theme.resolveAttribute(R.attr.rrmPrimaryColor, typedValue, true)
        val colorInt = typedValue.data
        // Masking drops the alpha byte: 0xFF1E88E5 & 0xFFFFFF gives 0x1E88E5, which formats as
        // "#1E88E5".
        val hex = String.format("#%06X", (0xFFFFFF and colorInt))

        val typedValueFont = TypedValue()
        val theme = requireContext().theme
        theme.resolveAttribute(R.attr.rrmFont, typedValueFont, true)
        // The attribute is a reference to a font family, resolve to the font name
        val fontName = requireContext().resources.getResourceName(typedValueFont.resourceId)
        // For a resource name like "pkg:font/open_sans", the part after the last slash is
        // "open_sans" before capitalize runs.
        val fontStyle = fontName.substringAfterLast("/").capitalize()

        val appLang = ReadyRemit.Config.apiLanguage ?: Locale.getDefault().language
        // The comparison ignores case, so "ES_MX" maps to es-MX. Any other value, including
        // "es-AR" or "fr", falls back to en-US.
        val lang = (if (appLang.lowercase() == "es" || appLang.lowercase() == "es-mx" || appLang.lowercase() == "es_mx"){
            "es-MX"
        } else {
            "en-US"
        })

        // The session request carries visual settings plus the entity mode; a senderId is sent
        // only for sender cards and may still be null if sender details are missing.
        viewModel.createCardOnboardingSessionInitial(
            CardCustomization(
                customization = Customization(
                    primaryColor = hex,
                    submitButtonLabel = getString(R.string.rrm_continue_button),
                    submitBorderRadius = 4,
                    title = if (isSenderCard) getString(R.string.rrm_add_new_debit_card) else getString(R.string.rrm_push_card_title),
                    description = if (isSenderCard) getString(R.string.rrm_sender_card_disclaimer) else getString(R.string.rrm_push_to_card_description),
                    locale = lang,
                    inputs = CustomizationTexts(
                        family = fontStyle,
                        size = 14,
                        weight = 500,
                    ),
                    texts = CustomizationTexts(
                        family = fontStyle,
                        size = 18,
                        weight = 500,
                    ),
                    hints = null
                ),
                entityMode = if (isSenderCard) CardCustomization.EntityMode.SENDER else CardCustomization.EntityMode.RECIPIENT,
                senderId = if (isSenderCard) readyRemitViewModel.senderDetails.value?.senderId else null
            )
        )


        // The name "Android" must match the object the injected script calls as Android.onResize.
        binding.rrmWebview.addJavascriptInterface(
            JSWrapper(requireActivity(), binding.rrmWebview),
            "Android"
        )

        binding.rrmWebview.webViewClient = object : WebViewClient() {

            // This runs for every finished page load, so the resize script is injected again each
            // time.
            override fun onPageFinished(view: WebView, url: String) {
                viewModel.hideProgress()
                binding.wbCardIframe.show()
                // Reports the page height to JSWrapper whenever the document changes
                view.loadUrl(
                    """
    javascript:
    (function() {
        function notifyResize() {
            Android.onResize(document.body.scrollHeight);
        }
        var observer = new MutationObserver(notifyResize);
        observer.observe(document.body, { attributes: true, childList: true, subtree: true });
        notifyResize();
    })();
"""
                )
            }
        }



        // JavaScript is enabled before any page loads, since the URL is only loaded once the
        // initial session arrives.
        binding.rrmWebview.settings.javaScriptEnabled = true
        // The true flag also clears cached disk files, so each session page is fetched fresh.
        binding.rrmWebview.clearCache(true)
        // A color of 0 is fully transparent, so the fragment background shows behind the page.
        binding.rrmWebview.setBackgroundColor(0)

    }

    /**
     * Bridge whose methods the page's script calls; it resizes the WebView to match the page
     * content height.
     */
    inner class JSWrapper(private val activity: Activity, private val webView: WebView) {

        /**
         * Holds the last height reported; starting at 0 means the first non-zero report always
         * triggers a resize.
         */
        private var actualHeight = 0f

        @JavascriptInterface
        fun onResize(height: Float) {
            // Repeated identical reports from the mutation observer are ignored, which avoids
            // needless relayouts.
            if (height != actualHeight) {
                actualHeight = height
                // JavaScript interface calls arrive off the main thread, so view changes are
                // posted to the UI thread.
                activity.runOnUiThread {
                    // The page reports CSS pixels, which are scaled by density: 600 at density
                    // 2.75 gives 1650 device pixels.
                    webView.layoutParams.height =
                        (height * activity.resources.displayMetrics.density).toInt()
                    // Setting the same params object again makes the view request a new layout so
                    // the new height takes effect.
                    webView.layoutParams = webView.layoutParams
                }
            }
        }
    }

    private fun initToolbar() {
        with(binding.toolbar) {
            title = ""
            setNavigationIcon(R.drawable.ready_remit_ic_back_24)
            setBackgroundColor(
                ToolbarBackgroundColor.setBackgroundColor(requireContext())
            )
            setNavigationOnClickListener {
                MixpanelManager.trackEvent(MixpanelEvents.PUSH_TO_CARD_BACK_TAPPED.value)
                onGoBack()
            }
        }
    }

    private fun onGoBack() {

        // Leaving the screen discards any SENDER or BOTH state. It keeps RECIPIENT only when a
        // recipient account already exists in shared state.
        readyRemitViewModel.accountTypeEditing = if (readyRemitViewModel.recipientAccount.value != null){
            AccountTypeEditing.RECIPIENT
        } else{
            AccountTypeEditing.NONE
        }

        findNavController().popBackStack()
    }

    private fun setupObservers() {

        setViewModelForCommonObservers(viewModel)

        // Clearing first keeps session values left from an earlier view of this screen from
        // loading an old page or creating a duplicate account.
        viewModel.cardSessionInitial.value = null
        viewModel.cardSession.value = null

        viewModel.cardSessionInitial.observe(viewLifecycleOwner) { cardSessionInitial ->
            if (cardSessionInitial == null) return@observe

            // The disclaimer is shown only when the session does not require CVV2.
            if (!cardSessionInitial.cvv2Required) {
                binding.textViewRecipientDislcaimer.show()
            }

            // The session id is appended directly to the environment's iframe base URL, and the
            // theme parameters follow as a query string.
            var cardUrl = ReadyRemit.environmentUrl.iFrameApiBaseUrl + cardSessionInitial.id

            val typedValuePrimary = TypedValue()
            requireContext().theme.resolveAttribute(R.attr.rrmPrimaryColor, typedValuePrimary, true)
            // The "#" is percent-encoded for the query string: "#1E88E5" becomes "%231E88E5".
            val hexPrimaryColor = String.format("#%06X", (0xFFFFFF and typedValuePrimary.data)).replace("#","%23")

            // The same TypedValue is reused for each attribute, so each value is read right after
            // its resolveAttribute call.
            requireContext().theme.resolveAttribute(R.attr.rrmPrimaryLightColor, typedValuePrimary, true)
            val hexPrimaryLightColor = String.format("#%06X", (0xFFFFFF and typedValuePrimary.data)).replace("#","%23")

            requireContext().theme.resolveAttribute(R.attr.rrmTextColor, typedValuePrimary, true)
            val hexTextColor = String.format("#%06X", (0xFFFFFF and typedValuePrimary.data)).replace("#","%23")

            requireContext().theme.resolveAttribute(R.attr.rrmTextSecondaryColor, typedValuePrimary, true)
            val hexTextSecondaryColor = String.format("#%06X", (0xFFFFFF and typedValuePrimary.data)).replace("#","%23")

            requireContext().theme.resolveAttribute(R.attr.rrmForegroundColor, typedValuePrimary, true)
            val hexForegroundColor = String.format("#%06X", (0xFFFFFF and typedValuePrimary.data)).replace("#","%23")

            requireContext().theme.resolveAttribute(R.attr.rrmBackgroundColor, typedValuePrimary, true)
            val hexBackgroundColor = String.format("#%06X", (0xFFFFFF and typedValuePrimary.data)).replace("#","%23")

            requireContext().theme.resolveAttribute(R.attr.rrmInputLineColor, typedValuePrimary, true)
            val hexInputLineColor = String.format("#%06X", (0xFFFFFF and typedValuePrimary.data)).replace("#","%23")

            requireContext().theme.resolveAttribute(R.attr.rrmDividerColor, typedValuePrimary, true)
            val hexDividerColor = String.format("#%06X", (0xFFFFFF and typedValuePrimary.data)).replace("#","%23")

            requireContext().theme.resolveAttribute(R.attr.rrmIconColor, typedValuePrimary, true)
            val hexIconColor = String.format("#%06X", (0xFFFFFF and typedValuePrimary.data)).replace("#","%23")

            requireContext().theme.resolveAttribute(R.attr.rrmSuccessColor, typedValuePrimary, true)
            val hexSuccessColor = String.format("#%06X", (0xFFFFFF and typedValuePrimary.data)).replace("#","%23")

            requireContext().theme.resolveAttribute(R.attr.rrmDangerColor, typedValuePrimary, true)
            val hexDangerColor = String.format("#%06X", (0xFFFFFF and typedValuePrimary.data)).replace("#","%23")

            requireContext().theme.resolveAttribute(R.attr.rrmDangerLightColor, typedValuePrimary, true)
            val hexDangerLightColor = String.format("#%06X", (0xFFFFFF and typedValuePrimary.data)).replace("#","%23")

            requireContext().theme.resolveAttribute(R.attr.rrmButtonTextColor, typedValuePrimary, true)
            val hexButtonTextColor = String.format("#%06X", (0xFFFFFF and typedValuePrimary.data)).replace("#","%23")

            requireContext().theme.resolveAttribute(R.attr.rrmButtonColor, typedValuePrimary, true)
            val hexButtonColor = String.format("#%06X", (0xFFFFFF and typedValuePrimary.data)).replace("#","%23")

            // Besides the colors, these flags set the step display, title visibility and alignment
            // inside the page.
            cardUrl = cardUrl +
                    "?primary=$hexPrimaryColor&primaryLight=$hexPrimaryLightColor" +
                    "&text=$hexTextColor" +
                    "&textSecondary=$hexTextSecondaryColor&foreground=$hexForegroundColor" +
                    "&background=$hexBackgroundColor" +
                    "&inputLine=$hexInputLineColor&divider=$hexDividerColor" +
                    "&icon=$hexIconColor&success=$hexSuccessColor&danger=$hexDangerColor" +
                    "&dangerLight=$hexDangerLightColor&buttonText=$hexButtonTextColor" +
                    "&buttonColor=$hexButtonColor&showStep=0" +
                    "&hideTitle=1" +
                    "&alignTop=1"

            val appLang = ReadyRemit.Config.apiLanguage ?: Locale.getDefault().language
            // The language rule matches setUpView's, but here it is written as a URL parameter.
            val lang = (if (appLang.lowercase() == "es" || appLang.lowercase() == "es-mx" || appLang.lowercase() == "es_mx"){
                "&lng=es-MX"
            } else {
                "&lng=en-US"
            })

            cardUrl += lang

            // Dark mode is only added when the system night mode is on; otherwise the parameter is
            // absent.
            if (isDarkMode(requireActivity())) {
                cardUrl += "&darkMode=true"
            }
            binding.rrmWebview.loadUrl(
                cardUrl
            )
            // After the page is loaded, the full session is fetched by the same id, and its status
            // drives the cardSession observer below.
            viewModel.getCardOnboardingSession(cardSessionInitial.id)
        }

        // CREATED creates the account, EXPIRED starts a new session through setUpView, and
        // INCOMPLETE, any other status or null do nothing.
        viewModel.cardSession.observe(viewLifecycleOwner) { session ->
            when(session?.status) {
                "CREATED" -> {
                    // A CREATED session without a cardId is ignored.
                    val cardId = session.cardId ?: return@observe
                    if (isSenderCard) {
                        // An empty senderId is passed when sender details are missing.
                        viewModel.createSenderAccount(
                            cardCountryIso3Code,
                            cardCurrencyIso3Code,
                            readyRemitViewModel.senderDetails.value?.senderId ?: "",
                            cardId
                        )
                    } else {
                        viewModel.createRecipientAccount(
                            recipientId = readyRemitViewModel.recipient.value?.recipientId!!,
                            dstCountry = cardCountryIso3Code,
                            dstCurrency = cardCurrencyIso3Code,
                            transferMethod = transferMethod,
                            fieldsList = listOf(OutputField.Text("CARD_ID", "", "TEXT", cardId))
                        )
                    }
                }
                "INCOMPLETE" -> {}
                "EXPIRED" -> { setUpView() }
                else -> {}
            }
        }

        viewModel.onError.observe(viewLifecycleOwner) { throwable ->
            if (throwable == null) return@observe
            // An empty message collapses the banner. A non-empty message is shown only while the
            // network is connected and is otherwise ignored.
            if (throwable.asString(requireContext()).isEmpty()) {
                binding.readyRemitErrorBanner.collapse()
            } else if (NetworkStatusHelper.isConnected()){
                showError(throwable.asString(requireContext()))
            }
        }

        viewModel.createdRecipientAccount.observe(viewLifecycleOwner) { senderAccount ->
            if (senderAccount == null) return@observe

            // Aggiorna lo stato globale
            readyRemitViewModel.recipientAccount.value = senderAccount
            // The local recipient is rebuilt from the new account so later screens see it without
            // reloading.
            readyRemitViewModel.recipient.value =  viewModel.updateLocalRecipient(senderAccount, readyRemitViewModel.recipient.value)
            // The value is reset to null so that re-observing after view recreation does not apply
            // the same account twice.
            viewModel.createdRecipientAccount.value = null
            binding.buttonContinue.isEnabled = true
        }

        viewModel.createdSenderAccount.observe(viewLifecycleOwner, createdSenderObserver)

        viewModel.deleteCard.observe(viewLifecycleOwner) { deleteCard ->
            if (deleteCard.isNullOrEmpty()) return@observe

            // The deleted account id is removed from the shared recipient; if there is no
            // recipient, the shared value becomes null.
            val updatedList = readyRemitViewModel.recipient.value?.recipientAccounts
                ?.filterNot { it.recipientAccountId == deleteCard } ?: emptyList()
            val updatedRecipient = readyRemitViewModel.recipient.value?.copy(
                recipientAccounts = updatedList
            )
            readyRemitViewModel.recipient.value = updatedRecipient
            // After a deletion the screen closes instead of staying on the card form.
            findNavController().popBackStack()
        }

    }

    private fun showError(error: String) {
        binding.readyRemitErrorBanner.show()
        ErrorBannerSlideDown.slideDown(binding.readyRemitErrorBanner)
        binding.readyRemitErrorBanner.errorLabelMessage = error
        binding.readyRemitErrorBanner.containerErrorText.show()

        // The retry starts a whole new onboarding session through setUpView rather than reloading
        // the current page.
        binding.readyRemitErrorBanner.onClick = {
            binding.readyRemitErrorBanner.containerErrorText.collapse()
            MixpanelManager.trackEvent(MixpanelEvents.PUSH_TO_CARD_ERROR_ACTION_TAPPED.value)
            setUpView()
        }
    }

    /**
     * Declared as a field so onDestroyView can remove this exact instance.
     */
    private val createdSenderObserver = Observer<SenderAccount?> { senderAccount ->
        if (senderAccount == null) return@Observer

        // Aggiorna lo stato globale
        readyRemitViewModel.senderAccount.value = senderAccount

        binding.buttonContinue.isEnabled = true

        // The view model clears its result so the same sender account is not handled again.
        viewModel.cleanSenderAccount()
    }


    private fun isDarkMode(context: Context): Boolean {
        // Only the night bits of uiMode are compared, so other mode flags do not affect the
        // result.
        return (context.resources.configuration.uiMode
                and Configuration.UI_MODE_NIGHT_MASK) ==
                Configuration.UI_MODE_NIGHT_YES
    }

    companion object {
        /**
         * Argument key read in onCreate; the skipViewTransfer argument uses its own literal key
         * instead.
         */
        const val IS_SENDER_CARD = "isSenderCard"
    }

}

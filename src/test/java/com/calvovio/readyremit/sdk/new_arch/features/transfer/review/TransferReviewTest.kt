package com.calvovio.readyremit.sdk.new_arch.features.transfer.review

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.ViewModelProvider
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.ReadyRemitError
import com.calvovio.readyremit.sdk.ReadyRemitTransferCallback
import com.calvovio.readyremit.sdk.ReadyRemitTransferRequest
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity
import com.calvovio.readyremit.sdk.internal.api.data.OutputField
import com.calvovio.readyremit.sdk.testing.SdkHost
import com.calvovio.readyremit.sdk.testing.SdkHost.texts
import com.visa.SensoryBrandingView
import java.time.Duration
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Review and submit against the backend stand-in: the review reloads the quote, hands the transfer
 * request to the host's transferSubmitProvider (the example host creates it on the stand-in) and
 * opens the created transfer's status; a changed quote amount offers new rates, another error stays
 * on review; an account-funded sender pays with a card chosen on the sender-card step.
 */
@RunWith(RobolectricTestRunner::class)
class TransferReviewTest {

    /** Every request the SDK hands to the host, in order. */
    private val requests = mutableListOf<ReadyRemitTransferRequest>()

    private val locale = Locale.getDefault()

    /** When set, the host answers the next request with this error instead of creating the transfer. */
    private var nextError: ReadyRemitError? = null

    @Before
    fun setUp() {
        SdkHost.startBackend()
        SdkHost.backend("POST", "accept-policies")
        // The host's own provider, seen from the test: it records each request before passing it on.
        val field = ReadyRemit::class.java.getDeclaredField("transferProvider").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val host = field.get(ReadyRemit) as suspend (ReadyRemitTransferRequest, ReadyRemitTransferCallback) -> Unit
        val recording: suspend (ReadyRemitTransferRequest, ReadyRemitTransferCallback) -> Unit = { request, callback ->
            requests += request
            val error = nextError
            nextError = null
            if (error != null) callback.onTransferFailed(error) else host(request, callback)
        }
        field.set(ReadyRemit, recording)
    }

    @After
    fun tearDown() {
        Locale.setDefault(locale)
        SdkHost.stopBackend()
    }

    @Test
    fun aBankTransferSubmittedOnReviewIsCreatedByTheHostAndItsStatusShows() {
        val recipientId = SdkHost.addRecipient("Ana", "Lopez")
        val accountId = SdkHost.addBankAccount(recipientId)
        val activity = reachReview(recipientId, accountId)
        val quote = waitForReloadedQuote(activity)

        submit(activity)
        SdkHost.waitForDestination(activity, R.id.transferStatus)

        val request = requests.single()
        assertEquals(
            listOf(quote["quoteHistoryId"], "SEND_AMOUNT", (quote.obj("sendAmount")["value"] as Number).toInt(), "MEX", "MXN", "USD",
                "BANK_ACCOUNT", recipientId, accountId, null),
            listOf(request.quoteHistoryId, request.quoteBy, request.amount, request.dstCountryIso3Code, request.dstCurrencyIso3Code,
                request.srcCurrencyIso3Code, request.transferMethod, request.recipientId, request.recipientAccountId, request.sourceAccountId),
        )
        assertEquals(listOf("REMITTANCE_PURPOSE" to "SAVINGS"), request.fields!!.map { (it as OutputField).id to (it as OutputField.Dropdown).value })
        val transfers = (SdkHost.backend("GET", "transfers") as Map<*, *>)["transfers"] as List<*>
        val created = (transfers.single() as Map<*, *>)["transferId"]
        assertEquals(created, SdkHost.navController(activity).currentBackStackEntry!!.arguments!!.getString("transferId"))
        assertEquals(created, SdkHost.shared(activity).transfer.value!!.transferId)
    }

    @Test
    fun underACommaDecimalLocaleTheStartAmountIsQuotedAndHandedToTheHost() {
        val recipientId = SdkHost.addRecipient("Ana", "Lopez")
        // The SDK makes the host's language (German here, which has no strings of its own) the default locale.
        val activity = reachReview(recipientId, SdkHost.addBankAccount(recipientId)) { ReadyRemit.remitFrom(it, 7, localeCode = "de-DE") }
        assertEquals(Locale.GERMANY, Locale.getDefault())
        waitForReloadedQuote(activity)

        submit(activity)
        SdkHost.waitForDestination(activity, R.id.transferStatus)

        // Start transfer quotes 100 (USD, 2 decimal places) in minor units.
        assertEquals(10000, requests.single().amount)
    }

    @Test
    fun aChangedQuoteAmountOffersNewRatesOrANewTransferAndAnotherErrorStaysOnReview() {
        val recipientId = SdkHost.addRecipient("Ana", "Lopez")
        val activity = reachReview(recipientId, SdkHost.addBankAccount(recipientId))
        val first = waitForReloadedQuote(activity)["quoteHistoryId"]

        nextError = ReadyRemitError("QuoteAmountChanged", "The amount changed")
        submit(activity)
        finishProgress()
        SdkHost.waitUntil("the expired rate") { activity.getString(R.string.rrm_expired_exchange_rate) in texts(activity) }
        SdkHost.click(activity, activity.getString(R.string.rrm_new_rates))
        SdkHost.waitUntil("new rates") { reviewViewModel(activity).state.value.let { !it.isLoading && !it.isQuoteOutdated } }
        assertNotEquals(first, reviewViewModel(activity).state.value.quote!!.quoteHistoryId)

        nextError = ReadyRemitError("CardDeclined", "The card was declined")
        submit(activity)
        finishProgress()
        SdkHost.waitUntil("the error") { texts(activity).any { it.startsWith("The card was declined") } }
        assertEquals(R.id.TransferReviewFragmentScreen, SdkHost.navController(activity).currentDestination?.id)

        nextError = ReadyRemitError("QuoteAmountChanged", "The amount changed")
        submit(activity)
        finishProgress()
        SdkHost.click(activity, activity.getString(R.string.rrm_add_new_transfer))
        SdkHost.waitForDestination(activity, R.id.startTransferFragmentAdapter)
        assertEquals(3, requests.size)
        assertEquals(emptyList<Any>(), (SdkHost.backend("GET", "transfers") as Map<*, *>)["transfers"])
    }

    @Test
    fun anAccountFundedSenderPaysWithTheCardChosenOnTheSenderCardStep() {
        SdkHost.backend("POST", "stub/sender", mapOf("customerFundingSource" to "ACCOUNTFUNDING"))
        val senderId = (SdkHost.backend("GET", "senders/authenticated") as Map<*, *>)["senderId"] as String
        addSenderCard(senderId, "4111111111111111")
        val mastercard = addSenderCard(senderId, "5555555555554444")
        val recipientId = SdkHost.addRecipient("Ana", "Lopez")
        val accountId = SdkHost.addBankAccount(recipientId)

        val activity = SdkHost.continueTransferFor(recipientId, accountId)
        SdkHost.waitForDestination(activity, R.id.senderCardFragmentAdapter)
        SdkHost.waitUntil("the two cards") { "Mastercard" in texts(activity) && "Visa" in texts(activity) }
        SdkHost.click(activity, "Mastercard")
        SdkHost.chooseSavings(activity)
        waitForReloadedQuote(activity)
        submit(activity)
        SdkHost.waitForDestination(activity, R.id.transferStatus)

        assertEquals(mastercard, requests.single().sourceAccountId)
    }

    @Test
    fun aPushToCardTransferPlaysTheBrandingBeforeItsStatusOpens() {
        val recipientId = SdkHost.addRecipient("Ana", "Lopez")
        val cardId = addCard("4111111111111111")
        val account = SdkHost.backend("POST", "recipients/$recipientId/accounts", mapOf(
            "dstCountryIso3Code" to "MEX", "dstCurrencyIso3Code" to "MXN", "transferMethod" to "PUSH_TO_CARD",
            "fields" to listOf(mapOf("id" to "CARD_ID", "type" to "TEXT", "value" to cardId)),
        )) as Map<*, *>
        val activity = reachReview(recipientId, account["recipientAccountId"] as String)
        waitForReloadedQuote(activity)

        submit(activity)
        SdkHost.waitUntil("the transfer") { reviewViewModel(activity).state.value.transferDetails != null }
        // The branding plays once the transfer progress (six seconds) closes, still on review.
        SdkHost.waitUntil("the branding") { brandingShown(activity) }
        assertEquals(R.id.TransferReviewFragmentScreen, SdkHost.navController(activity).currentDestination?.id)
        SdkHost.waitForDestination(activity, R.id.transferStatus)
        assertEquals("PUSH_TO_CARD", requests.single().transferMethod)
    }

    private fun brandingShown(activity: ReadyRemitActivity): Boolean {
        fun find(view: View): Boolean = view is SensoryBrandingView ||
            (view as? ViewGroup)?.let { group -> (0 until group.childCount).any { find(group.getChildAt(it)) } } == true
        return find(activity.window.decorView)
    }

    /** A card completed on the card page of a card session; returns its card id. */
    private fun addCard(number: String): String {
        val session = SdkHost.backend("POST", "card-onboarding-sessions", mapOf("entityMode" to "SENDER")) as Map<*, *>
        return (SdkHost.backend("POST", "stub/card-sessions/${session["id"]}/complete", mapOf(
            "cardHolderName" to "Ana Diaz", "cardNumber" to number, "expiryDate" to "12/30", "cvv2" to "123",
        )) as Map<*, *>)["cardId"] as String
    }

    /** A sender card made as the card session makes one: the card page's form, then the account; returns its id. */
    private fun addSenderCard(senderId: String, number: String): String {
        val cardId = addCard(number)
        val account = SdkHost.backend("POST", "accounts", mapOf(
            "countryIso3Code" to "USA", "currencyIso3Code" to "USD", "accountType" to "CARD", "accountHolderId" to senderId,
            "name" to "Card", "fields" to listOf(mapOf("id" to "CARD_ID", "type" to "TEXT", "value" to cardId)),
        )) as Map<*, *>
        return account["accountId"] as String
    }

    /**
     * Scrolls the review's list to its end and taps its continue button. (The list's CollectionInfo still
     * counts the expired-rate alert once it has gone, so this scrolls by an offset, not to the last index.)
     */
    private fun submit(activity: ReadyRemitActivity) {
        val list = SdkHost.nodes(activity).last { SemanticsActions.ScrollToIndex in it.config }.config
        list[SemanticsActions.ScrollBy].action!!.invoke(0f, 100_000f)
        SdkHost.waitUntil("the continue button") { activity.getString(R.string.rrm_continue) in texts(activity) }
        SdkHost.click(activity, activity.getString(R.string.rrm_continue))
    }

    /** Waits for the quote that the review loads on opening and returns it as the stand-in holds it. */
    private fun waitForReloadedQuote(activity: ReadyRemitActivity): Map<*, *> {
        SdkHost.waitUntil("the review's quote") { reviewViewModel(activity).state.value.let { !it.isLoading && it.quote != null } }
        val id = reviewViewModel(activity).state.value.quote!!.quoteHistoryId
        val quote = reviewViewModel(activity).state.value.quote!!
        assertNotEquals("the review reloads the quote", SdkHost.shared(activity).quote.value!!.quoteHistoryId, id)
        return mapOf("quoteHistoryId" to id, "sendAmount" to mapOf("value" to quote.sendAmount.value))
    }

    private fun Map<*, *>.obj(key: String) = this[key] as Map<*, *>

    /** The transfer progress runs its stages (six seconds) before it closes. */
    private fun finishProgress() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7))
        SdkHost.idleFor(100)
    }

    private fun reviewViewModel(activity: ReadyRemitActivity) =
        ViewModelProvider(SdkHost.currentFragment(activity) as TransferReviewFragmentAdapter)[TransferReviewViewModel::class.java]

    /** Start transfer ([start] as in SdkHost.remitFrom), then the transfer purpose that the bank corridor requires, to review. */
    private fun reachReview(recipientId: String, accountId: String, start: ((Activity) -> Unit)? = null): ReadyRemitActivity =
        SdkHost.continueTransferFor(recipientId, accountId, start).also { SdkHost.chooseSavings(it) }

}

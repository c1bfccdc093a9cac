/*
 * Drives the start transfer screen against a fresh backend per test and checks the amounts on
 * screen against quotes fetched from that same backend. The amount fields are Compose nodes found
 * by test tag and written through their SetText action. waitForQuote polls
 * StartTransferViewModel's state until loading ends and a quote is present, and, when asked, until
 * the fields hold the expected text. continueFromHome sets the shared recipient and account before
 * start transfer opens, so one saved recipient can lead to different next screens. The KYC test
 * drives the web view's URL filter and camera grant through Robolectric shadows.
 */
package com.calvovio.readyremit.sdk.new_arch.features.transfer.start

import android.Manifest
import android.net.Uri
import android.webkit.PermissionRequest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import com.calvovio.readyremit.sdk.R
import com.calvovio.readyremit.sdk.internal.ReadyRemitActivity
import com.calvovio.readyremit.sdk.testing.SdkHost
import com.calvovio.readyremit.sdk.testing.SdkHost.texts
import java.math.BigDecimal
import java.net.HttpURLConnection
import java.net.URL
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Start transfer against the backend stand-in: quotes by send or receive amount, the error of an
 * amount below the corridor's minimum, the screen that continuing leads to, the KYC web flow that
 * comes first for a sender whose identity is required. (The additional information that the
 * corridor requires, up to the request handed to the host, is TransferReviewTest's path.)
 */
@RunWith(RobolectricTestRunner::class)
class StartTransferTest {

    @Before
    fun setUp() {
        // Every test gets a new backend, so recipients and sender stubs from one test never reach
        // another.
        SdkHost.startBackend()
        // Policies are accepted before the SDK starts.
        SdkHost.backend("POST", "accept-policies")
    }

    @After
    fun tearDown() = SdkHost.stopBackend()

    @Test
    fun amountsAreQuotedBySendOrReceiveAmountAndAnAmountBelowTheMinimumShowsItsError() {
        val activity = SdkHost.remitFrom()
        SdkHost.waitForDestination(activity, R.id.startTransferFragmentAdapter)
        SdkHost.chooseCountry(activity, "Mexico")

        // Each typed send amount is waited for in its two-decimal form: "250" becomes "250.00" and
        // "1234.56" stays as it is.
        for (send in listOf("250", "1234.56")) {
            typeAmount(activity, SEND, send)
            val method = waitForQuote(activity, sendValue = "%.2f".format(send.toDouble()))
            // The expected quote uses the screen's method and minor units, so "250" is requested
            // as 25000.
            val expected = quote(method, "SEND_AMOUNT", minor(send))
            // The backend's receive amount, converted with its currency's decimal places, must
            // equal the text of the receive field.
            assertEquals(decimal(expected, "receiveAmount"), amountField(activity, RECEIVE))
        }

        typeAmount(activity, RECEIVE, "5000")
        // Quoting by receive amount: 5000 is requested as 500000 minor units, and the send field
        // must match the backend's send amount.
        val method = waitForQuote(activity, receiveValue = "5000.00")
        val expected = quote(method, "RECEIVE_AMOUNT", minor("5000"))
        assertEquals(decimal(expected, "sendAmount"), amountField(activity, SEND))

        typeAmount(activity, SEND, "1")
        // The error message is read from the backend for the first MEX corridor's method and an
        // amount of 100 minor units, and that same text must appear on screen.
        val firstCorridor = ((SdkHost.backend("GET", "corridors?dstCountryIso3Code=MEX") as List<*>).first() as Map<*, *>)
        val error = quoteError(firstCorridor["transferMethod"] as String, minor("1"))
        SdkHost.waitUntil("the minimum amount error") { error in texts(activity) }
    }

    @Test
    fun continuingGoesToTheScreenThatTheRecipientItsAccountAndTheCorridorCallFor() {
        // No recipient yet: the new recipient form.
        SdkHost.remitFrom().let { activity ->
            SdkHost.waitForDestination(activity, R.id.startTransferFragmentAdapter)
            // With no recipient saved yet, continuing opens the new recipient form.
            SdkHost.chooseCountry(activity, "Mexico")
            waitForQuote(activity)
            SdkHost.click(activity, activity.getString(R.string.rrm_continue_button))
            SdkHost.waitForDestination(activity, R.id.recipientDetailsScreen)
        }

        // One recipient with a bank account serves all four destinations below, each one reached
        // with a different shared state or method.
        val complete = SdkHost.addRecipient("Ana", "Lopez")
        val account = SdkHost.addBankAccount(complete)

        // A recipient saved without the phone number that the corridor asks for (the stand-in takes
        // no such recipient any more, so the stored one loses it here): the missing fields.
        continueFromHome(complete, method = "BANK_ACCOUNT", withoutField = "PHONE_NUMBER", destination = R.id.recipientMissingFieldsFragment)
        // Bank account without an account of the corridor: choose or add an account.
        continueFromHome(complete, method = "BANK_ACCOUNT", destination = R.id.ChooseRecipientAccountFragmentAdapter)
        // Cash pickup where the corridor has location fields: the pickup location.
        continueFromHome(complete, method = "CASH_PICKUP", destination = R.id.recipientCashDetailsScreen)
        // The recipient's bank account, where the corridor requires a transfer purpose: additional information.
        continueFromHome(complete, accountId = account, destination = R.id.additionalInformation)
    }

    @Test
    fun aSenderWhoseIdentityIsRequiredContinuesOnlyAfterTheKycWebFlowReachesItsRedirect() {
        // The sender stub is set to ID_REQUIRED before the SDK starts, so the continue step has to
        // go through the identity sheet.
        SdkHost.backend("POST", "stub/sender", mapOf("kycStatus" to "ID_REQUIRED"))
        val senderId = (SdkHost.backend("GET", "senders/authenticated") as Map<*, *>)["senderId"] as String
        val activity = SdkHost.remitFrom()
        SdkHost.waitForDestination(activity, R.id.startTransferFragmentAdapter)
        SdkHost.chooseCountry(activity, "Mexico")
        waitForQuote(activity)
        // The camera permission is granted to the application before the web flow begins.
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)

        SdkHost.click(activity, activity.getString(R.string.rrm_continue_button))
        SdkHost.waitUntil("the identity sheet") { activity.getString(R.string.rrm_identity_confirmation_title) in texts(activity) }
        SdkHost.click(activity, "Agree and Continue!")
        // The KYC page URL ends with the sender's id, and while it shows, navigation stays on
        // start transfer.
        SdkHost.waitUntil("the KYC page") { SdkHost.webView(activity)?.let { shadowOf(it).lastLoadedUrl }?.endsWith("stub/kyc/$senderId") == true }
        assertEquals(R.id.startTransferFragmentAdapter, SdkHost.navController(activity).currentDestination?.id)

        // Only the KYC site's own pages load, and only it gets the camera.
        val web = SdkHost.webView(activity)!!
        // Returning true keeps a foreign URL from loading, while false lets the backend's own page
        // load.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "https://elsewhere.example/terms"))
        assertFalse(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "${SdkHost.url}stub/privacy"))
        val granted = mutableListOf<String>()
        // A PermissionRequest is made for each origin, and grant records its origin, so only the
        // backend's URL may be collected.
        listOf("https://elsewhere.example", SdkHost.url).forEach { origin ->
            shadowOf(web).webChromeClient.onPermissionRequest(object : PermissionRequest() {
                override fun getOrigin() = Uri.parse(origin)
                override fun getResources() = arrayOf(RESOURCE_VIDEO_CAPTURE)
                override fun grant(resources: Array<out String>?) { granted += origin }
                override fun deny() {}
            })
        }
        assertEquals(listOf(SdkHost.url), granted)

        // The page's last step opens the redirect URL that came with the link.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, "${SdkHost.url}stub/kyc-done/$senderId")
        // After the redirect, the flow goes on to the new recipient form, because this sender has
        // no recipient.
        SdkHost.waitForDestination(activity, R.id.recipientDetailsScreen)
    }

    /**
     * From Home, with [recipientId] picked (and its account, when [accountId] is given) as the
     * recipient profile does, starts a transfer to Mexico by [method] and continues.
     */
    private fun continueFromHome(
        recipientId: String,
        method: String? = null,
        accountId: String? = null,
        withoutField: String? = null,
        destination: Int,
    ): ReadyRemitActivity {
        // Unlike the first test, this one waits for Home, where the shared recipient is set before
        // start transfer opens.
        val activity = SdkHost.remitFrom()
        SdkHost.waitForDestination(activity, R.id.Home)
        val shared = SdkHost.shared(activity)
        // single() fails if the recipient is missing from the loaded list or appears twice.
        val recipient = shared.allRecipients.value!!.single { it.recipientId == recipientId }
        // When withoutField is null, the filter keeps every field whose id is not null.
        shared.recipient.value = recipient.copy(fields = recipient.fields.filter { it.id != withoutField })
        // With accountId null, no account with a non-null id matches, so no account is
        // preselected.
        shared.recipientAccount.value = recipient.recipientAccounts.firstOrNull { it.recipientAccountId == accountId }
        SdkHost.click(activity, activity.getString(R.string.rrm_home_screen_start_transaction_title))
        SdkHost.waitForDestination(activity, R.id.startTransferFragmentAdapter)
        // Mexico is chosen only when no account is preselected; otherwise the test goes straight
        // to waiting for the quote.
        if (accountId == null) SdkHost.chooseCountry(activity, "Mexico")
        waitForQuote(activity)
        // To switch methods, the current method's label is tapped first, then the wanted one, and
        // the test waits until the selected quote carries the new method.
        if (method != null && startTransferViewModel(activity).state.value.selectedQuote?.method?.name != method) {
            SdkHost.click(activity, startTransferViewModel(activity).state.value.selectedQuote!!.method.name.let { localizedMethod(activity, it) })
            SdkHost.click(activity, localizedMethod(activity, method))
            SdkHost.waitUntil("the $method quote") { startTransferViewModel(activity).state.value.selectedQuote?.method?.name == method }
        }
        SdkHost.click(activity, activity.getString(R.string.rrm_continue_button))
        SdkHost.waitForDestination(activity, destination)
        return activity
    }

    /**
     * Any method other than the two named ones maps to the push-to-card label.
     */
    private fun localizedMethod(activity: ReadyRemitActivity, method: String) =
        activity.getString(
            when (method) {
                "BANK_ACCOUNT" -> R.string.rrm_bank_transfer
                "CASH_PICKUP" -> R.string.rrm_cash_pickup_label
                else -> R.string.rrm_push_to_card_label
            }
        )

    /**
     * The view model is looked up on the current fragment, so it is only the start transfer one
     * while that screen shows.
     */
    private fun startTransferViewModel(activity: ReadyRemitActivity) =
        ViewModelProvider(SdkHost.currentFragment(activity))[StartTransferViewModel::class.java]

    /** Waits until a quote is shown (with the given amounts, when given) and returns its method. */
    private fun waitForQuote(activity: ReadyRemitActivity, sendValue: String? = null, receiveValue: String? = null): String {
        // The wait's description shows the send value, else the receive value, else "the country".
        SdkHost.waitUntil("a quote for ${sendValue ?: receiveValue ?: "the country"}") {
            val state = startTransferViewModel(activity).state.value
            !state.isLoading && state.selectedQuote?.quote != null &&
                (sendValue == null || amountField(activity, SEND) == sendValue) &&
                (receiveValue == null || amountField(activity, RECEIVE) == receiveValue)
        }
        // The quote's transferMethod is returned so that callers can ask the backend for the
        // matching quote.
        return startTransferViewModel(activity).state.value.selectedQuote!!.quote!!.transferMethod
    }

    /** The send (0) or receive (1) amount field of the page. */
    private fun amountNode(activity: ReadyRemitActivity, index: Int): SemanticsNode =
        SdkHost.nodes(activity)
            .filter { it.config.getOrNull(SemanticsProperties.TestTag) == "recipientAmountTextField" }[index]
            .let { field -> field.editable() ?: error("no text field in the amount field") }

    /**
     * A depth-first search that checks the node itself first, then its children in order; it
     * returns null if no node has SetText.
     */
    private fun SemanticsNode.editable(): SemanticsNode? =
        if (SemanticsActions.SetText in config) this else children.firstNotNullOfOrNull { it.editable() }

    /**
     * An empty string comes back when the node has no EditableText.
     */
    private fun amountField(activity: ReadyRemitActivity, index: Int): String =
        amountNode(activity, index).config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()

    private fun typeAmount(activity: ReadyRemitActivity, index: Int, amount: String) {
        // Sets the text through the semantics action, then idles for 100 ms before the caller
        // polls.
        amountNode(activity, index).config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(amount))
        SdkHost.idleFor(100)
    }

    /**
     * Moves the point two places right: "1234.56" gives 123456, and any further digits are dropped
     * by toInt.
     */
    private fun minor(amount: String) = BigDecimal(amount).movePointRight(2).toInt()

    /**
     * The corridor in this query is fixed to MEX, MXN and USD, matching the country the tests
     * choose.
     */
    private fun quote(method: String, quoteBy: String, amount: Int) = SdkHost.backend(
        "GET", "quote?dstCountryIso3Code=MEX&dstCurrencyIso3Code=MXN&srcCurrencyIso3Code=USD" +
            "&transferMethod=$method&quoteBy=$quoteBy&amount=$amount"
    ) as Map<*, *>

    /** The message of the stand-in's error for this quote request. */
    private fun quoteError(method: String, amount: Int): String {
        // The request is built by hand so that the error body of a failed quote can be read.
        val connection = URL(
            SdkHost.url + "quote?dstCountryIso3Code=MEX&dstCurrencyIso3Code=MXN&srcCurrencyIso3Code=USD" +
                "&transferMethod=$method&quoteBy=SEND_AMOUNT&amount=$amount"
        ).openConnection() as HttpURLConnection
        // The same bearer token that the SDK uses is sent.
        connection.setRequestProperty("Authorization", "Bearer ${SdkHost.TOKEN}")
        // A 400 response is required, and errorStream then holds the body.
        assertEquals(400, connection.responseCode)
        val body = connection.errorStream.use { it.readBytes().toString(Charsets.UTF_8) }
        // Gson parses into Any, which gives a list or a map depending on the body.
        val errors = com.google.gson.Gson().fromJson(body, Any::class.java)
        // Takes the first error of a list, or the single error object itself.
        val first = (if (errors is List<*>) errors.first() else errors) as Map<*, *>
        return first["message"] as String
    }

    private fun decimal(quote: Map<*, *>, amount: String): String {
        val money = quote[amount] as Map<*, *>
        // The number of decimal places comes from the amount's currency entry in the quote.
        val places = ((money["currency"] as Map<*, *>)["decimalPlaces"] as Number).toInt()
        // The value is taken as minor units: 8712345 with two places gives "87123.45", and
        // toPlainString keeps the text free of exponent notation.
        return BigDecimal.valueOf((money["value"] as Number).toLong()).movePointLeft(places).toPlainString()
    }

    private companion object {
        /**
         * SEND and RECEIVE index the fields tagged recipientAmountTextField in their semantics
         * order.
         */
        const val SEND = 0
        const val RECEIVE = 1
    }
}

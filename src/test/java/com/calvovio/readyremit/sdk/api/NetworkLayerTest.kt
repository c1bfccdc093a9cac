/*
 * Exercises the networking the SDK builds through SDKModule and APIModule against a JDK HttpServer
 * on a free loopback port, with no activity involved. The server queues every request and answers
 * by path: 200 for r-1 and events, a bank list, a 400 error list for r-2 and options/none, and 401
 * for anything else. Each answer carries a Request-Id taken from the path. setUp points MOCK at
 * the server through the readyremit.mock.url property before building the clients. tearDown clears
 * that property, the stored auth and the test arguments.
 */
package com.calvovio.readyremit.sdk.api

import org.robolectric.RuntimeEnvironment
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.ReadyRemitAuth
import com.calvovio.readyremit.sdk.environment.Environment
import com.calvovio.readyremit.sdk.internal.api.ApiError
import com.calvovio.readyremit.sdk.internal.api.CustomException
import com.calvovio.readyremit.sdk.internal.api.ProtocolError
import com.calvovio.readyremit.sdk.internal.api.Success
import com.calvovio.readyremit.sdk.internal.api.TokenExpired
import com.calvovio.readyremit.sdk.internal.api.TransferApi
import com.calvovio.readyremit.sdk.internal.api.analitycs.Event
import com.calvovio.readyremit.sdk.internal.api.analitycs.EventProperty
import com.calvovio.readyremit.sdk.internal.api.data.Option
import com.calvovio.readyremit.sdk.internal.api.internals.AuthStore
import com.calvovio.readyremit.sdk.internal.di.module.SDKModule
import com.calvovio.readyremit.sdk.new_arch.data.api.API
import com.calvovio.readyremit.sdk.new_arch.data.api.FailureAPI
import com.calvovio.readyremit.sdk.new_arch.data.api.SuccessAPI
import com.calvovio.readyremit.sdk.new_arch.di.APIModule
import com.sun.net.httpserver.Headers
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The SDK's own OkHttp client, Retrofit services and call adapters against a local server.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkLayerTest {

    /**
     * The body is read inside the handler, while the exchange is still open.
     */
    private class Recorded(val method: String, val path: String, val headers: Headers, val body: String)

    /**
     * A blocking queue lets tests wait, up to a timeout, for a request sent from another thread.
     */
    private val requests = LinkedBlockingQueue<Recorded>()
    private lateinit var server: HttpServer
    private lateinit var transferApi: TransferApi
    private lateinit var api: API

    @Before
    fun setUp() {
        // Port 0 asks the system for a free port; the second 0 keeps the default connection
        // backlog.
        server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0).apply {
            createContext("/") { exchange ->
                val path = exchange.requestURI.path
                requests.add(Recorded(exchange.requestMethod, path, exchange.requestHeaders,
                    exchange.requestBody.readBytes().toString(Charsets.UTF_8)))
                val (status, reply) = when (path) {
                    "/recipients/r-1", "/events" -> 200 to "{}"
                    "/options/banks" -> 200 to """[{"id":"B1","name":"Bank one"}]"""
                    "/recipients/r-2", "/options/none" ->
                        400 to """[{"code":"InUse","message":"The recipient has pending transfers"}]"""
                    else -> 401 to """{"code":"Unauthorized","message":"Token expired"}"""
                }
                val bytes = reply.toByteArray()
                // For example /recipients/r-1 gives req-recipients-r-1, which the event test looks
                // for.
                exchange.responseHeaders.add("Request-Id", "req" + path.replace('/', '-'))
                exchange.responseHeaders.add("Content-Type", "application/json")
                // The length is known up front, so it is sent as a fixed Content-Length.
                exchange.sendResponseHeaders(status, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        // Set before the clients below are built, so MOCK resolves to this server.
        System.setProperty("readyremit.mock.url", "http://127.0.0.1:${server.address.port}/")

        val application = RuntimeEnvironment.getApplication()
        val module = SDKModule()
        val moshi = module.providesMoshi()
        // Both services share this client, so both send the headers its interceptors add.
        val client = module.provideOkHttpClient(
            module.provideAuthInterceptor(),
            module.provideRequestInterceptor(application),
            module.provideHttpInterceptor()
        )
        transferApi = module.provideTransferApi(module.provideRetrofit(application, Environment.MOCK, client, moshi))
        api = APIModule().provideAPI(Environment.MOCK, client, module.provideAuthInterceptor(), moshi)
        // ReadyRemit's own environment must match for calls made outside these services, such as
        // sent events.
        ReadyRemit.environmentUrl = Environment.MOCK
    }

    @After
    fun tearDown() {
        server.stop(0)
        // Stored auth and test arguments live beyond one test, so each is reset here.
        AuthStore.auth = null
        ReadyRemit.Config.useTestArguments(emptyMap())
        System.clearProperty("readyremit.mock.url")
    }

    @Test
    fun callAdaptersMapAnswersToResults() = runBlocking {
        assertTrue(transferApi.deleteRecipient("r-1") is Success)
        // A 400 with an error list becomes a ProtocolError whose cause carries the list's message.
        val protocolError = transferApi.deleteRecipient("r-2") as ProtocolError
        assertEquals("The recipient has pending transfers", (protocolError.cause as CustomException).message)
        // A 401 becomes TokenExpired, its reported list holding the single error from the body.
        assertEquals("Token expired", (transferApi.deleteRecipient("r-3") as TokenExpired).reported.single().message)

        // The newer API maps 200 to SuccessAPI with parsed options, and 400 to FailureAPI with the
        // message and no field errors.
        assertEquals(listOf(Option("B1", "Bank one")), (api.getDropdownOptions("options/banks") as SuccessAPI).data)
        assertEquals(
            ApiError(message = "The recipient has pending transfers", errors = null),
            (api.getDropdownOptions("options/none") as FailureAPI).error
        )
    }

    @Test
    fun requestsCarryTokenLanguageAndTestArguments() = runBlocking {
        // Token and test arguments are both set before the call, so one request shows every header
        // checked below.
        AuthStore.auth = ReadyRemitAuth(accessToken = "token-1", refreshToken = "refresh-1")
        ReadyRemit.Config.useTestArguments(mapOf("X-Test-Case" to "sandbox-42"))

        api.getDropdownOptions("options/banks")

        val headers = requests.poll(5, TimeUnit.SECONDS)!!.headers
        assertEquals("Bearer token-1", headers.getFirst("Authorization"))
        assertEquals("sandbox-42", headers.getFirst("X-Test-Case"))
        // No language is configured here, so en-US is sent by default; header names are matched
        // case-insensitively.
        assertEquals("en-US", headers.getFirst("ACCEPT-LANGUAGE"))
    }

    @Test
    fun sentEventsCarryTheRequestIdOfTheLastAnswer() {
        // The delete sets the last Request-Id; clearing the queue leaves only the event's request
        // to poll.
        runBlocking { transferApi.deleteRecipient("r-1") }
        requests.clear()

        ReadyRemit.send(Event.DELETE_RECIPIENT, EventProperty.APISuccess(null))

        val event = requests.poll(5, TimeUnit.SECONDS)
        assertNotNull(event)
        assertEquals("POST /events", "${event!!.method} ${event.path}")
        // The event body carries the request id of the last answer and the operation as method
        // plus path prefix.
        assertTrue(event.body, event.body.contains("\"requestId\":\"req-recipients-r-1\""))
        assertTrue(event.body, event.body.contains("\"operation\":\"DELETE /recipients\""))
    }
}

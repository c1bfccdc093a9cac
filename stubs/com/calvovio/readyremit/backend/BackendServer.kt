/*
 * Stands in for the SDK's remote backend: an HTTP server on 127.0.0.1 that answers the endpoints of
 * the SDK's Retrofit interfaces (API, TransferApi, ReadyRemitApi) and its event log, with the card
 * page and the KYC page of the outside services, from the state in Backend. The SDK reaches it on
 * Environment.MOCK with -Dreadyremit.mock.url=<url> (see environment/Internal.kt).
 *
 * Besides the SDK's endpoints it offers what the host and tests need:
 *  POST transfers                          the host's part: a transfer from a ReadyRemitTransferRequest
 *  GET  add-card/{sessionId}               the card page; its form completes the card session
 *  POST stub/card-sessions/{id}/complete   {cardHolderName, cardNumber, expiryDate, cvv2}: session CREATED
 *  GET  stub/kyc/{senderId}                the KYC page; POST to it marks the sender PASSED
 *  POST stub/transfers/{id}/status         {status}: sets a transfer's status
 *  POST stub/transfers/{id}                merges the body into the transfer (createdAt ...)
 *  POST stub/sender                        merges the body into the sender (kycStatus, customerFundingSource ...)
 *  GET  stub/events                        the events the event log recorded
 *  GET  stub/last-get                      the path and headers (lower-case names) of the last other GET
 * Every other request needs "Authorization: Bearer <token>"; a POST to any path that no route takes
 * is the event log.
 */
package com.calvovio.readyremit.backend

import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import com.google.gson.ToNumberPolicy
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID

class BackendServer @JvmOverloads constructor(
    private val token: String,
    port: Int = Integer.getInteger(PORT_PROPERTY, 0),
    cardSessionSeconds: Long = 900,
) {
    private val backend = Backend(loadData(), cardSessionSeconds)
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0)
        .apply { createContext("/") { handle(it) } }

    /** The bound port: the one asked for, or a free one when that was 0. */
    val port: Int get() = server.address.port

    /** The base URL for the setting readyremit.mock.url. */
    val url: String get() = "http://127.0.0.1:$port/"

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private class Html(val text: String)

    @Volatile private var lastGet: Obj = emptyMap()

    private class Call(exchange: HttpExchange) {
        val method: String = exchange.requestMethod
        val path: String = exchange.requestURI.rawPath.trim('/')
        val segments = path.split('/').map { URLDecoder.decode(it, Charsets.UTF_8) }
        val query = parse(exchange.requestURI.rawQuery)
        val headers = exchange.requestHeaders
        val baseUrl = "http://${headers.getFirst("Host")}/"
        private val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        private val isForm = headers.getFirst("Content-Type").orEmpty().startsWith("application/x-www-form-urlencoded")

        fun on(verb: String, vararg pattern: String) = method == verb && segments.size == pattern.size &&
            pattern.indices.all { pattern[it] == "*" || pattern[it] == segments[it] }

        @Suppress("UNCHECKED_CAST")
        fun json(): Obj = if (body.isBlank()) emptyMap() else gson.fromJson(body, Any::class.java) as? Obj
            ?: throw BackendError(400, "InvalidBody", "The body must be a JSON object")

        fun form(): Map<String, String> = if (isForm) parse(body) else json().mapValues { it.value.toString() }

        fun parse(text: String?) = text.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            val (key, value) = it.split('=', limit = 2).plus("")
            URLDecoder.decode(key, Charsets.UTF_8) to URLDecoder.decode(value, Charsets.UTF_8)
        }
    }

    private fun handle(exchange: HttpExchange) {
        exchange.responseHeaders.add("Request-Id", UUID.randomUUID().toString())
        val (status, reply) = try {
            val call = Call(exchange)
            val open = call.segments[0] == "stub" || call.segments[0] == "add-card"
            if (call.method == "GET" && !open) lastGet = mapOf("path" to call.path, "headers" to call.headers.mapKeys { it.key.lowercase() })
            if (open || call.headers["Authorization"].orEmpty().any { it == "Bearer $token" }) {
                200 to route(call)
            } else {
                // A 401 body is one error object, not a list.
                401 to mapOf("code" to "Unauthorized", "message" to "A valid bearer token is required")
            }
        } catch (e: BackendError) {
            e.status to e.errors
        } catch (e: JsonParseException) {
            400 to listOf(mapOf("code" to "InvalidBody", "message" to e.message))
        } catch (e: Exception) {
            500 to listOf(mapOf("code" to "InternalError", "message" to e.toString()))
        }
        val (type, text) = if (reply is Html) "text/html" to reply.text else "application/json" to gson.toJson(reply)
        val bytes = text.toByteArray()
        exchange.responseHeaders.add("Content-Type", "$type; charset=utf-8")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun route(call: Call): Any = with(backend) {
        val s = call.segments
        val q = call.query
        when {
            call.on("GET", "countries") -> countries()
            call.on("GET", "corridors") -> corridors(q["dstCountryIso3Code"], q["transferMethod"])
            call.on("GET", "quote") -> quote(q)
            call.on("GET", "recipient-fields") -> fieldSets("recipient", q)
            call.on("GET", "recipient-account-fields") -> fieldSets("recipientAccount", q)
            call.on("GET", "transfer-fields") -> fieldSets("transfer", q)
            call.on("GET", "options", "*") -> options(s[1], q)
            call.on("GET", "senders", "authenticated") -> sender()
            call.on("GET", "senders", "verification", "link") -> kycLink(call.headers.getFirst("senderId"), call.baseUrl)
            call.on("POST", "senders", "*", "idverification") -> verifySender(s[1], "PENDING")
            call.on("GET", "accept-policies") -> policiesAccepted()
            call.on("POST", "accept-policies") -> acceptPolicies()
            call.on("GET", "recipients-with-accounts") -> recipients()
            call.on("POST", "recipients") -> createRecipient(call.json())
            call.on("PUT", "recipients", "*") -> updateRecipient(s[1], call.json())
            call.on("DELETE", "recipients", "*") -> deleteRecipient(s[1])
            call.on("POST", "recipients", "*", "accounts") -> createAccount(s[1], call.json())
            call.on("PUT", "recipients", "*", "accounts", "*") -> updateAccount(s[1], s[3], call.json())
            call.on("DELETE", "recipients", "*", "accounts", "*") -> deleteAccount(s[1], s[3])
            call.on("GET", "accountHolders", "*", "accounts") -> senderAccounts(s[1])
            call.on("POST", "accounts") -> createSenderAccount(call.json())
            call.on("DELETE", "accounts", "*") -> deleteSenderAccount(s[1])
            call.on("POST", "card-onboarding-sessions") -> createCardSession(call.json())
            call.on("GET", "card-onboarding-sessions", "*") -> cardSession(s[1])
            call.on("GET", "transfers") -> transfers(q["offset"], q["limit"])
            call.on("POST", "transfers") -> createTransfer(call.json())
            call.on("GET", "transfers", "*") -> transfer(s[1])
            call.on("POST", "transfers", "*", "cancel") -> cancelTransfer(s[1])
            // The outside services' pages (the SDK opens them in a WebView, without the token)
            call.on("GET", "add-card", "*") -> cardSession(s[1]).let { session ->
                Html(page("Add card", """<form method="post" action="/stub/card-sessions/${session["id"]}/complete">
                    |<p><input name="cardHolderName" placeholder="Card holder name" required></p>
                    |<p><input name="cardNumber" placeholder="Card number" inputmode="numeric" required></p>
                    |<p><input name="expiryDate" placeholder="MM/YY" required></p>
                    |<p><input name="cvv2" placeholder="CVV2" inputmode="numeric"></p>
                    |<p><button type="submit">Save card</button></p></form>""".trimMargin()))
            }
            call.on("POST", "stub", "card-sessions", "*", "complete") -> completeCardSession(s[2], call.form())
                .let { if (call.headers.getFirst("Content-Type").orEmpty().contains("json")) it else Html(page("Card saved", "")) }
            call.on("GET", "stub", "kyc", "*") -> kycLink(s[2], call.baseUrl).let {
                Html(page("Verify identity", """<form method="post"><button type="submit">Verify</button></form>"""))
            }
            call.on("POST", "stub", "kyc", "*") -> kycLink(s[2], call.baseUrl).let { link ->
                verifySender(s[2], "PASSED")
                Html(page("Identity verified", """<a href="${link["redirectUrl"]}">Continue</a>"""))
            }
            call.on("GET", "stub", "kyc-done", "*") -> Html(page("Verification finished", ""))
            // Controls for tests
            call.on("POST", "stub", "transfers", "*", "status") -> setTransferStatus(s[2], call.json().str("status"))
            call.on("POST", "stub", "transfers", "*") -> updateTransfer(s[2], call.json())
            call.on("POST", "stub", "sender") -> updateSender(call.json())
            call.on("GET", "stub", "events") -> events()
            call.on("GET", "stub", "last-get") -> lastGet
            call.method == "POST" && s[0] != "stub" -> logEvent(call.path, call.json())
            else -> throw BackendError(404, "NotFound", "No route for ${call.method} /${call.path}")
        }
    }

    private fun page(title: String, body: String) =
        """<!DOCTYPE html><html><head><meta name="viewport" content="width=device-width"><title>$title</title></head>
            |<body><h1>$title</h1>$body</body></html>""".trimMargin()

    companion object {
        /** The port to bind; 0 or unset takes any free port. */
        const val PORT_PROPERTY = "readyremit.backend.port"

        /** The bearer token that main's server accepts. */
        const val TOKEN_PROPERTY = "readyremit.backend.token"

        private val gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).disableHtmlEscaping().create()

        @Suppress("UNCHECKED_CAST")
        private fun loadData() = BackendServer::class.java.getResourceAsStream("data.json")!!.reader().use {
            gson.fromJson(it, Any::class.java) as Obj
        }

        /** Starts a server until the process is killed: [port] [token], or the properties above. */
        @JvmStatic
        fun main(args: Array<String>) {
            val token = args.getOrNull(1) ?: System.getProperty(TOKEN_PROPERTY, "local-token")
            val server = BackendServer(token, args.getOrNull(0)?.toInt() ?: Integer.getInteger(PORT_PROPERTY, 0)).start()
            println("Backend stand-in listening on ${server.url} (bearer token: $token)")
            println("Point the SDK's Environment.MOCK at it with -Dreadyremit.mock.url=${server.url}")
            Thread.currentThread().join()
        }
    }
}

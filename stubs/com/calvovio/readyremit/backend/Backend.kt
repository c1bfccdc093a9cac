/*
 * Stands in for the SDK's remote backend: the state and the answers of the transfer API that
 * BackendServer serves on this machine. Reference data (countries, corridors with their rates and
 * fees, the sender, field sets, dropdown options) comes from data.json beside this file; everything
 * else is kept in memory and computed from the requests.
 */
package com.calvovio.readyremit.backend

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit
import java.util.UUID

internal typealias Obj = Map<String, Any?>

/** A refused request: its HTTP status and the {code, message} errors that the SDK's mappers read. */
internal class BackendError(val status: Int, val errors: List<Obj>) : RuntimeException(errors.toString()) {
    constructor(status: Int, code: String, message: String, details: Obj? = null) :
        this(status, listOf(mapOf("code" to code, "message" to message, "details" to details)))
}

@Suppress("UNCHECKED_CAST")
internal fun Obj.obj(key: String) = this[key] as Obj

@Suppress("UNCHECKED_CAST")
internal fun Obj.objs(key: String) = this[key] as List<Obj>? ?: emptyList()

internal fun Obj.str(key: String) = this[key]?.toString()

internal class Backend(private val data: Obj, private val cardSessionSeconds: Long) {
    private class StoredQuote(val json: Obj, val quoteBy: String, val amount: Long)

    private val sender = data.obj("sender").toMutableMap()
    private val senderId get() = sender.str("senderId")!!
    private val policies = (data["policies"] as List<*>).map { it.toString() }
    private var lastId = 0
    private val quotes = HashMap<String, StoredQuote>()
    private val recipients = LinkedHashMap<String, Obj>()
    private val senderAccounts = LinkedHashMap<String, Obj>()
    private val cards = HashMap<String, List<Obj>>()
    private val cardSessions = HashMap<String, MutableMap<String, Any?>>()
    private val transfers = LinkedHashMap<String, MutableMap<String, Any?>>()
    private val acceptedPolicies = HashMap<String, List<String>>()
    private val events = ArrayList<Obj>()

    private fun newId(prefix: String) = "$prefix-${++lastId}"

    private fun notFound(what: String, id: String?) = BackendError(404, "NotFound", "No $what with id $id")

    private fun Map<String, String>.need(key: String) =
        this[key]?.takeIf { it.isNotEmpty() } ?: throw BackendError(400, "MissingParameter", "$key is required")

    private fun currency(iso3Code: String) = data.obj("currencies").obj(iso3Code)

    private fun country(iso3Code: String) = data.objs("countries").firstOrNull { it["iso3Code"] == iso3Code }
        ?: throw BackendError(400, "CountryNotSupported", "$iso3Code is not a destination country")

    // region reference data
    fun countries() = data.objs("countries")

    fun corridors(country: String?, method: String?) = data.objs("corridors")
        .filter { (country == null || it["country"] == country) && (method == null || it["transferMethod"] == method) }
        .groupBy { it.str("country")!! to it.str("transferMethod")!! }
        .map { (key, corridors) ->
            mapOf(
                "destinationCountry" to country(key.first),
                "sourceCurrency" to corridors.map { it.str("sourceCurrency")!! }.distinct().map(::currency),
                "destinationCurrency" to corridors.map { it.str("destinationCurrency")!! }.distinct().map(::currency),
                "transferMethod" to key.second,
            )
        }

    /** kind: recipient, recipientAccount or transfer; the most specific entry of data.json wins. */
    private fun fieldSetsOf(kind: String, country: String?, method: String?): List<Obj> {
        val sets = data.obj("fieldSets").obj(kind)
        return listOfNotNull("$country/$method", method, "*").firstOrNull { it in sets }?.let { sets.objs(it) } ?: emptyList()
    }

    fun fieldSets(kind: String, query: Map<String, String>) =
        mapOf("fieldSets" to fieldSetsOf(kind, query.need("dstCountryIso3Code"), query.need("transferMethod")))

    /** Every query key filters on the option's attribute of that name; bankname searches names. */
    fun options(list: String, query: Map<String, String>): List<Obj> {
        val options = data.obj("options")
        if (list !in options) throw notFound("option list", list)
        return options.objs(list)
            .filter { option ->
                query.all { (key, value) ->
                    if (key == "bankname") option.str("name")!!.contains(value, ignoreCase = true) else option[key] == value
                }
            }
            .map { mapOf("id" to it["id"], "name" to it["name"]) }
    }
    // endregion

    // region quotes
    fun quote(query: Map<String, String>): Obj {
        val country = query.need("dstCountryIso3Code")
        val currency = query["dstCurrencyIso3Code"]?.takeIf { it.isNotEmpty() }
        val source = query.need("srcCurrencyIso3Code")
        val method = query.need("transferMethod")
        val corridor = data.objs("corridors").firstOrNull {
            it["country"] == country && it["transferMethod"] == method && it["sourceCurrency"] == source &&
                (currency == null || it["destinationCurrency"] == currency)
        } ?: throw BackendError(400, "CorridorNotSupported", "No $method corridor from $source to $country ${currency.orEmpty()}")
        val quoteBy = query.need("quoteBy")
        val amount = query.need("amount").toLongOrNull()
            ?: throw BackendError(400, "InvalidAmount", "amount must be a whole number of minor units")
        val quote = priced(corridor, quoteBy, amount)
        quotes[quote.str("quoteHistoryId")!!] = StoredQuote(quote, quoteBy, amount)
        return quote
    }

    private fun priced(corridor: Obj, quoteBy: String, amount: Long): Obj {
        val source = currency(corridor.str("sourceCurrency")!!)
        val destination = currency(corridor.str("destinationCurrency")!!)
        val sourcePlaces = (source["decimalPlaces"] as Number).toInt()
        val destinationPlaces = (destination["decimalPlaces"] as Number).toInt()
        val rate = BigDecimal(corridor.str("rate"))
        val (send, receive) = when (quoteBy) {
            "SEND_AMOUNT" -> amount to BigDecimal.valueOf(amount).movePointLeft(sourcePlaces).multiply(rate)
                .movePointRight(destinationPlaces).setScale(0, RoundingMode.HALF_UP).toLong()
            "RECEIVE_AMOUNT" -> BigDecimal.valueOf(amount).movePointLeft(destinationPlaces).divide(rate, MathContext.DECIMAL64)
                .movePointRight(sourcePlaces).setScale(0, RoundingMode.CEILING).toLong() to amount
            else -> throw BackendError(400, "InvalidQuoteBy", "quoteBy must be SEND_AMOUNT or RECEIVE_AMOUNT")
        }
        val min = (corridor["minSendAmount"] as Number).toLong()
        val max = (corridor["maxSendAmount"] as Number).toLong()
        if (send < min || send > max) {
            val details = mapOf(
                "TransferMethod" to corridor["transferMethod"],
                "MinLimit" to BigDecimal.valueOf(min).movePointLeft(sourcePlaces).toPlainString(),
                "SourceCurrencyIso3Code" to source["iso3Code"],
                "DestinationCountryISO3Code" to corridor["country"],
                "DestinationCurrencyISO3Code" to destination["iso3Code"],
                "QuoteBy" to quoteBy,
            )
            val (code, limit) = if (send < min) "MinLimitOutOfRangeFormat" to "minimum" else "MaxLimitOutOfRange" to "maximum"
            val text = BigDecimal.valueOf(if (send < min) min else max).movePointLeft(sourcePlaces).toPlainString()
            throw BackendError(400, code, "The $limit amount to send is $text ${source["iso3Code"]}", details)
        }
        val fee = (corridor["fee"] as Number).toLong()
        return linkedMapOf(
            "quoteHistoryId" to newId("q"),
            "destinationCountryISO3Code" to corridor["country"],
            "destinationCurrencyISO3Code" to destination["iso3Code"],
            "destinationCountry" to country(corridor.str("country")!!),
            "sourceCurrencyIso3Code" to source["iso3Code"],
            "transferMethod" to corridor["transferMethod"],
            "sendAmount" to money(send, source),
            "receiveAmount" to money(receive, destination),
            "rate" to rate.toDouble(),
            "adjustments" to listOf(mapOf("label" to "Transfer fee", "amount" to money(fee, source))),
            "totalCost" to money(send + fee, source),
            "disclosures" to data["disclosures"],
            "deliverySLA" to corridor["deliverySLA"],
        )
    }

    private fun money(value: Long, currency: Obj) = mapOf("value" to value, "currency" to currency)
    // endregion

    // region sender
    fun sender(): Obj = sender

    fun updateSender(body: Obj): Obj = sender.apply { putAll(body) }

    private fun checkSender(id: String?) {
        if (id != senderId) throw notFound("sender", id)
    }

    fun policiesAccepted() = mapOf("hasAcceptedAllPolicies" to acceptedPolicies[senderId].orEmpty().containsAll(policies))

    fun acceptPolicies(): Obj {
        acceptedPolicies[senderId] = policies
        return mapOf("acceptedPolicies" to policies)
    }

    /** The KYC page lives on the stand-in; the redirect URL must not contain the page's URL. */
    fun kycLink(senderIdHeader: String?, baseUrl: String): Obj {
        checkSender(senderIdHeader)
        return mapOf("url" to "${baseUrl}stub/kyc/$senderId", "redirectUrl" to "${baseUrl}stub/kyc-done/$senderId")
    }

    fun verifySender(id: String, status: String): Obj {
        checkSender(id)
        sender["kycStatus"] = status
        return sender
    }
    // endregion

    // region recipients and their accounts
    fun recipients() = mapOf("recipients" to recipients.values.toList())

    private fun recipient(id: String) = recipients[id] ?: throw notFound("recipient", id)

    @Suppress("UNCHECKED_CAST")
    private fun accountsOf(recipientId: String) = recipient(recipientId)["recipientAccounts"] as MutableList<Obj>

    fun createRecipient(body: Obj) = recipientFrom(newId("r"), body, mutableListOf()).also { recipients[it.str("recipientId")!!] = it }

    fun updateRecipient(id: String, body: Obj) = recipientFrom(id, body, accountsOf(id)).also { recipients[id] = it }

    fun deleteRecipient(id: String) = recipients.remove(id) ?: throw notFound("recipient", id)

    private fun recipientFrom(id: String, body: Obj, accounts: MutableList<Obj>): Obj {
        // A field sent twice keeps its first value, so new values may be sent before the old ones.
        val fields = body.objs("fields").distinctBy { it["id"] }
        checkRequired("recipient", body, fields)
        return linkedMapOf(
            "recipientId" to id,
            "senderId" to senderId,
            "recipientType" to (body.str("userType") ?: "PERSON"),
            "firstName" to valueOf(fields, "FIRST_NAME").orEmpty(),
            "lastName" to valueOf(fields, "LAST_NAME").orEmpty(),
            "fields" to fields,
            "recipientAccounts" to accounts,
        )
    }

    fun createAccount(recipientId: String, body: Obj): Obj {
        val accounts = accountsOf(recipientId)
        return accountFrom(newId("a"), body).also { accounts += it }
    }

    fun updateAccount(recipientId: String, accountId: String, body: Obj): Obj {
        val accounts = accountsOf(recipientId)
        val index = accounts.indexOfFirst { it["recipientAccountId"] == accountId }
        if (index < 0) throw notFound("recipient account", accountId)
        return accountFrom(accountId, body).also { accounts[index] = it }
    }

    fun deleteAccount(recipientId: String, accountId: String): Obj {
        val accounts = accountsOf(recipientId)
        val index = accounts.indexOfFirst { it["recipientAccountId"] == accountId }
        if (index < 0) throw notFound("recipient account", accountId)
        return accounts.removeAt(index)
    }

    /** A card account names its card by CARD_ID; the card's own fields replace it. */
    private fun accountFrom(id: String, body: Obj): Obj {
        val cardId = valueOf(body.objs("fields"), "CARD_ID")
        val fields = if (cardId != null) card(cardId) else body.objs("fields").distinctBy { it["id"] }
        if (cardId == null) checkRequired("recipientAccount", body, fields)
        val number = valueOf(fields, "BANK_ACCOUNT_NUMBER") ?: valueOf(fields, "PAYMENT_ACCOUNT_NUMBER")
            ?: valueOf(fields, "PHONE_NUMBER")
        val name = displayOf(fields, "BANK") ?: valueOf(fields, "BANK_NAME") ?: valueOf(fields, "CARD_BRAND")
            ?: displayOf(fields, "MOBILE_WALLET_PROVIDER")
        return linkedMapOf(
            "recipientAccountId" to id,
            "dstCurrencyIso3Code" to body.str("dstCurrencyIso3Code").orEmpty(),
            "dstCountryIso3Code" to body.str("dstCountryIso3Code").orEmpty(),
            "transferMethod" to body.str("transferMethod").orEmpty(),
            "accountNumber" to number?.let(::masked),
            "name" to name.orEmpty(),
            "fields" to fields,
        )
    }

    private fun checkRequired(kind: String, body: Obj, fields: List<Obj>) {
        val given = fields.filter { valueOf(listOf(it), it.str("id")!!).orEmpty().isNotBlank() }.map { it["id"] }
        val missing = fieldSetsOf(kind, body.str("dstCountryIso3Code"), body.str("transferMethod"))
            .flatMap { it.objs("fields") }
            .filter { it["isRequired"] == true && it["visibility"] != "HIDE_AND_OPTIONAL" && it["fieldId"] !in given }
        if (missing.isNotEmpty()) {
            throw BackendError(400, missing.map { mapOf("code" to "RequiredFieldMissing", "message" to "${it["name"]} is required") })
        }
    }

    /** A field's value as text; a phone number's value is an object holding the number. */
    private fun valueOf(fields: List<Obj>, id: String): String? = fields.firstOrNull { it["id"] == id }?.get("value")
        ?.let { value -> if (value is Map<*, *>) value["number"]?.toString() else value.toString() }

    private fun displayOf(fields: List<Obj>, id: String) =
        fields.firstOrNull { it["id"] == id }?.str("displayText")?.takeIf { it.isNotEmpty() } ?: valueOf(fields, id)

    private fun masked(number: String) = "****" + number.takeLast(4)
    // endregion

    // region cards: onboarding sessions (the card page is BackendServer's) and sender card accounts
    fun createCardSession(body: Obj): Obj {
        val session = linkedMapOf(
            "status" to "INCOMPLETE",
            "id" to newId("cs"),
            "expirationDate" to Instant.now().plusSeconds(cardSessionSeconds).toString(),
            "cardId" to null,
            "customization" to body["customization"],
            "cvv2Required" to data["cvv2Required"],
        )
        cardSessions[session.str("id")!!] = session
        return session
    }

    fun cardSession(id: String): Obj = session(id)

    private fun session(id: String) = (cardSessions[id] ?: throw notFound("card session", id)).apply {
        if (this["status"] == "INCOMPLETE" && Instant.now().isAfter(Instant.parse(str("expirationDate")))) {
            this["status"] = "EXPIRED"
        }
    }

    /** What the card page sends: cardHolderName, cardNumber, expiryDate (MM/YY) and cvv2. */
    fun completeCardSession(id: String, form: Map<String, String>): Obj {
        val session = session(id)
        if (session["status"] != "INCOMPLETE") {
            throw BackendError(400, "CardSessionClosed", "Card session $id is ${session["status"]}")
        }
        val number = form["cardNumber"].orEmpty().filter(Char::isDigit)
        val expiry = form["expiryDate"].orEmpty().filter(Char::isDigit)
        val holder = form["cardHolderName"].orEmpty().trim()
        val errors = listOfNotNull(
            ("InvalidCardNumber" to "The card number must have 12 to 19 digits").takeIf { number.length !in 12..19 },
            ("InvalidExpiryDate" to "The expiry date must be MM/YY").takeIf { expiry.length != 4 || expiry.take(2).toInt() !in 1..12 },
            ("InvalidCardHolderName" to "The card holder name is required").takeIf { holder.isEmpty() },
            ("InvalidCvv2" to "The CVV2 must have 3 or 4 digits")
                .takeIf { data["cvv2Required"] == true && form["cvv2"].orEmpty().length !in 3..4 },
        )
        if (errors.isNotEmpty()) throw BackendError(400, errors.map { mapOf("code" to it.first, "message" to it.second) })
        val cardId = newId("card")
        cards[cardId] = listOf(
            mapOf("id" to "CARD_BRAND", "name" to "Card brand", "type" to "TEXT", "value" to brandOf(number)),
            mapOf("id" to "CARD_HOLDER_NAME", "name" to "Card holder name", "type" to "TEXT", "value" to holder),
            mapOf("id" to "PAYMENT_ACCOUNT_NUMBER", "name" to "Card number", "type" to "TEXT", "value" to number.takeLast(4)),
            mapOf("id" to "EXPIRATION_DATE", "name" to "Expiration date", "type" to "TEXT", "value" to expiry),
        )
        session["status"] = "CREATED"
        session["cardId"] = cardId
        return session
    }

    private fun brandOf(number: String) = when (number[0]) {
        '4' -> "Visa"
        '2', '5' -> "Mastercard"
        else -> "Maestro"
    }

    private fun card(id: String) = cards[id] ?: throw BackendError(400, "CardNotFound", "No completed card with id $id")

    fun senderAccounts(holderId: String): Obj {
        checkSender(holderId)
        return mapOf("accounts" to senderAccounts.values.toList())
    }

    fun createSenderAccount(body: Obj): Obj {
        checkSender(body.str("accountHolderId"))
        val cardId = valueOf(body.objs("fields"), "CARD_ID")
            ?: throw BackendError(400, "RequiredFieldMissing", "CARD_ID is required")
        val account = linkedMapOf(
            "accountId" to newId("sa"),
            "name" to body.str("name").orEmpty(),
            "accountType" to (body.str("accountType") ?: "CARD"),
            "accountHolderId" to senderId,
            "currencyIso3Code" to body.str("currencyIso3Code").orEmpty(),
            "countryIso3Code" to body.str("countryIso3Code").orEmpty(),
            "fields" to card(cardId),
        )
        senderAccounts[account.str("accountId")!!] = account
        return account
    }

    fun deleteSenderAccount(id: String) = senderAccounts.remove(id) ?: throw notFound("sender account", id)
    // endregion

    // region transfers
    /** The host's part: a transfer from the SDK's ReadyRemitTransferRequest and the quote it names. */
    fun createTransfer(body: Obj): Obj {
        val quote = quotes[body.str("quoteHistoryId")]
            ?: throw BackendError(400, "QuoteNotFound", "No open quote with id ${body.str("quoteHistoryId")}")
        val json = quote.json
        if (quote.quoteBy != body.str("quoteBy") || quote.amount != (body["amount"] as? Number)?.toLong() ||
            json["destinationCountryISO3Code"] != body["dstCountryIso3Code"] ||
            json["destinationCurrencyISO3Code"] != body["dstCurrencyIso3Code"] || json["transferMethod"] != body["transferMethod"]
        ) {
            throw BackendError(400, "QuoteAmountChanged", "The transfer does not match its quote; request a new quote")
        }
        val recipient = recipient(body.str("recipientId") ?: "")
        val accountId = body.str("recipientAccountId")?.takeIf { it.isNotEmpty() }
        val account = accountId?.let { id -> accountsOf(recipient.str("recipientId")!!).firstOrNull { it["recipientAccountId"] == id } }
        if (accountId != null && account == null) throw notFound("recipient account", accountId)
        if (account == null && json["transferMethod"] != "CASH_PICKUP") {
            throw BackendError(400, "RecipientAccountRequired", "A ${json["transferMethod"]} transfer needs a recipient account")
        }
        body.str("sourceAccountId")?.let { if (it !in senderAccounts) throw notFound("sender account", it) }
        quotes.remove(body.str("quoteHistoryId"))
        val transfer = linkedMapOf(
            // A GUID, as the SDK's transfer app link (remitTransferFrom) requires.
            "transferId" to UUID.randomUUID().toString().also { lastId++ },
            "confirmationNumber" to "RR%08d".format(lastId),
            "createdAt" to Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(),
            // The day the money is available (US form, as the SDK reads it in English), from the delivery SLA.
            "dateAvailable" to LocalDate.now().plusDays(when ((json["deliverySLA"] as Obj)["id"]) {
                "NEXT_BUSINESS_DAY" -> 1L
                "TWO_BUSINESS_DAYS" -> 2L
                else -> 0L
            }).format(DateTimeFormatter.ofPattern("MM/dd/yyyy")),
            "quote" to json,
            "senderDetails" to mapOf("senderId" to senderId, "senderType" to sender["senderType"], "fields" to sender["fields"]),
            "recipientDetails" to recipient.filterKeys { it != "recipientAccounts" },
            "recipientAccountDetails" to account?.let {
                mapOf("recipientAccountId" to it["recipientAccountId"], "accountNumber" to it["accountNumber"], "fields" to it["fields"])
            },
            "disclaimers" to emptyList<Any>(),
            "customer" to data["customer"],
            "fields" to body.objs("fields"),
            "status" to "Pending",
        )
        transfers[transfer.str("transferId")!!] = transfer
        return transfer
    }

    fun transfer(id: String): Obj = transfers[id] ?: throw notFound("transfer", id)

    /** Newest first; offset and limit may come as decimals ("10.0"). */
    fun transfers(offset: String?, limit: String?): Obj {
        val from = (offset ?: "0").toDoubleOrNull()?.toInt() ?: throw BackendError(400, "InvalidParameter", "offset must be a number")
        val size = (limit ?: "100").toDoubleOrNull()?.toInt() ?: throw BackendError(400, "InvalidParameter", "limit must be a number")
        val all = transfers.values.reversed()
        val page = all.drop(from).take(size)
        return mapOf(
            "pagination" to mapOf("offset" to from, "limit" to size, "count" to page.size, "total" to all.size),
            "transfers" to page.map(::summary),
        )
    }

    /** The list form of a transfer: amounts in major units. */
    private fun summary(transfer: Obj): Obj {
        val quote = transfer.obj("quote")
        fun major(money: Obj) = BigDecimal.valueOf((money["value"] as Number).toLong())
            .movePointLeft((money.obj("currency")["decimalPlaces"] as Number).toInt()).toDouble()
        val total = major(quote.obj("totalCost"))
        val rate = quote["rate"]
        val corridor = data.objs("corridors").first {
            it["country"] == quote["destinationCountryISO3Code"] && it["transferMethod"] == quote["transferMethod"]
        }
        return mapOf(
            "transferId" to transfer["transferId"],
            "confirmationNumber" to transfer["confirmationNumber"],
            "createdAt" to transfer["createdAt"],
            "recipientDetails" to transfer["recipientDetails"],
            "status" to transfer["status"],
            "sendAmount" to major(quote.obj("sendAmount")),
            "receiveAmount" to major(quote.obj("receiveAmount")),
            "fees" to major(quote.objs("adjustments").first().obj("amount")),
            "adjustedSendAmount" to total,
            "totalCost" to total,
            "actualMarkUpPercentage" to 0.0,
            "fxRate" to rate,
            "markedUpFxRate" to rate,
            "rspFxRate" to rate,
            "unroundedAdjustedSendAmount" to total,
            "corridor" to mapOf(
                "corridorId" to corridor["id"],
                "destinationCountryISO3Code" to quote["destinationCountryISO3Code"],
                "destinationCurrencyISO3Code" to quote["destinationCurrencyISO3Code"],
                "transferMethod" to quote["transferMethod"],
            ),
            "countryIso3Code" to quote["destinationCountryISO3Code"],
            "destinationCurrency" to quote.obj("receiveAmount")["currency"],
            "destinationCountryISO3Code" to quote["destinationCountryISO3Code"],
            "destinationCurrencyISO3Code" to quote["destinationCurrencyISO3Code"],
        )
    }

    fun cancelTransfer(id: String): Obj {
        val transfer = transfers[id] ?: throw notFound("transfer", id)
        if (transfer["status"] != "Pending" && transfer["status"] != "Initiated") {
            throw BackendError(400, "TransferNotCancelable", "Transfer $id is ${transfer["status"]} and can no longer be canceled")
        }
        transfer["status"] = "Canceled"
        return transfer
    }

    fun updateTransfer(id: String, body: Obj): Obj = (transfers[id] ?: throw notFound("transfer", id)).apply { putAll(body) }

    fun setTransferStatus(id: String, status: String?): Obj {
        val transfer = transfers[id] ?: throw notFound("transfer", id)
        if (status !in TRANSFER_STATUSES) throw BackendError(400, "InvalidStatus", "status must be one of $TRANSFER_STATUSES")
        transfer["status"] = status
        return transfer
    }
    // endregion

    // region event log
    fun logEvent(path: String, body: Obj): Obj {
        events += mapOf("path" to path, "event" to body)
        return emptyMap()
    }

    fun events(): List<Obj> = events
    // endregion

    private companion object {
        val TRANSFER_STATUSES = listOf("Complete", "Initiated", "Pending", "Failed", "Canceled", "Refunded")
    }
}

/*
 * A short host app: the host's part of using the SDK. Its Application gives ReadyRemit its config
 * (Environment.MOCK, which -Dreadyremit.mock.url points at the backend stand-in in stubs/; an auth
 * provider that answers the stand-in's token; a transfer submit provider that creates the transfer
 * on the stand-in), and its Activity listens to the SDK's events and opens it with remitFrom.
 */
package com.calvovio.readyremit.host

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import com.calvovio.readyremit.sdk.ReadyRemit
import com.calvovio.readyremit.sdk.ReadyRemitAuth
import com.calvovio.readyremit.sdk.ReadyRemitError
import com.calvovio.readyremit.sdk.ReadyRemitTransferCallback
import com.calvovio.readyremit.sdk.ReadyRemitTransferRequest
import com.calvovio.readyremit.sdk.environment.Environment
import com.google.gson.Gson
import com.squareup.moshi.Moshi
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExampleHostApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        ReadyRemit.initialize(hostConfig(this))
    }
}

class ExampleHostActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ReadyRemit.setEventListener { println("Host: SDK event ${it.javaClass.simpleName}") }
        ReadyRemit.remitFrom(this, REQUEST_CODE)
    }

    @Deprecated("The SDK answers through startActivityForResult")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        println("Host: the SDK closed with result $resultCode")
    }

    companion object {
        const val REQUEST_CODE = 7
    }
}

/** The stand-in's token: -Dreadyremit.backend.token, as the stand-in reads it. */
val hostToken: String get() = System.getProperty("readyremit.backend.token", "local-token")

fun hostConfig(application: Application): ReadyRemit.Config = ReadyRemit.Config.Builder(application)
    .useEnvironment(Environment.MOCK)
    .useAuthProvider { callback -> callback.onAuthSucceeded(ReadyRemitAuth(hostToken, hostToken)) }
    .useTransferSubmitProvider { request, callback -> submitTransfer(request, callback) }
    .build()

/** The host's server creates the transfer; here the stand-in's POST transfers does. */
private suspend fun submitTransfer(request: ReadyRemitTransferRequest, callback: ReadyRemitTransferCallback) {
    val (status, body) = withContext(Dispatchers.IO) {
        val connection = URL(System.getProperty("readyremit.mock.url") + "transfers").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer $hostToken")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.outputStream.use {
            it.write(Moshi.Builder().build().adapter(ReadyRemitTransferRequest::class.java).toJson(request).toByteArray())
        }
        val status = connection.responseCode
        status to (if (status < 400) connection.inputStream else connection.errorStream).reader().use { it.readText() }
    }
    if (status < 400) {
        callback.onTransferSucceeded(Gson().fromJson(body, Map::class.java)["transferId"] as String)
    } else {
        val error = (Gson().fromJson(body, List::class.java).first() as Map<*, *>)
        callback.onTransferFailed(ReadyRemitError(error["code"] as String, error["message"] as? String ?: ""))
    }
}

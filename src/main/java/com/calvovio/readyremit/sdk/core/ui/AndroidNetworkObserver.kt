package com.calvovio.readyremit.sdk.core.ui

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import com.calvovio.readyremit.sdk.core.domain.INetworkObserver
import com.calvovio.readyremit.sdk.utils.IDispatcherProvider
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Android implementation of the [INetworkObserver] interface.
 * Monitors network connectivity and determines if the device is connected to the internet.
 *
 * @param context The context of the application.
 * @param iDispatcherProvider The dispatcher provider for coroutines.
 */
class AndroidNetworkObserver(
    context: Context,
    private val iDispatcherProvider: IDispatcherProvider,
) : IAndroidNetworkObserver {
    companion object {
        /**
         * The probe passes only on a 204 reply with an empty body; any other reply, such as a
         * login page, counts as no internet access.
         */
        private const val GOOGLE_URL = "https://clients3.google.com/generate_204"
        private const val USER_AGENT = "User-Agent"
        private const val ANDROID_USER_AGENT = "Android"
        private const val CONNECTION = "Connection"
        private const val CONNECTION_CLOSE = "Close"
        /**
         * In milliseconds, and applied only to connecting; reading the reply keeps the
         * connection's default read timeout.
         */
        private const val CONNECTION_TIMEOUT = 5000
    }

    private var connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // Set to keep track of valid network connections
    private val validNetworkConnections: MutableSet<Network> = HashSet()

    // Networks reported available and not yet lost, guarded by validNetworkConnections
    private val availableNetworks: MutableSet<Network> = HashSet()

    // Mutable state flow to hold the network status
    private val _status = MutableStateFlow<INetworkObserver.Status>(INetworkObserver.Status.Unknown)

    // Read-only view of the status, shared eagerly on the main dispatcher
    override val status: StateFlow<INetworkObserver.Status> = _status.asStateFlow()
        .stateIn(
            scope = CoroutineScope(iDispatcherProvider.main()),
            started = SharingStarted.Eagerly,
            initialValue = INetworkObserver.Status.Unknown,
        )

    /**
     * Network callback to monitor network connectivity changes.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Capabilities can be null if the network is already gone, which is treated as having
            // no internet capability.
            val networkCapability = connectivityManager.getNetworkCapabilities(network)
            // It's a good idea to check if networkCapabilities is null
            val hasNetworkConnection = networkCapability?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false
            // Networks without the internet capability are never probed or added, so they leave
            // the status as it is.
            if (hasNetworkConnection) {
                synchronized(validNetworkConnections) { availableNetworks.add(network) }
                determineInternetAccess(network)
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            // The status drops to Unavailable only when the last validated network is lost.
            synchronized(validNetworkConnections) {
                availableNetworks.remove(network)
                validNetworkConnections.remove(network)
                announceNetworkStatus()
            }
        }

        /**
         * Determines if there is internet access on the given network.
         *
         * @param network The network to check for internet access.
         */
        private fun determineInternetAccess(network: Network) {
            // The probe blocks on network I/O, so it runs on the io dispatcher. Only a successful
            // probe touches the set, and it does so on the main dispatcher.
            CoroutineScope(iDispatcherProvider.io()).launch {
                // A failed probe changes nothing, so that network stays out of the set until it
                // becomes available again.
                if (thereIsInternetAccess(network)) {
                    withContext(iDispatcherProvider.main()) {
                        synchronized(validNetworkConnections) {
                            if (network in availableNetworks) {
                                validNetworkConnections.add(network)
                            }
                            announceNetworkStatus()
                        }
                    }
                }
            }
        }

        /**
         * Announces the current network status.
         */
        fun announceNetworkStatus() {
            // The status is Available while any validated network remains. For example, losing
            // Wi-Fi while a validated cellular network is still up keeps it Available.
            if (validNetworkConnections.isNotEmpty()) {
                _status.update { INetworkObserver.Status.Available }
            } else {
                _status.update { INetworkObserver.Status.Unavailable }
            }
        }

        /**
         * Checks if there is internet access by attempting to connect to a specific URL.
         *
         * @return True if there is internet access, false otherwise.
         */
        fun thereIsInternetAccess(): Boolean = thereIsInternetAccess(null)

        private fun thereIsInternetAccess(network: Network?): Boolean {
            // Any exception, such as a timeout, a DNS failure or an I/O error, is reported as no
            // access instead of being thrown.
            var urlC: HttpURLConnection? = null
            return try {
                val url = URL(GOOGLE_URL)
                urlC = (network?.openConnection(url) ?: url.openConnection()) as HttpURLConnection
                urlC.setRequestProperty(USER_AGENT, ANDROID_USER_AGENT)
                urlC.setRequestProperty(CONNECTION, CONNECTION_CLOSE)
                urlC.connectTimeout = CONNECTION_TIMEOUT
                urlC.connect()
                (urlC.responseCode == HttpURLConnection.HTTP_NO_CONTENT && urlC.contentLength == 0)
            } catch (e: Exception) {
                false
            } finally {
                urlC?.disconnect()
            }
        }
    }

    init {
        // register network request to monitor network changes
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // Callbacks start as soon as this is registered. The status stays Unknown until a probe
        // succeeds or a network is lost.
        connectivityManager.registerNetworkCallback(networkRequest, networkCallback)
    }

    /**
     * Checks if the device is connected to the internet.
     *
     * @return True if the device is connected to the internet, false otherwise.
     */
    override fun isConnectedToTheInternet(): Boolean {
        // Unknown and Unavailable both report false.
        return status.value == INetworkObserver.Status.Available
    }
}

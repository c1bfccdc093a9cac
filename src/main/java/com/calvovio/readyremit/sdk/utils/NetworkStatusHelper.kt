package com.calvovio.readyremit.sdk.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData

/**
 * The connectivity of the device as a LiveData: [NetworkStatus.Available] while at least one network
 * with internet access is up, [NetworkStatus.Unavailable] once none is. A status is set only when it
 * changes. Observing registers a network callback; the last observer leaving unregisters it.
 */
class NetworkStatusHelper(context: Context) : LiveData<NetworkStatus>() {

    companion object {
        private var connected = true

        /**
         * The last status any observed helper saw; true before one has seen any.
         */
        fun isConnected(): Boolean = connected
    }

    private val connectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private val mainHandler = Handler(Looper.getMainLooper())

    // Read and written on the main thread only.
    private val networks: MutableSet<Network> = HashSet()

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Callbacks come on a connectivity thread; the work moves to the main thread.
        override fun onAvailable(network: Network) {
            mainHandler.post {
                networks.add(network)
                announce()
            }
        }

        override fun onLost(network: Network) {
            mainHandler.post {
                networks.remove(network)
                announce()
            }
        }
    }

    override fun onActive() {
        super.onActive()
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        connectivityManager.registerNetworkCallback(request, networkCallback)
        // With no network at all no callback comes, so the current state is announced at once.
        if (connectivityManager.activeNetwork == null) announce()
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(networkCallback)
        mainHandler.removeCallbacksAndMessages(null)
        networks.clear()
    }

    private fun announce() {
        val status = if (networks.isNotEmpty()) NetworkStatus.Available else NetworkStatus.Unavailable
        if (status == value) return
        connected = status == NetworkStatus.Available
        value = status
    }
}

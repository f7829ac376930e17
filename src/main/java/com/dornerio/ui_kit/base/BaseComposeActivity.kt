/*
 * Base activity that renders subclass Compose content inside TbAppTheme and shows a Snackbar when
 * internet connectivity changes. On API 23 and above, onCreate requests a network with internet
 * over Wi-Fi or cellular. The callback posts each availability or loss to the UI thread. There,
 * showIsNetworkConnectedToast compares the event with isNetworkConnected before that flag is
 * updated. The first event only sets initialNetworkEventSeen, so the startup state shows no
 * message; onDestroy unregisters the same callback.
 */
package com.dornerio.ui_kit.base

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.Composable
import app.ui.theme.TbAppTheme
import com.google.android.material.snackbar.Snackbar
import com.dornerio.tbapp.resource_module.R

abstract class BaseComposeActivity : AppCompatActivity() {

    /**
     * Last reported state, written after each Snackbar check so the check compares against the
     * previous event.
     */
    private var isNetworkConnected = false
    private var initialNetworkEventSeen = false
    /**
     * Stays null below API 23, so onDestroy skips unregistering there.
     */
    private var connectivityManager: ConnectivityManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            TbAppTheme {
                RenderContent()
            }
        }

        // Register for network updates
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val builder = NetworkRequest.Builder()
            builder.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            builder.addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            builder.addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            val networkRequest = builder.build()

            connectivityManager = getSystemService(ConnectivityManager::class.java) as ConnectivityManager
            connectivityManager?.requestNetwork(networkRequest, networkCallback)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregister for network updates
        try {
            // Exceptions from unregistering are printed and swallowed so teardown still completes.
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showIsNetworkConnectedToast(connected: Boolean) {
        // The first network event is ignored
        if (!initialNetworkEventSeen) {
            initialNetworkEventSeen = true
            return
        }
        // Example: the first onAvailable only sets the seen flag, then isNetworkConnected becomes
        // true; a later onLost passes this check and shows the lost message, while a repeated
        // onAvailable stops here.
        if (isNetworkConnected == connected) return

        val contentView = window.decorView.findViewById<ViewGroup>(android.R.id.content)
        // Without the content view there is no Snackbar anchor, so the event passes silently.
        if (contentView == null) {
            return
        } else {
            if (connected) {
                Snackbar.make(
                    contentView,
                    getString(R.string.connected_to_the_internet),
                    Snackbar.LENGTH_LONG
                ).setBackgroundTint(resources.getColor(R.color.success)).show()
            } else {
                Snackbar.make(
                    contentView,
                    getString(R.string.internet_connection_lost_please_check),
                    Snackbar.LENGTH_LONG
                ).setBackgroundTint(resources.getColor(R.color.critical)).show()
            }
        }
    }

    /**
     * Subclasses supply their screen here; onCreate wraps it in TbAppTheme.
     */
    @Composable abstract fun RenderContent()

    /**
     * Held as one property so requestNetwork and unregisterNetworkCallback receive the same
     * instance.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Network callbacks arrive off the main thread; this moves the Snackbar and flag
            // update onto the UI thread, keeping check-then-set order.
            runOnUiThread {
                showIsNetworkConnectedToast(true)
                isNetworkConnected = true
            }
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            runOnUiThread {
                showIsNetworkConnectedToast(false)
                isNetworkConnected = false
            }
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            val unmetered =
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
        }
    }
}

/*
 * Registers and unregisters one shared connectivity receiver, which logs network availability on
 * each broadcast.
 */
@file:JvmName("ReceiversKt")

package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager

/** The app-wide receivers MyApp registers: connectivity changes, logged for the network-aware screens. */
private val connectivityReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Logger.d("Network", "connected = " + AppHelper.isNetworkAvailable(context))
    }
}

/**
 * The suppression covers the deprecated connectivity broadcast action.
 */
@Suppress("DEPRECATION")
fun mRegisterReceiver(context: Context) {
    context.registerReceiver(connectivityReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
}

fun unRegisterReceiver(context: Context) {
    // Android throws if this receiver is not registered on this context, so each call needs a
    // matching earlier registration.
    context.unregisterReceiver(connectivityReceiver)
}

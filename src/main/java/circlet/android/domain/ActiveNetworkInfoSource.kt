/*
 * Publishes the device's active network info as a reactive source. The property starts from the
 * connectivity manager's active network info at construction. A receiver for CONNECTIVITY_ACTION,
 * registered for the given lifetime, replaces that value with the network info taken from each
 * broadcast. forEach subscribes sinks directly to this property, and the value may be null.
 */
package circlet.android.domain

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import androidx.core.net.ConnectivityManagerCompat
import circlet.android.runtime.utils.connectivityManager
import circlet.android.runtime.utils.registerReceiver
import libraries.coroutines.extra.Lifetime
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.Source

class ActiveNetworkInfoSource(lifetime: Lifetime, context: Context) : Source<NetworkInfo?> {
    private val property: MutableProperty<NetworkInfo?> =
        Property.createMutable(context.connectivityManager.activeNetworkInfo)

    init {
        context.registerReceiver(
            lifetime,
            IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION),
            ::handleConnectivityBroadcast
        )
    }

    private fun handleConnectivityBroadcast(context: Context, intent: Intent) {
        // The !! throws a NullPointerException if the receiving context returns no connectivity
        // service.
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE)!! as ConnectivityManager
        // getNetworkInfoFromBroadcast can return null, which the nullable property accepts as is.
        property.value = ConnectivityManagerCompat.getNetworkInfoFromBroadcast(connectivityManager, intent)
    }

    override fun forEach(lifetime: Lifetime, sink: (NetworkInfo?) -> Unit) = property.forEach(lifetime, sink)
}

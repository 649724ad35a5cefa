/*
 * Combines the device's active network info with the client's connection status into one
 * ConnectivityState stream. Without a connected network the state is NoNetwork whatever the client
 * status is; otherwise the client status selects Connecting, Online or AuthFailed. A separate
 * subscription interrupts the client connection when the network comes back.
 */
package circlet.android.domain

import android.content.Context
import circlet.platform.client.ConnectionStatus
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import runtime.reactive.Source
import runtime.reactive.combineLatest

class ConnectivitySource(lifetime: Lifetime, context: Context, client: KCircletClient) :
    Source<ConnectivityState> {

    private val networkInfoSource: ActiveNetworkInfoSource = ActiveNetworkInfoSource(
        lifetime,
        context
    )
    private val state = combineLatest(
        networkInfoSource,
        client.connectionStatus
    ) { currentNetworkInfo, connectionStatus ->
        if (currentNetworkInfo != null && currentNetworkInfo.isConnected) {
            when (connectionStatus) {
                is ConnectionStatus.Connecting -> ConnectivityState.Connecting
                is ConnectionStatus.Connected -> ConnectivityState.Online
                ConnectionStatus.AuthFailed -> ConnectivityState.AuthFailed
            }
        } else {
            ConnectivityState.NoNetwork
        }
    }

    init {
        //переподключение при смене сети
        var hadConnection: Boolean? = null
        networkInfoSource.forEach(lifetime) { currentNetworkInfo ->
            val isConnected = currentNetworkInfo?.isConnected ?: false
            if (hadConnection == false && isConnected) {
                // A short-lived lifetime is passed to interruptConnection and terminated right
                // after the call.
                LifetimeSource().let {
                    client.interruptConnection(it)
                    it.terminate()
                }
            }
            hadConnection = isConnected
        }
    }

    override fun forEach(lifetime: Lifetime, sink: (ConnectivityState) -> Unit) {
        state.forEach(lifetime, sink)
    }
}

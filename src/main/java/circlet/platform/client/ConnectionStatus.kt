/*
 * Public connection status: Connecting with an attempt count, Connected with a socket, or
 * AuthFailed.
 */
package circlet.platform.client

import runtime.net.WebSocket

sealed class ConnectionStatus {
    data class Connecting(val attempt: Int) : ConnectionStatus() {
        override fun toString(): String = "ConnectionStatus.Connected"
    }

    /**
     * The socket is internal, so code outside the module can see that the client is connected but
     * cannot use the socket.
     */
    data class Connected internal constructor(internal val connection: WebSocket): ConnectionStatus()

    object AuthFailed : ConnectionStatus() {
        override fun toString(): String = "AuthFailed"
    }
}

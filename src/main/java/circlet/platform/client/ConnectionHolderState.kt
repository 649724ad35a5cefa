/*
 * Lists the states a ConnectionHolder moves through: Initial, Open with its socket, then
 * AuthFailed with code and message, or Closed.
 */
package circlet.platform.client

import runtime.net.WebSocket

internal sealed class ConnectionHolderState {
    object Initial : ConnectionHolderState()
    class Open(val socket: WebSocket) : ConnectionHolderState()
    class AuthFailed(val code : String, val message : String) : ConnectionHolderState()
    object Closed : ConnectionHolderState()
}

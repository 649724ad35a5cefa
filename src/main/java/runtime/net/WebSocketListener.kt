/*
 * Callbacks for a connection opening, closing, failing with an integer code, and receiving
 * messages.
 */
package runtime.net

interface WebSocketListener {
    fun onConnectionOpen(ws: WebSocket)
    fun onConnectionClosed(ws: WebSocket)
    fun onFailure(ws: WebSocket, reason: Int)

    fun onMessage(ws: WebSocket, message: WebSocketMessage)
}

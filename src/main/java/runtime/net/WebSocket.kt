/*
 * Common contract for a web socket connection: its connection state plus sending, closing and
 * cancelling.
 */
package runtime.net

interface WebSocket {

    val connectState: WebSocketState

    fun send(message: WebSocketMessage)

    fun close()

    fun cancel()
}

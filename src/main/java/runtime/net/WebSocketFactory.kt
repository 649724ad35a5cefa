/*
 * Creates web sockets from a URL and a listener, with optional request headers that default to
 * none.
 */
package runtime.net

interface WebSocketFactory {
    fun createWebSocket(
        url: String,
        listener: WebSocketListener,
        headers: List<Pair<String, String>> = listOf()
    ): WebSocket
}

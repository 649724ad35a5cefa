/*
 * The two states a WebSocket connection is tracked in.
 */
package runtime.net

enum class WebSocketState {
    OPEN,
    CLOSED
}

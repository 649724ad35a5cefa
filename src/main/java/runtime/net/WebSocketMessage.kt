package runtime.net

/**
 * A frame sent or received on a WebSocket: text, binary or JSON.
 */
sealed class WebSocketMessage

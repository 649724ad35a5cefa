/*
 * Message payload holding a plain string, which JvmWebSocket sends unchanged as a text frame.
 */
package runtime.net

class WebSocketTextMessage(val message: String) : WebSocketMessage()

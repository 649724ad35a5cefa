/*
 * Message payload holding raw bytes, used both for sending and for received binary frames.
 */
package runtime.net

class WebSocketBinaryMessage(val message: ByteArray) : WebSocketMessage()

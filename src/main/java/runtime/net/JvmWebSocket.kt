/*
 * Adapts an OkHttp web socket to the runtime WebSocket interface. The constructor opens the
 * connection with this object as OkHttp's callback receiver. Each OkHttp callback is moved onto
 * the ui dispatcher before the state changes and the wrapped listener is called. Outgoing messages
 * go straight to the OkHttp socket.
 */
package runtime.net

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.ByteString
import runtime.json.jsonElement
import runtime.json.text
import runtime.ui

class JvmWebSocket(
    client: OkHttpClient,
    request: Request,
    private val listener: WebSocketListener
) :
    okhttp3.WebSocketListener(), WebSocket {

    /**
     * Starts CLOSED and changes only inside ui coroutines: OPEN after onOpen, and CLOSED again
     * after a close or failure.
     */
    var stt: WebSocketState = WebSocketState.CLOSED
    override val connectState: WebSocketState
        get() = stt

    val ws: okhttp3.WebSocket = client.newWebSocket(request, this)

    override fun send(message: WebSocketMessage) {
        // Each message type maps to one OkHttp send: text as given, bytes wrapped in a ByteString,
        // and JSON serialized to its text form.
        when (message) {
            is WebSocketTextMessage -> ws.send(message.message)
            is WebSocketBinaryMessage -> ws.send(ByteString.of(*message.message))
            is WebSocketJsonMessage -> ws.send(message.json.text())
        }
    }

    override fun onMessage(webSocket: okhttp3.WebSocket, text: String) {
        // Every incoming text frame is parsed as JSON, so listeners get a WebSocketJsonMessage
        // here and never a WebSocketTextMessage.
        val json = text.jsonElement()

        GlobalScope.launch(ui) {
            listener.onMessage(this@JvmWebSocket, WebSocketJsonMessage(json))
        }
    }

    override fun onMessage(webSocket: okhttp3.WebSocket, bytes: ByteString) {
        GlobalScope.launch(ui) {
            listener.onMessage(this@JvmWebSocket, WebSocketBinaryMessage(bytes.toByteArray()))
        }
    }

    override fun onFailure(webSocket: okhttp3.WebSocket, t: Throwable, response: Response?) {
        if (log.isTraceEnabled()) log.trace(t, "native web socket received onFailure")

        GlobalScope.launch(ui) {
            stt = WebSocketState.CLOSED
            // With no HTTP response, the socket is closed and the listener sees a plain close.
            // With a response, the listener gets its status code, for example 401 from a rejected
            // handshake.
            when (response) {
                null -> {
                    close()
                    listener.onConnectionClosed(this@JvmWebSocket)
                }

                else -> {
                    listener.onFailure(this@JvmWebSocket, response.code())
                }
            }
        }
    }

    override fun onClosed(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
        if (log.isTraceEnabled()) log.trace("native web socket received onClosed, $code $reason")
        GlobalScope.launch(ui) {
            stt = WebSocketState.CLOSED
            listener.onConnectionClosed(this@JvmWebSocket)
        }
    }

    /**
     * Only logged here; the listener hears about the close from onClosed.
     */
    override fun onClosing(webSocket: okhttp3.WebSocket, code: Int, reason: String) {
        if (log.isTraceEnabled()) log.trace("native web socket received onClosing, $code $reason")
    }

    override fun onOpen(webSocket: okhttp3.WebSocket, response: Response) {
        if (log.isTraceEnabled()) log.trace("native web socket received onOpen")
        GlobalScope.launch(ui) {
            stt = WebSocketState.OPEN
            listener.onConnectionOpen(this@JvmWebSocket)
        }
    }


    override fun close() {
        if (log.isTraceEnabled()) log.trace("closing native web socket")
        // 1000 is the normal-closure code in the WebSocket protocol.
        ws.close(1000, null)
    }

    override fun cancel() {
        if (log.isTraceEnabled()) log.trace("cancelling native web socket")
        ws.cancel()
    }
}

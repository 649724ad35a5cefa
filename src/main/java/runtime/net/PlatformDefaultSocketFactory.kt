/*
 * Builds a JvmWebSocket for a URL on a new OkHttpClient created for each call. The read timeout of
 * 0 disables that timeout, so idle connections are not dropped for lack of reads.
 */
package runtime.net

import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request

internal object PlatformDefaultSocketFactory : WebSocketFactory {

    override fun createWebSocket(
        url: String,
        listener: WebSocketListener,
        headers: List<Pair<String, String>>
    ): WebSocket {
        val client = OkHttpClient.Builder()
            .readTimeout(0, TimeUnit.MILLISECONDS)
            .build()

        val requestBuilder = Request.Builder().url(url)
        for ((key, value) in headers) {
            // header() replaces any earlier value, so a repeated name keeps only its last value.
            requestBuilder.header(key, value)
        }
        val request = requestBuilder.build()

        return JvmWebSocket(client, request, listener)
    }
}

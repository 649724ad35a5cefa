package runtime.net

import io.ktor.http.decodeURLQueryComponent
import io.ktor.http.encodeURLParameter
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Falls back to the raw input when encoding throws, so callers never get an exception from here.
 */
fun urlEncode(value: String): String = try {
    value.encodeURLParameter()
} catch (_: Exception) {
    value
}

fun urlDecode(encoded: String): String = try {
    encoded.decodeURLQueryComponent()
} catch (_: Exception) {
    encoded
}

/**
 * Suspends until OkHttp answers; failures resume with the IOException, and the response comes back
 * open, so the caller must close it.
 */
internal suspend fun Call.await(): Response {
    return suspendCancellableCoroutine { continuation ->
        enqueue(object : Callback {
            override fun onFailure(call: Call, e: java.io.IOException) {
                e.printStackTrace()
                continuation.resumeWithException(e)
            }

            override fun onResponse(call: Call, response: Response) {
                continuation.resume(response)
            }
        })
    }
}

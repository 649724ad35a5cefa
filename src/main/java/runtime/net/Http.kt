/*
 * Wraps one shared, lazily created ktor client for form posts, uploads and plain method calls,
 * plus URL encoding helpers and a bridge from OkHttp callbacks to coroutines. Most calls go
 * through ktorClientRequest, which reads the body as text into an XHResponse with the status code
 * and description. engineFactory must be assigned before the first request, because the client is
 * built only once, on first use.
 */
package runtime.net

import io.ktor.client.HttpClient
import io.ktor.client.call.call
import io.ktor.client.call.receive
import io.ktor.client.engine.HttpClientEngineFactory
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.forms.FormDataContent
import io.ktor.client.request.header
import io.ktor.client.request.url
import io.ktor.client.response.HttpResponse
import io.ktor.client.response.readText
import io.ktor.client.utils.EmptyContent
import io.ktor.http.ContentType
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.content.ByteArrayContent
import io.ktor.http.decodeURLQueryComponent
import io.ktor.http.encodeURLParameter
import io.ktor.http.takeFrom
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * On any exception the input is returned unchanged, and urlDecode does the same.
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
 * Suspends until the enqueued call completes, then resumes with the response or rethrows the
 * IOException after printing its stack trace.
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

object Http {
    /**
     * Read only when httpClient is first built, so later assignments have no effect.
     */
    var engineFactory : HttpClientEngineFactory<*>? = null

    /**
     * Same value in milliseconds as the socket timeout set in ApacheHttpClientEngineFactory.
     */
    const val maxSocketTimeout = 180000

    internal val httpClient : HttpClient by lazy {
        HttpClient(engineFactory
            ?: ApacheHttpClientEngineFactory()) {
            // Non-2xx responses are returned instead of thrown, so their status reaches the
            // XHResponse.
            expectSuccess = false
        }
    }

    suspend fun doFormPost(
        url: String,
        formParameters : Map<String, String>,
        headers : Map<String, String>
    ) : XHResponse {
        return ktorClientRequest {
            val formParams = Parameters.build {
                formParameters.forEach { (key, value) ->
                    if (value != null) append(key, value)
                }
            }
            httpClient.call {
                method = HttpMethod.Post
                body = FormDataContent(formParams)
                url(url)
                headers.forEach {
                    header(it.key, it.value)
                }
            }.receive<HttpResponse>()
        }
    }

    suspend fun uploadFile(
        url: String,
        content: ByteArray,
        contentType: ContentType,
        accessToken: String,
    ) : String {
        // This request does not go through ktorClientRequest, so its failures are not wrapped in
        // XHRException and the body comes back as a plain string.
        return httpClient.call {
            url("http", "localhost", path = "/")
            method = HttpMethod.Put
            body = EmptyContent
            this.url.takeFrom(url)
            body = ByteArrayContent(content, contentType)
            bearerAuthorization(accessToken)
        }.receive<String>()
    }

    private fun HttpRequestBuilder.bearerAuthorization(token: String) {
        this.header(HttpHeaders.Authorization, "Bearer $token")
    }

    suspend fun get(url: String) = call(HttpMethod.Get, url)
    suspend fun get(url: String, timeout : Long) = call(HttpMethod.Get, url, timeout)
    suspend fun call(method : String, url: String) = call(HttpMethod.parse(method), url)
    suspend fun call(method : String, url: String, timeout : Long) = call(HttpMethod.parse(method), url, timeout)
    /**
     * Every overload ends here, and the default timeout is 30000 ms.
     */
    suspend fun call(method : HttpMethod, url: String) = call(method, url, 30000L)
    suspend fun call(method : HttpMethod, url: String, timeout : Long) : XHResponse {
        // For example, a timeout of 200000 is rejected before any request is made.
        if (timeout > maxSocketTimeout) throw IllegalArgumentException("Socket timeout is limited to $maxSocketTimeout")

        return ktorClientRequest {
            // When the timeout expires, a timeout cancellation is thrown, and ktorClientRequest
            // catches it and wraps it like any other failure.
            withTimeout(timeout) {
                httpClient.call {
                    url(url)
                    this.method = method
                }.receive<HttpResponse>()
            }
        }
    }

    // Runs the request, reads the whole body as text and wraps any failure in an XHRException
    internal suspend fun ktorClientRequest(call: suspend () -> HttpResponse): XHResponse {
        return try {
            // use closes the response once its text has been read.
            call().use {
                val status = it.status
                // Example: a 404 Not Found response yields code 404 and description "Not Found".
                val code = status.value.toShort()
                XHResponse(code, status.description, it.readText())
            }
        } catch (e: Exception) {
            // The original exception is kept as the cause.
            throw XHRException(e.localizedMessage, e)
        }
    }
}

/*
 * Holds a response's numeric status, status message and body text.
 */
package runtime.net

data class XHResponse(
    val statusCode: Short,
    val statusText: String,
    val text: String
)

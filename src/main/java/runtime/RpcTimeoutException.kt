/*
 * Error raised when a request to a path exceeds its millisecond timeout.
 */
package runtime

class RpcTimeoutException(val path: String, val timeout: Int): Throwable() {
    override val message: String
        get() = "Request to ${path} has timed out after ${timeout}ms"
}

package runtime

/**
 * [RpcException] thrown on RPC interface failure.
 *
 * @property failure The failure information from the service call.
 */
class RpcException(
    val failure: FailureInfo,
    val path: String
) : RuntimeException() {
    /**
     * Replaces Throwable's message, since the superclass is constructed without one.
     */
    override val message: String
        get() = "Call to $path failed with error: ${message(failure)}"
}

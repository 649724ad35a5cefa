/*
 * Internal throwable type that exposes its message and passes it to Throwable.
 */
package runtime.utils

internal class NotSupportedInRpc(
    override val message: String
) : Throwable(message)

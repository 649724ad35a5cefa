package circlet.platform.client

/**
 * Message defaults to the cause's message, which may be null.
 */
class RpcDeserializerException(override val cause: Throwable, override val message: String? = cause.message) : Throwable(cause)

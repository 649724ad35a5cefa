package runtime

/**
 * Failure information carried by an [RpcException].
 */
data class FailureInfo(
    val authenticationError: String? = null,
    val securityError: String? = null,
    val validationError: ValidationResult? = null,
    val requestError: String? = null,
    val transportError: String? = null
)

/*
 * Builds readable text for failed remote calls from FailureInfo. The message functions check
 * authentication, security, validation, request and transport errors in that order. They fall back
 * to a generic internal-server text only when every field is null.
 */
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
    override val message: String
        get() = "Call to $path failed with error: ${failure.message()}"
}

const val INTERNAL_SERVER_ERROR_MESSAGE = "Internal server error occurred. Please contact the server administrator or see server logs for details."

/**
 * Null whenever any field is set, so the !! in the message functions holds because their else
 * branch is reached only when all fields are null.
 */
val FailureInfo.internalFailure: String?
    get() {
        return if(authenticationError == null && validationError == null &&
            securityError == null && requestError == null && transportError == null) {
            INTERNAL_SERVER_ERROR_MESSAGE
        } else {
            null
        }
    }

/**
 * Uses the first error's messageQuick, so the parameter name is included when one is present.
 */
fun ValidationResult.message(): String {
    return if(!this.errors.any()) {
        "Validation error"
    } else {
        this.errors.get(0).messageQuick()
    }
}

fun FailureInfo.message(): String {
    return when {
        authenticationError != null -> authenticationError
        securityError != null -> securityError
        validationError != null -> validationError.message()
        requestError != null -> requestError
        transportError != null -> transportError
        else -> internalFailure!!
    }
}

/**
 * Unlike message(), this returns the first error's raw text without the parameter prefix.
 */
fun ValidationResult.messageQuick(): String {
    return if(errors.any()) errors[0].message else "Validation error"
}

fun FailureInfo.messageQuick(): String {
    return when {
        authenticationError != null -> authenticationError
        securityError != null -> securityError
        validationError != null -> validationError.messageQuick()
        requestError != null -> requestError
        transportError != null -> transportError
        else -> internalFailure!!
    }
}

fun ValidationError.messageQuick(): String {
    val param = parameter
    return if(param!=null) {
        "Validation of parameter ${param} failed: ${message}"
    } else {
        message
    }
}

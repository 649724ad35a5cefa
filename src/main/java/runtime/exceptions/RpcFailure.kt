/*
 * Tagged failures: each string constant is a tag, and each factory with the same name builds an
 * RpcFailure with that tag and wraps it through exception() in a FailureException.
 */
package runtime.exceptions

class RpcFailure(val tag: String, message: String): Failure(message) {
    companion object {
        public val UNKNOWN = "UNKNOWN_ERROR"
        public val NOT_FOUND = "NOT_FOUND"
        public val WRONG_INPUT = "WRONG_INPUT"
        public val NOT_SUPPORTED = "NOT_SUPPORTED"
        public val ACCESS_DENIED = "ACCESS_DENIED"
        public val SHORTNAME_USED = "SHORTNAME_USED"
        public val SHORTNAME_INCORRECT = "SHORTNAME_INCORRECT"
        public val UNAVAILABLE = "UNAVAILABLE"

        /**
         * Factories return the throwable without throwing it, so the caller must throw it; inside
         * each call the bare name resolves to the string property, not the function.
         */
        fun UNKNOWN(message: String): Throwable = call(UNKNOWN, message)
        fun NOT_FOUND(message: String): Throwable = call(NOT_FOUND, message)
        fun UNAVAILABLE(message: String): Throwable = call(UNAVAILABLE, message)
        fun WRONG_INPUT(message: String): Throwable = call(WRONG_INPUT, message)
        fun NOT_SUPPORTED(message: String): Throwable = call(NOT_SUPPORTED, message)
        fun ACCESS_DENIED(message: String): Throwable = call(ACCESS_DENIED, message)
        fun SHORTNAME_USED(message: String): Throwable = call(SHORTNAME_USED, message)
        fun SHORTNAME_INCORRECT(message: String): Throwable = call(SHORTNAME_INCORRECT, message)

        /**
         * No cause is passed here, so every throwable built by these factories has a null cause.
         */
        private fun call(tag: String, message: String): Throwable =
            RpcFailure(tag, message).exception()
    }
}

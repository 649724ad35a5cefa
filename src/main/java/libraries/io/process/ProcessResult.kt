package libraries.io.process

/**
 * Unifies the result of a process execution.
 * The class hierarchy is defined to represent all possible
 * outcomes of a process execution and avoid dereferencing of null values.
 * Not having  [exitCode] or [stderr] means the process that was started but didn't yet
 * yield a result or was never started to begin with.
 */
sealed class ProcessResult {
    abstract val exitCode: Int
    abstract val stderr: String
    /**
     * Null when stdout was not captured; reading stdout then throws IllegalStateException.
     */
    protected abstract val maybeStdout: String?

    val stdout
        get() = maybeStdout
            ?.removePrefix("\n")
            ?.removeSuffix("\n")
            ?: error("Stdout is not set")

    /**
     * Splits on "\n" only, so an empty stdout yields one empty line.
     */
    val stdoutLines get() = stdout.split("\n")

    /**
     * Stderr is appended only for non-zero exit codes, shortened to 100 chars.
     */
    override fun toString() = "${this::class.simpleName}(exitCode=$exitCode)" +
            if (exitCode != 0) ": ${shortStderr()}" else ""

    data class Success(
        override val stderr: String,
        override val maybeStdout: String?
    ) : ProcessResult() {
        override val exitCode = 0
    }

    sealed class Failure : ProcessResult() {
        /** Canceled externally. Terminated with exit code 137 */
        data class Canceled(
            override val stderr: String,
            override val maybeStdout: String?
        ) : Failure() {
            override val exitCode = 137
        }

        data class Failed(
            override val exitCode: Int,
            override val stderr: String,
            override val maybeStdout: String?
        ) : Failure()
    }

    /**
     * Success is returned as is; for Failure the body must throw, because it returns Nothing.
     */
    inline fun throwIfUnsuccessful(body: Failure.() -> Nothing): Success =
        when (this) {
            is Failure -> body()
            is Success -> this
        }

    companion object {
        fun create(exitCode: Int, stderr: String, maybeStdout: String?): ProcessResult =
            when (exitCode) {
                0 -> Success(stderr, maybeStdout)
                // Any exit code 137 becomes Canceled, whatever ended the process.
                137 -> Failure.Canceled(stderr, maybeStdout)
                else -> Failure.Failed(exitCode, stderr, maybeStdout)
            }
    }

    /**
     * Example: a 150-char stderr becomes its first 97 chars plus "...", 100 in total.
     */
    private fun shortStderr(maxLength: Int = 100) =
        if (stderr.length <= maxLength) stderr
        else stderr.take(maxLength - 3) + "..."
}

package libraries.klogging

import org.slf4j.Logger

/**
 * An slf4j [Logger] with Kotlin forms: messages built lazily from a lambda, only when the level is
 * enabled, and the throwable as the first argument.
 */
interface KLogger : Logger {

    fun trace(msg: () -> Any?) {
        if (isTraceEnabled) trace(msg().toString())
    }

    fun trace(t: Throwable?, msg: () -> Any?) {
        if (isTraceEnabled) trace(msg().toString(), t)
    }

    fun trace(t: Throwable?, msg: String) = trace(msg, t)

    fun debug(msg: () -> Any?) {
        if (isDebugEnabled) debug(msg().toString())
    }

    fun debug(t: Throwable?, msg: () -> Any?) {
        if (isDebugEnabled) debug(msg().toString(), t)
    }

    fun debug(t: Throwable?, msg: String) = debug(msg, t)

    fun info(msg: () -> Any?) {
        if (isInfoEnabled) info(msg().toString())
    }

    fun info(t: Throwable?, msg: () -> Any?) {
        if (isInfoEnabled) info(msg().toString(), t)
    }

    fun info(t: Throwable?, msg: String) = info(msg, t)

    fun info(t: Throwable) = info(t.toString(), t)

    /**
     * Same as [info] with a lambda: the message is built only if INFO is enabled.
     */
    fun infoIf(msg: () -> Any?) = info(msg)

    fun warn(msg: () -> Any?) {
        if (isWarnEnabled) warn(msg().toString())
    }

    fun warn(t: Throwable?, msg: () -> Any?) {
        if (isWarnEnabled) warn(msg().toString(), t)
    }

    fun warn(t: Throwable?, msg: String) = warn(msg, t)

    fun warn(t: Throwable) = warn(t.toString(), t)

    /**
     * Same as [warn] with a lambda: the message is built only if WARN is enabled.
     */
    fun warnIf(t: Throwable?, msg: () -> Any?) = warn(t, msg)

    /**
     * Same as [warn] with a lambda.
     */
    fun warnR(msg: () -> Any?) = warn(msg)

    fun error(msg: () -> Any?) {
        if (isErrorEnabled) error(msg().toString())
    }

    fun error(t: Throwable?, msg: () -> Any?) {
        if (isErrorEnabled) error(msg().toString(), t)
    }

    fun error(t: Throwable?, msg: String) = error(msg, t)

    fun error(t: Throwable) = error(t.toString(), t)
}

/**
 * A [KLogger] over the slf4j logger of the same name.
 */
internal class Slf4jKLogger(private val underlying: Logger) : KLogger, Logger by underlying

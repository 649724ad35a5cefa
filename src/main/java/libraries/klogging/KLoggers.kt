package libraries.klogging

import kotlin.reflect.KClass
import org.slf4j.LoggerFactory

object KLoggers {

    fun logger(name: String): KLogger = Slf4jKLogger(LoggerFactory.getLogger(name))

    fun logger(owner: KClass<*>): KLogger = logger(owner.java.name)

    /**
     * A lambda that returns a string names the logger, e.g. `KLoggers.logger { "runtime/Trigger.kt" }`;
     * otherwise (`{}`, `{ null }`) the logger is named after the file or class the lambda is written in.
     */
    fun logger(name: () -> Any?): KLogger {
        val explicit = name() as? String
        return logger(explicit ?: loggerNameOf(name.javaClass.name))
    }
}

/**
 * A logger named after the file or class that calls this.
 */
fun logger(): KLogger = KLoggers.logger(loggerNameOf(Throwable().stackTrace[1].className))

fun logger(name: () -> Any?): KLogger = KLoggers.logger(name)

@JvmName("loggerOf")
inline fun <reified T : Any> logger(): KLogger = KLoggers.logger(T::class)

/**
 * "runtime.utils.PortUtilsKt$log$1" gives "runtime.utils.PortUtils": the lambda or nested part and
 * the "Kt" of a file class are cut.
 */
internal fun loggerNameOf(className: String): String = className.substringBefore('$').removeSuffix("Kt")

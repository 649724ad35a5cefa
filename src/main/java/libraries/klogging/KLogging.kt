package libraries.klogging

/**
 * Base of companion objects that give their class a [logger], named after the class.
 */
open class KLogging {
    val logger: KLogger = KLoggers.logger(javaClass.name.removeSuffix("\$Companion"))
}

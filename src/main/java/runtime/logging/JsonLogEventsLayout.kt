/*
 * Turns each logback event into one line of JSON text that ends with a newline. doLayout writes
 * the format version and a UTC timestamp, then customJsonFields adds the host, the build info, the
 * message, any exception with its stack trace, the logger, the MDC, the level and the thread. The
 * MDC keys in mdcKeysAsFields are handed to extractFieldFromMap on the builder and left out of the
 * nested mdc object. Stack traces follow the JDK layout: frames shared with the enclosing trace
 * collapse to "... n more", and suppressed and cause throwables print recursively. The host name
 * and version.txt are each resolved lazily, once per process.
 */
package runtime.logging

import ch.qos.logback.classic.Level
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.classic.spi.IThrowableProxy
import ch.qos.logback.classic.spi.StackTraceElementProxy
import ch.qos.logback.core.LayoutBase
import java.io.File
import java.net.InetAddress
import java.net.UnknownHostException
import klogging.PlatformMDCKey
import klogging.extractFieldFromMap
import libraries.klogging.MDCKey
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import runtime.json.JsonBuilderContext
import runtime.json.jsonObjectText

open class JsonLogEventsLayout : LayoutBase<ILoggingEvent>() {

    /**
     * When null, source_host falls back to the lazily resolved local host name.
     */
    var hostName: String? = null
    /**
     * When null, app is written as "platform".
     */
    var app: String? = null

    /**
     * Subclasses can override this to choose which MDC keys are lifted out of the mdc object.
     */
    protected open val mdcKeysAsFields: List<MDCKey> = PlatformMDCKey.full

    override fun doLayout(event: ILoggingEvent): String {
        return jsonObjectText {
            "@version" to version
            "@timestamp" to dateFormat(event.timeStamp)
            customJsonFields(event)
        } + "\n"
    }

    protected open fun JsonBuilderContext.customJsonFields(event: ILoggingEvent) {
        var level = event.level
        // warn on normal websocket termination
        if (level == Level.ERROR && event.loggerName == "Application"
            && event.formattedMessage == "Websocket handler failed"
            && event.throwableProxy?.className == "kotlinx.coroutines.channels.ClosedSendChannelException"
            && event.throwableProxy?.message == "Channel was closed"
        ) {
            // Only the level string written to the JSON changes; the event itself still reports
            // ERROR.
            level = Level.WARN
        }

        "source_host" to (hostName ?: computedHostName)
        // Leaves out the whole app_build object when version.txt is missing or malformed.
        logAppVersion?.let { build ->
            "app_build" to {
                "version" to build.version
                "date" to build.date
                "commit" to build.commit
                "branch" to build.branch
            }
        }
        "message" to event.formattedMessage
        "app" to (app ?: "platform")

        val throwableProxy = event.throwableProxy
        if (throwableProxy != null) {
            "exception" to {
                throwableProxy.className?.let { "exception_class" to it }
                throwableProxy.message?.let { "exception_message" to it }

                val sb = StringBuilder()
                print(sb, throwableProxy)
                "stacktrace" to sb.toString()
            }
        }

        "logger_name" to event.loggerName

        // Passes this builder along so that the listed keys can be written as fields of the
        // current object.
        val preprocessMDCMap = preProcessMDCMap(this, event.mdcPropertyMap)

        "mdc" to preprocessMDCMap
        "level" to level.toString()
        "thread_name" to event.threadName
    }

    private fun preProcessMDCMap(
        context: JsonBuilderContext,
        initialMDCMap: MutableMap<String, String>
    ): Map<String, String> {
        mdcKeysAsFields.forEach { mdcKey -> context.extractFieldFromMap(initialMDCMap, mdcKey) }
        // Returns a new map without the listed ids, so a map {a, b} with key a listed yields {b}.
        return initialMDCMap - mdcKeysAsFields.map { it.id }
    }

    internal fun print(s: StringBuilder, th: IThrowableProxy) {
        // Starts with an empty caption, no enclosing frames and a fresh identity set.
        printEnclosedStackTrace("", s, th, arrayOf(), java.util.IdentityHashMap())
    }

    private fun printEnclosedStackTrace(caption: String, s: StringBuilder, th: IThrowableProxy, enclosingTrace: Array<StackTraceElementProxy>, used: java.util.IdentityHashMap<IThrowableProxy, Unit>) {
        // Uses identity, not equality, so a throwable reached twice prints CIRCULAR and recursion
        // stops.
        if (used.containsKey(th)) {
            s.append("\tCIRCULAR: ${th.className}")
            s.appendln()
            return
        }
        used[th] = Unit
        val trace: Array<StackTraceElementProxy> = th.stackTraceElementProxyArray ?: arrayOf()

        // Walks both traces from the end to count trailing frames they share. With 5 frames
        // against an enclosing 7, where the last 2 match, m ends at 2, frames 0..2 print and "...
        // 2 more" follows.
        var m = trace.size - 1
        var n = enclosingTrace.size - 1
        while (m >= 0 && n >= 0 && trace[m] == enclosingTrace[n]) {
            m--; n--
        }
        val framesInCommon = trace.size - 1 - m
        s.append(caption + th.className + (th.message?.let { " $it" } ?: ""))
        s.appendln()

        if (m >= 0) {
            (0 ..m).forEach { i ->
                s.append("\t" + trace[i].steAsString)
                s.appendln()
            }
        }

        if (framesInCommon != 0) {
            s.append("\t... $framesInCommon more")
            s.appendln()
        }

        // Suppressed and cause throwables are compared against this throwable's full trace, not
        // the enclosing one.
        for (se in th.suppressed) {
            printEnclosedStackTrace("Suppressed: ", s, se, trace, used)
        }

        th.cause?.let { printEnclosedStackTrace("Caused by: ", s, it, trace, used) }
    }
}

private const val version = 1

/**
 * The 'Z' is a literal, and withZoneUTC is what makes it true.
 */
private val ISO_DATETIME_TIME_ZONE_FORMAT_WITH_MILLIS: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZoneUTC()

/**
 * For example, 0 formats as 1970-01-01T00:00:00.000Z.
 */
fun dateFormat(timestamp: Long): String = ISO_DATETIME_TIME_ZONE_FORMAT_WITH_MILLIS.print(timestamp)

private val computedHostName by lazy {
    try {
        InetAddress.getLocalHost().hostName
    } catch (e: UnknownHostException) {
        "unknown-host"
    }
}

private val logAppVersion by lazy {
    // Resolved against the working directory.
    val versionFile = File(File(System.getProperty("user.dir")), "version.txt")
    if (versionFile.exists()) {
        val versionLines = versionFile.readLines()
        try {
            // Needs four lines and strips a fixed-length prefix of 8, 9, 13 and 8 characters from
            // them; fewer lines or shorter lines throw and give null.
            LogAppVersion(
                version = versionLines[0].substring(8),
                date = versionLines[1].substring(9),
                commit = versionLines[2].substring(13),
                branch = versionLines[3].substring(8)
            )
        } catch (e: IndexOutOfBoundsException) {
            null
        }
    } else null
}

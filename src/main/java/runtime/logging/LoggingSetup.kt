package runtime.logging

import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.joran.JoranConfigurator
import ch.qos.logback.classic.jul.LevelChangePropagator
import ch.qos.logback.core.joran.spi.JoranException
import ch.qos.logback.core.util.StatusPrinter
import java.io.File
import java.io.FileInputStream
import java.io.InputStream
import org.slf4j.LoggerFactory

object LoggingSetup {

    fun setupLogging(configStream: InputStream) {
        val context: LoggerContext = LoggerFactory.getILoggerFactory() as LoggerContext
        // propagates logback level changes to java.util.logging
        val jul = object : LevelChangePropagator() {
            override fun isResetResistant(): Boolean = true
        }
        jul.apply {
            this.context = context
            // Registered as a listener so later logback level changes reach java.util.logging.
            context.addListener(this)
        }
        try {
            val configurator = JoranConfigurator().apply { this.context = context }
            // the context is reset before the new configuration is applied
            context.reset()
            // NB: Caller must be sure to close the input stream (the logger will not do it for them)
            configurator.doConfigure(configStream)
        } catch (ex: JoranException) {
            // StatusPrinter will handle this
        }
        // Also reports the swallowed JoranException through the context's status list.
        StatusPrinter.printInCaseOfErrorsOrWarnings(context)
    }

    fun setupLogging(configXml: File) {
        try {
            // use closes the stream, which the other overload leaves open.
            FileInputStream(configXml).use { stream -> setupLogging(stream) }
        } catch (throwable: Throwable) {
            // Any failure, including a missing file, is logged as a warning rather than thrown.
            LoggerFactory.getLogger(this::class.java).warn("Failed to configure from file $configXml", throwable)
        }
    }
}

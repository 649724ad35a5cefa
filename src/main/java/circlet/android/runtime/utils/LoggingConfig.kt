/*
 * Sets up java.util.logging for the app. A LoggingConfig builds one list of handlers: a
 * size-limited file handler in internal storage, if it can be created, plus two Crashlytics
 * handlers. It attaches them to a named logger or to the root logger and detaches that logger from
 * its parents' handlers. defaultLogFile gives the path logs/logs.txt, and exportDefaultLogFile
 * copies that file to a timestamped file in app-specific external storage, with optional toasts.
 */
package circlet.android.runtime.utils

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.jetbrains.circlet.R
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream
import java.util.ArrayList
import java.util.logging.FileHandler
import java.util.logging.Handler
import java.util.logging.Level
import java.util.logging.LogManager
import java.util.logging.Logger
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

private const val LOGS_DIR_PATH = "logs"
private const val LOG_FILE_PATH = "logs.txt"

private const val EMERGENCY_LOG_TAG = "LoggingConfigEmergency"

/**
 * A null level means loggers configured here get WARNING.
 */
class LoggingConfig(context: Context, private val level: Level?) {
    /**
     * Built once per instance, so every logger configured by the same LoggingConfig shares these
     * handler objects, including one file handler. If the file handler is null, only the
     * Crashlytics handlers are added.
     */
    private val handlers: MutableList<Handler> =
        ArrayList<Handler>().apply {
            val fileHandler = defaultFileHandler(context)
            if (fileHandler != null) {
                add(fileHandler)
            } else {
                Log.wtf(EMERGENCY_LOG_TAG, "Failed to init file handler.")
            }
            add(CrashlyticsLogHandler())
            add(CrashlyticsNonFatalsHandler())
        }

    fun configureRoot(name: String) {
        val logger = Logger.getLogger(name)
        configureRoot(logger)
    }

    fun configureRoot(logger: Logger) {
        logger.apply {
            // Keeps records from also reaching ancestor loggers' handlers, so each record is
            // published only by the handlers added here.
            useParentHandlers = false
            this.level = this@LoggingConfig.level ?: Level.WARNING
            // Nothing removes earlier handlers here, so configuring the same logger twice adds
            // every handler twice and duplicates output.
            this@LoggingConfig.handlers.forEach(this::addHandler)
        }
    }
}

fun LoggingConfig.resetRootHandlers() {
    // The empty name is the LogManager's root logger.
    LogManager.getLogManager().getLogger("").let {
        // Clears whatever the root already had before the shared handlers are attached.
        // getHandlers returns an array, so removing handlers while looping over it does not
        // disturb the loop.
        it.handlers.forEach(it::removeHandler)
        configureRoot(it)
    }
}

private const val LOG_FILES_COUNT: Int = 1
/**
 * A 4 MiB limit with a file count of 1: when the limit is passed, FileHandler reopens the single
 * file empty rather than keeping an older copy.
 */
private const val LOG_FILE_SIZE: Int = 4 * 1024 * 1024
private const val LOG_FILE_RECORD_FORMAT: String = "%1\$tF %1\$tT %3\$s%n  %4\$s: %5\$s%6\$s%n"
private const val CLEAR_LOG: Boolean = false

/**
 * Returns null when defaultLogFile cannot create the logs directory.
 */
private fun defaultFileHandler(context: Context): Handler? =
    defaultLogFile(context)?.let {
        // The last argument is "append", so the log is kept unless CLEAR_LOG is set
        FileHandler(it.absolutePath, LOG_FILE_SIZE, LOG_FILES_COUNT, !CLEAR_LOG).apply {
            formatter = ConfigurableSimpleFormatter(LOG_FILE_RECORD_FORMAT)
        }
    }

fun defaultLogFile(context: Context): File? {
    val logsDir = File(context.filesDir, LOGS_DIR_PATH)
    // exists is checked first because mkdirs returns false for a directory that is already there.
    if (!logsDir.exists() && !logsDir.mkdirs()) {
        Log.wtf(EMERGENCY_LOG_TAG, "Failed to create logs dir.")
        return null
    }
    // Only builds the path; the file itself is created by FileHandler when it opens.
    return File(logsDir, LOG_FILE_PATH)
}

/**
 * Minute precision: two exports in the same minute get the same name, and the second overwrites
 * the first.
 */
private val ExportFileTimestampFormat: DateTimeFormatter = DateTimeFormat.forPattern("YYYY-MM-dd'T'HH:mm")

/**
 * Returns the exported copy, or null on any failure. When verbose is false, no toast is shown for
 * either outcome.
 */
fun exportDefaultLogFile(context: Context, verbose: Boolean = false): File? {
    fun show(resId: Int) {
        if (verbose) Toast.makeText(context, resId, Toast.LENGTH_SHORT).show()
    }

    val logFile = defaultLogFile(context)
    if (logFile == null || !logFile.exists()) {
        show(R.string.runtime_log_export_failure_no_logs)
        return null
    }

    // getExternalFilesDir can return null when shared storage is unavailable.
    val exportDir = context.getExternalFilesDir(null)?.let { File(it, LOGS_DIR_PATH) }
    // Fails when storage is missing, when the path exists but is not a directory, or when the
    // directory cannot be created.
    if (exportDir == null || (exportDir.exists() && !exportDir.isDirectory) || (!exportDir.exists() && !exportDir.mkdirs())) {
        show(R.string.runtime_log_export_failure_bad_export_dir)
        return null
    }

    val timestamp = ExportFileTimestampFormat.print(LocalDateTime.now())
    val exportFile = File(exportDir, "space-logs-${timestamp}.txt")

    try {
        copyFile(logFile, exportFile)
        show(R.string.runtime_log_export_success)
    } catch (t: Throwable) {
        show(R.string.runtime_log_export_failure_copy)
        return null
    }

    return exportFile
}

/**
 * Copies in 1 KiB chunks. FileOutputStream truncates an existing target, so the copy always starts
 * at byte zero.
 */
private fun copyFile(from: File, to: File) {
    var input: InputStream? = null
    var output: OutputStream? = null
    try {
        input = FileInputStream(from)
        output = FileOutputStream(to)
        val buffer = ByteArray(1024)
        do {
            val read = input.read(buffer)
            // read returns -1 at end of file. A zero count cannot happen with a non-empty buffer,
            // but it also ends the loop.
            if (read <= 0) break
            output.write(buffer, 0, read)
        } while (true)
    } finally {
        input?.close()
        output?.close()
    }
}

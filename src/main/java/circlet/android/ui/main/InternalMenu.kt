/*
 * Builds menus of debugging actions and publishes each one as a MenuDialog through a signal that a
 * MenuDialogOwner observer can show. fire builds the main menu and emits it at once. The "Change
 * log level" item emits a second dialog through the same signal from a coroutine on the ui
 * dispatcher, so both menus reach observers by one stream. Every action captures the lifetime and
 * context given to fire and reports its outcome with a short toast.
 */
package circlet.android.ui.main

import android.content.Context
import android.os.AsyncTask
import android.widget.Toast
import circlet.android.app.LogManager
import circlet.android.domain.MenuDialogOwner
import circlet.android.runtime.utils.defaultLogFile
import circlet.android.ui.chat.messages.MenuDialog
import circlet.android.ui.chat.messages.MenuDialogElement
import circlet.ui.CircletFontIconTypeface
import com.bumptech.glide.Glide
import com.jetbrains.circlet.R
import java.util.logging.Level
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import libraries.klogging.KLogging
import runtime.reactive.Signal
import runtime.reactive.Source
import runtime.ui

class InternalMenu : MenuDialogOwner {
    companion object : KLogging()

    /**
     * Only this class can emit, because the mutable signal is private and is exposed to owners
     * only as a read-only Source.
     */
    private val newMenuSignal = Signal.create<MenuDialog>()
    override val signal: Source<MenuDialog> = newMenuSignal

    fun fire(lifetime: Lifetime, context: Context) {
        newMenuSignal.fire(createMenuDialog(lifetime, context))
    }

    private fun createMenuDialog(lifetime: Lifetime, context: Context): MenuDialog {
        val items = mutableListOf<MenuDialogElement>()

        items += MenuDialogElement(CircletFontIconTypeface.SHARE, "Show onboarding") {
            OnBoardingActivity.open(context)
        }
        items += MenuDialogElement(CircletFontIconTypeface.SICK_LEAVE, "Dump memory size") {
            val runtime = Runtime.getRuntime()
            // Builds text such as "total 1000. free 400. max 4000", all values in bytes as Runtime
            // reports them; the same text is toasted and logged.
            val info = buildString {
                append("total ")
                append(runtime.totalMemory())
                append(". ")
                append("free ")
                append(runtime.freeMemory())
                append(". ")
                append("max ")
                append(runtime.maxMemory())
            }
            Toast
                    .makeText(context, info, Toast.LENGTH_SHORT)
                    .apply { show() }

            logger.info(info)
        }
        items += MenuDialogElement(CircletFontIconTypeface.FILE, "Change log level") {
            // The log-level menu is fired as a new dialog, not returned, so observers receive it
            // just like the main menu.
            lifetime.launch(ui) { newMenuSignal.fire(createLogLevelDialog(context)) }
        }
        items += MenuDialogElement(CircletFontIconTypeface.DELETE, "Delete log file") {
            lifetime.launch(ui) {
                val logFile = defaultLogFile(context)
                // A null path and a missing file are treated alike: the no-logs message is shown
                // and nothing is deleted.
                if (logFile == null || !logFile.exists()) {
                    Toast.makeText(context, R.string.runtime_log_export_failure_no_logs, Toast.LENGTH_SHORT).apply { show() }
                    return@launch
                }

                logFile.delete()
                Toast.makeText(context, "Log file has been deleted", Toast.LENGTH_SHORT)
                        .apply { show() }
            }
        }

        items += MenuDialogElement(CircletFontIconTypeface.MOUNTAINS, "Clear cache with images") {
            // from Glide docs: # This method must be called on a background thread.
            AsyncTask.execute {
                val glide = Glide.get(context)
                glide.clearDiskCache()

                // onMainTread
                lifetime.launch(ui) {
                    glide.clearMemory()

                    Toast.makeText(context, "cache has been cleared", Toast.LENGTH_SHORT).apply { show() }
                }
            }
        }

        return MenuDialog(items)
    }

    internal fun createLogLevelDialog(context: Context): MenuDialog {
        val items = mutableListOf<MenuDialogElement>()

        // One item per level, labelled with the level name, for example "WARNING", and passed as
        // is to LogManager.configure.
        for (level in listOf(Level.ALL, Level.INFO, Level.WARNING)) {
            items += MenuDialogElement(CircletFontIconTypeface.NO_ICON, level.name) {
                LogManager.configure(context, level)
                Toast.makeText(context, "Log level changed to $level", Toast.LENGTH_SHORT)
                        .apply { show() }
            }
        }

        // Calls configure with no level, so the level is whatever LogManager uses as its default.
        items += MenuDialogElement(CircletFontIconTypeface.NO_ICON, "default") {
            LogManager.configure(context)
            Toast.makeText(context, "Log level changed to default", Toast.LENGTH_SHORT)
                    .apply { show() }
        }

        return MenuDialog(items)
    }
}

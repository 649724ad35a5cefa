/*
 * Supplies a dispatcher bound to the main looper, plus the internal logger that AndroidDispatcher
 * uses for errors.
 */
@file:JvmName("AndroidDispatcherKt")

package circlet.android.runtime

import android.os.Handler
import android.os.Looper
import libraries.klogging.KLogger
import libraries.klogging.KLoggers

fun mainThreadDispatcher(name: String): AndroidDispatcher =
    AndroidDispatcher(Handler(Looper.getMainLooper()), name)

internal val log: KLogger = KLoggers.logger {}

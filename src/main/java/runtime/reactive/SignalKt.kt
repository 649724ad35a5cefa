/*
 * Holds the logger signals use for sink errors, and a no-argument fire for Unit signals.
 */
@file:JvmName("SignalKt")

package runtime.reactive

import libraries.klogging.KLogger
import libraries.klogging.KLoggers

internal val signalLog: KLogger = KLoggers.logger { "Signal" }

fun Signal<Unit>.fire() = this.fire(Unit)

/*
 * Declares the package-internal logger used by AbsenceReasonsSource for its load messages.
 */
@file:JvmName("AbsencesStewardKt")

package circlet.android.domain

import libraries.klogging.KLogger
import libraries.klogging.KLoggers

internal val log: KLogger = KLoggers.logger {  }

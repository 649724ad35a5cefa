/*
 * Declares the package-level logger that the view holder uses for bind failures.
 */
@file:JvmName("ChatMessagePresenterKt")

package circlet.android.ui.chat.messages.message

import libraries.klogging.KLogger
import libraries.klogging.KLoggers

internal val log: KLogger = KLoggers.logger {}

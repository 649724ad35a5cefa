/*
 * Declares one module-internal logger, tagged MeetingVM, for shared use.
 */
@file:JvmName("MeetingVMKt")

package circlet.meetings.vm

import libraries.klogging.KLogger
import libraries.klogging.KLoggers

internal val log: KLogger = KLoggers.logger { "MeetingVM" }

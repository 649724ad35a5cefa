/*
 * Declares a private file-level logger named by a fixed string.
 */
package circlet.teamdir

import libraries.klogging.KLogger
import libraries.klogging.KLoggers

private val LOG: KLogger = KLoggers.logger { "app-state/TeamDirectoryCenter.kt" }

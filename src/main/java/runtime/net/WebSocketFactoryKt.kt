/*
 * Package-wide logger that the web socket classes use for their trace output.
 */
package runtime.net

import libraries.klogging.KLogger
import libraries.klogging.KLoggers

internal val log: KLogger = KLoggers.logger { null }

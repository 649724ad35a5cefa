/*
 * Holds the package-internal logger used by the class scanner.
 */
package runtime.container

import libraries.klogging.KLogger
import libraries.klogging.KLoggers

internal val log: KLogger = KLoggers.logger {}

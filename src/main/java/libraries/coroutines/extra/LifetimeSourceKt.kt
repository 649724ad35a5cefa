/*
 * Shared logger for this package; LifetimeSource.terminate logs failing actions through it.
 */
package libraries.coroutines.extra

import libraries.klogging.KLogger
import libraries.klogging.KLoggers

internal val log: KLogger = KLoggers.logger { "lifetimes" }

/*
 * Declares the package-level logger used by push handling.
 */
package circlet.android.domain.push

import libraries.klogging.KLogger
import libraries.klogging.KLoggers

internal val log: KLogger = KLoggers.logger {}

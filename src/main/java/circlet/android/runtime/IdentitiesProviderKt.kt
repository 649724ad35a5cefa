@file:JvmName("IdentitiesProviderKt")

package circlet.android.runtime

import libraries.klogging.KLogger
import libraries.klogging.KLoggers

/**
 * Logger shared by this package's internal code.
 */
internal val log: KLogger = KLoggers.logger {}

package circlet.m2.headers

import libraries.klogging.KLogger
import libraries.klogging.KLoggers

/**
 * File-private logger, tagged under the app-state/m2 category.
 */
private val log: KLogger = KLoggers.logger { "app-state/m2/M2SharedChannelHeaderVM" }

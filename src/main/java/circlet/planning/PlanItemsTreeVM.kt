package circlet.planning

import libraries.klogging.KLogger
import libraries.klogging.KLoggers

/**
 * Logger name is a fixed path string, not derived from this file's package.
 */
private val log: KLogger = KLoggers.logger { "plugins/planning/PlanItemsTreeVM.kt" }

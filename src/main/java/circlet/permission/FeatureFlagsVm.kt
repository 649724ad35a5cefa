package circlet.permission

import libraries.klogging.KLoggers

/**
 * File-private logger named after FeatureFlagsVm.
 */
private val log = KLoggers.logger(FeatureFlagsVm::class)

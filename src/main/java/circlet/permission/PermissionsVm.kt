package circlet.permission

import libraries.klogging.KLoggers

/**
 * File-private logger named after PermissionsVm.
 */
private val log = KLoggers.logger(PermissionsVm::class)

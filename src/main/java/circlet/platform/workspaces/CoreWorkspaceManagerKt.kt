/*
 * Declares a file-private logger under AbstractWorkspaceManager's class.
 */
package circlet.platform.workspaces

import libraries.klogging.KLogger
import libraries.klogging.KLoggers

private val log: KLogger = KLoggers.logger(AbstractWorkspaceManager::class)

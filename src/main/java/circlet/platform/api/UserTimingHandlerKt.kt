/*
 * Module-internal logger, named after UserTimingHandler, used for its trace output.
 */
package circlet.platform.api

import libraries.klogging.KLoggers

internal val log = KLoggers.logger(UserTimingHandler::class)

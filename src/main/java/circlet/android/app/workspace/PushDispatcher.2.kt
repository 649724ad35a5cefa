package circlet.android.app.workspace

import libraries.klogging.KLoggers

/**
 * File-private logger, separate from the loggers other files here declare.
 */
private val log = KLoggers.logger {}

package circlet.android.domain.chats

import libraries.klogging.KLoggers

/**
 * Logger private to this file, so each file declares its own.
 */
private val log = KLoggers.logger { }

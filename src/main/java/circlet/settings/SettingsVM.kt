package circlet.settings

import libraries.klogging.KLogger
import libraries.klogging.KLoggers

/**
 * Logger for this file under the "chat/SettingsVM" tag.
 */
private val log: KLogger = KLoggers.logger { "chat/SettingsVM" }

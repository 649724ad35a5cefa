package circlet.android.ui.chat

import libraries.klogging.KLoggers

private val log = KLoggers.logger {}

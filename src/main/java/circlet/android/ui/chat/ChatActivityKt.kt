/*
 * Declares a module-internal logger for this package.
 */
package circlet.android.ui.chat

import libraries.klogging.KLoggers

internal val log = KLoggers.logger {}

/*
 * Declares a file-private logger tagged with a fixed name.
 */
package circlet.app

import libraries.klogging.KLoggers

private val log = KLoggers.logger { "kclient/UserStatusCache.kt" }

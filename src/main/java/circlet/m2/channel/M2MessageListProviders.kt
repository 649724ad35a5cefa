/*
 * Declares a package-internal logger that is tagged with the provider file name.
 */
package circlet.m2.channel

import libraries.klogging.KLogger
import libraries.klogging.KLoggers

internal val providersLog: KLogger = KLoggers.logger { "app-state/M2MessageListProvider.kt" }

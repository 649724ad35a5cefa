/*
 * Declares the logger shared by the classes in this package.
 */
@file:JvmName("FirebasePushServiceKt")

package circlet.android.app.workspace

import libraries.klogging.KLogger
import libraries.klogging.KLoggers

internal val log: KLogger = KLoggers.logger { }

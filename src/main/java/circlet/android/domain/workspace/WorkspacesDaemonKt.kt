/*
 * Names the JVM class and holds this package's shared logger.
 */
@file:JvmName("WorkspacesDaemonKt")

package circlet.android.domain.workspace

import libraries.klogging.KLoggers

internal val log = KLoggers.logger { }

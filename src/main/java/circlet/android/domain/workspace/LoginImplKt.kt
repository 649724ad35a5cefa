@file:JvmName("LoginImplKt")

package circlet.android.domain.workspace

import libraries.klogging.KLogger
import libraries.klogging.logger

/**
 * Logger shared by everything in this package within the module.
 */
internal val log: KLogger = logger()

/*
 * Sets up java.util.logging for the app. The root handlers are reset first, then the circlet,
 * platform and runtime logger roots are configured with the optional level.
 */
package circlet.android.app

import android.content.Context
import circlet.android.runtime.utils.LoggingConfig
import circlet.android.runtime.utils.resetRootHandlers
import java.util.logging.Level

object LogManager {

    fun configure(context: Context, level: Level? = null) {
        val config = LoggingConfig(context, level)
        config.resetRootHandlers()
        config.configureRoot("circlet")
        config.configureRoot("platform")
        config.configureRoot("runtime")
    }
}

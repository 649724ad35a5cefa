/*
 * Holds the shared logger and the default retry policy for RepeatableExecutor.
 */
package runtime.utils

import libraries.klogging.KLogger
import libraries.klogging.KLoggers

internal val log: KLogger = KLoggers.logger { "runtime/RepeatableExecutor.kt" }



val DEFAULT_RETRY_POLICY = RetryPolicyImpl()

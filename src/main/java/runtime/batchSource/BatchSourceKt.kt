/*
 * Default batch size and the logger shared by the batch sources.
 */
package runtime.batchSource

import libraries.klogging.KLogger
import libraries.klogging.KLoggers

const val batchSourceBatchSize = 15

internal val log: KLogger = KLoggers.logger(BatchSource::class)

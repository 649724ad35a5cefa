/*
 * Declares the module-internal logger that the serialization registry uses for warnings.
 */
@file:JvmName("ExtendableSerializationRegistryKt")

package circlet.platform.api.serialization

import libraries.klogging.KLogger
import libraries.klogging.KLoggers

internal val log: KLogger = KLoggers.logger(ExtendableSerializationRegistry::class)

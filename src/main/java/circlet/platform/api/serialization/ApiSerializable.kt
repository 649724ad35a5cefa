/*
 * Annotation retained at runtime, so reflection can detect classes marked with it.
 */
package circlet.platform.api.serialization

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
annotation class ApiSerializable

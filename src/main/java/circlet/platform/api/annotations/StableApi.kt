/*
 * Function marker annotation, kept at runtime by Kotlin's default retention.
 */
package circlet.platform.api.annotations

import kotlin.annotation.AnnotationTarget.FUNCTION

@Target(FUNCTION)
annotation class StableApi

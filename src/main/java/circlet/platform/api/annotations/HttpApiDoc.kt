package circlet.platform.api.annotations

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FUNCTION

/**
 * Contains additional documentation for the API method
 */
@Retention(RUNTIME)
@Target(FUNCTION)
annotation class HttpApiDoc(val doc: String)

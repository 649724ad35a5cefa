package circlet.platform.api.annotations

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.FUNCTION

/**
 * Indicates internal of a service. In other words the service is not a part of any documentation.
 */
@Retention(RUNTIME)
@Target(FUNCTION, CLASS)
annotation class HttpApiInternal

package circlet.platform.api.annotations

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FUNCTION

/**
 * Excludes api method from generation API proxies
 */
@Retention(RUNTIME)
@Target(FUNCTION)
annotation class HttpApiExclude

/*
 * Runtime-retained parameter annotation that carries a name string, readable through reflection.
 */
package circlet.platform.api.annotations

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

@Retention(RUNTIME)
@Target(VALUE_PARAMETER)
annotation class HttpApiName(val name: String)

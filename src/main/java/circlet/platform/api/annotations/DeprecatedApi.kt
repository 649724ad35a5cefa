/*
 * Runtime-retained marker for deprecated classes, functions or parameters; forRemoval defaults to
 * false, while message and since must always be supplied.
 */
package circlet.platform.api.annotations

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.CLASS
import kotlin.annotation.AnnotationTarget.FUNCTION
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

@Retention(RUNTIME)
@Target(CLASS, FUNCTION, VALUE_PARAMETER)
annotation class DeprecatedApi(
    val forRemoval: Boolean = false,
    val message: String,
    val since: String
)

/*
 * Runtime-retained function annotation that tags a method with one RESTMethodKind value.
 */
package circlet.platform.api.annotations

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FUNCTION

@Retention(RUNTIME)
@Target(FUNCTION)
annotation class OldHttpApiMethod(val kind: RESTMethodKind)

/*
 * Runtime-retained function annotation pairing a RESTMethodKind with a resource name string.
 */
package circlet.platform.api.annotations

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FUNCTION

@Retention(RUNTIME)
@Target(FUNCTION)
annotation class OldRestMethod(val kind: RESTMethodKind, val resource: String)

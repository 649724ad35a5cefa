/*
 * Class annotation, kept at runtime, naming a resource with optional plural and singular display
 * names.
 */
package circlet.platform.api.annotations

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.CLASS

@Retention(RUNTIME)
@Target(CLASS)
annotation class RestResource(val resource: String, val displayPlural: String = "", val displaySingular: String = "")

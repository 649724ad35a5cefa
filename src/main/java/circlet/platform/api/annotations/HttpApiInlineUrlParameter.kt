package circlet.platform.api.annotations

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.CLASS

/**
 * Instructs api client generator to inline URL parameter
 * i.e. create method for each variant of the parameter
 * Parameter should be 'enum' or 'sealed' class
 */
@Retention(RUNTIME)
@Target(CLASS)
annotation class HttpApiInlineUrlParameter

/*
 * Groups function annotations for REST operations; Get, Update and Delete default their path to
 * "{id}", matching the kinds whose requiresId is true, while Query and Create default to an empty
 * path.
 */
package circlet.platform.api.annotations

import kotlin.annotation.AnnotationTarget.FUNCTION

/**
 * The private constructor keeps Rest a namespace for its nested annotations.
 */
class Rest private constructor() {

    @Target(FUNCTION)
    annotation class Get(val path: String = "{id}", val displayName: String = "")

    @Target(FUNCTION)
    annotation class Query(val path: String = "", val displayName: String = "")

    @Target(FUNCTION)
    annotation class Create(val path: String = "", val displayName: String = "")

    @Target(FUNCTION)
    annotation class Update(val path: String = "{id}", val displayName: String = "")

    @Target(FUNCTION)
    annotation class Delete(val path: String = "{id}", val displayName: String = "")

}

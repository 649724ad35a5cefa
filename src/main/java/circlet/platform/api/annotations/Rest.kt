package circlet.platform.api.annotations

import kotlin.annotation.AnnotationTarget.FUNCTION

/**
 * The Get, Update and Delete paths default to "{id}", which matches requiresId. The Query and
 * Create paths default to empty.
 */
class Rest private constructor() {

    @Target(FUNCTION)
    annotation class Get(val displayName: String = "", val path: String = "{id}")

    @Target(FUNCTION)
    annotation class Query(val displayName: String = "", val path: String = "")

    @Target(FUNCTION)
    annotation class Create(val displayName: String = "", val path: String = "")

    @Target(FUNCTION)
    annotation class Update(val displayName: String = "", val path: String = "{id}")

    @Target(FUNCTION)
    annotation class Delete(val displayName: String = "", val path: String = "{id}")

}

package circlet.platform.api.annotations

import kotlin.annotation.AnnotationTarget.FUNCTION

/**
 * The private constructor leaves this class as a namespace for the verb annotations only.
 */
class Http private constructor() {

    /**
     * path has no default here, so every verb annotation must name one.
     */
    @Target(FUNCTION)
    annotation class Get(val displayName: String = "", val path: String)

    @Target(FUNCTION)
    annotation class Post(val displayName: String = "", val path: String)

    @Target(FUNCTION)
    annotation class Patch(val displayName: String = "", val path: String)

    @Target(FUNCTION)
    annotation class Put(val displayName: String = "", val path: String)

    @Target(FUNCTION)
    annotation class Delete(val displayName: String = "", val path: String)

}

/*
 * Groups function annotations that bind a method to an HTTP verb and a path, each with an optional
 * display name defaulting to empty.
 */
package circlet.platform.api.annotations

import kotlin.annotation.AnnotationTarget.FUNCTION

/**
 * The private constructor keeps Http a namespace only, so it is never instantiated.
 */
class Http private constructor() {

    @Target(FUNCTION)
    annotation class Get(val path: String, val displayName: String = "")

    @Target(FUNCTION)
    annotation class Post(val path: String, val displayName: String = "")

    @Target(FUNCTION)
    annotation class Patch(val path: String, val displayName: String = "")

    @Target(FUNCTION)
    annotation class Put(val path: String, val displayName: String = "")

    @Target(FUNCTION)
    annotation class Delete(val path: String, val displayName: String = "")

}

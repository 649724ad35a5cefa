/*
 * Repository location at a revision, with optional file, new and old line and interpolated line
 * state.
 */
package circlet.client.api

data class CodeDiscussionAnchor(
    val project: ProjectKey,
    val repository: String,
    val revision: String,
    val filename: String?,
    val line: Int?,
    val oldLine: Int?,
    val interpolatedLineState: InterpolatedLineState? = null
)

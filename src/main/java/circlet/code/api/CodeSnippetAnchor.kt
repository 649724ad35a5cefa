/*
 * Serializable anchor to a line range, from lineStart to lineEnd, of one file at a given revision
 * in a project's repository.
 */
package circlet.code.api

import circlet.client.api.ProjectKey
import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@Serializable
@ApiSerializable
class CodeSnippetAnchor(
    val projectKey: ProjectKey,
    val repository: String,
    val revision: String,
    val filename: String,
    val lineStart: Int,
    val lineEnd: Int
)

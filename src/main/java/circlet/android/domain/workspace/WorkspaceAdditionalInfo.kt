/*
 * Holds a workspace's display name, with an optional logo id and slogan.
 */
package circlet.android.domain.workspace

data class WorkspaceAdditionalInfo(
    val logoId: String?,
    val name: String,
    val slogan: String?
)

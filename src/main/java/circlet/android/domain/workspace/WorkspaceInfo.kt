/*
 * Pairs a server URL with optional display details, which default to null.
 */
package circlet.android.domain.workspace

data class WorkspaceInfo(
    val serverUrl: String,
    val additionalInfo: WorkspaceAdditionalInfo? = null
)

/*
 * Holds the API snapshot version a server reports, null when unknown.
 */
package circlet.android.domain.workspace

data class WorkspaceSettings(
    val apiSnapshotVersion: Int?
)

/*
 * Converts settings to text and back: a version becomes its decimal string, and a null version
 * becomes an empty string.
 */
package circlet.android.domain.workspace

import circlet.common.entity.EntitySerialization

internal class WorkspaceSettingsSerialization : EntitySerialization<WorkspaceSettings> {
    override suspend fun serialize(entity: WorkspaceSettings): String {
        val version = entity.apiSnapshotVersion?.toString()
        return version ?: ""
    }

    override suspend fun deserialize(entityString: String): WorkspaceSettings {
        // Text that is not a valid integer reads back as a null version, so a null version
        // survives the round trip.
        val version = entityString.toIntOrNull()
        return WorkspaceSettings(version)
    }
}

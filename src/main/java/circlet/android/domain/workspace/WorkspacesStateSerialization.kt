/*
 * Converts a workspaces state to and from JSON text. The active workspace is stored only by its
 * server URL under "active". Each known workspace is stored as its own JSON string inside the
 * "all" array.
 */
package circlet.android.domain.workspace

import circlet.common.entity.EntitySerialization
import java.io.IOException
import runtime.json.getString
import runtime.json.getStringOrNull
import runtime.json.jsonObject
import runtime.json.jsonObjectText
import runtime.json.map
import runtime.json.mapArray
import runtime.json.parseJson
import runtime.json.printJson

class WorkspacesStateSerialization : EntitySerialization<WorkspacesState> {
    override suspend fun serialize(entity: WorkspacesState): String {
        return jsonObjectText {
            put("active", entity.activeWorkspace?.serverUrl)
            putArray("all") {
                entity.knownWorkspaces.forEach {
                    push(it.printJson())
                }
            }
        }
    }

    @Throws(IOException::class)
    override suspend fun deserialize(entityString: String): WorkspacesState {
        return jsonObject(entityString).map {
            val workspaces = mapArray("all") {
                // Each array element is a string that holds nested JSON, so it is parsed a second
                // time. A null element throws at the !! check.
                getString()!!.parseJson<WorkspaceInfo>()
            }
            // The active workspace is rebuilt from its URL alone. It is not matched against the
            // entries read from "all".
            val activeWorkspace = getStringOrNull("active")?.let { WorkspaceInfo(it) }

            WorkspacesState(workspaces, activeWorkspace)
        }
    }
}

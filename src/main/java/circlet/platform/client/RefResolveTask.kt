/*
 * A Task that gathers parsed records and in-progress selectors during ref resolution; finish
 * writes them into the arena and only afterwards fires the resulting arena events.
 */
package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import kotlin.Pair
import runtime.json.JsonObject

internal class RefResolveTask(override val manager: ArenaManager) : Task {
    override val resolvingSelectors = mutableSetOf<String>()
    override val parsedRefs = mutableMapOf<Ref<ARecord>, Pair<ARecord, JsonObject>>()

    override suspend fun finish() {
        super.finish()
        val arenaEvents = updateRecordsInArena()
        fireArenaEvents(arenaEvents)
    }
}

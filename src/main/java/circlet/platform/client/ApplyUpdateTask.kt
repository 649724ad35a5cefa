/*
 * Applies a batch of parsed records when the task finishes: the records go to the callback, the
 * arena copies are updated, and the callback gets the updated ids. Their selectors are also
 * reported as parsed.
 */
package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.getSelector
import runtime.json.JsonObject

internal class ApplyUpdateTask(override val manager: ArenaManager, val callback: ApplyCallback, val parsedRecords: List<Pair<ARecord, JsonObject>>) :
    Task {
    override val resolvingSelectors: MutableSet<String> = mutableSetOf<String>()

    override val parsedRefs: MutableMap<Ref<ARecord>, Pair<ARecord, JsonObject>> = mutableMapOf()

    override suspend fun finish() {
        super.finish()

        val updatedIds = callback.addRecords(parsedRecords)
        val byArena = updateRecordsInArena()
        // Arena events fire only after both the callback and the arena have taken the records.
        callback.afterRecordsAdded(updatedIds)
        fireArenaEvents(byArena)
    }

    override fun parsedSelectors(): List<String> {
        return super.parsedSelectors() + parsedRecords.map { it.first.getSelector() }
    }
}

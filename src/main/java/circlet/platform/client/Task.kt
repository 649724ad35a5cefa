package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import runtime.json.JsonObject

/**
 * One run of ref resolving: the records fetched for it are collected in parsedRefs and go into
 * their arenas when the task finishes.
 */
internal interface Task {
    val manager: ArenaManager

    /**
     * Selectors of the records this task has parsed already; refs to them are not fetched again.
     */
    val resolvingSelectors: MutableSet<String>
    val parsedRefs: MutableMap<Ref<ARecord>, Pair<ARecord, JsonObject>>

    /**
     * Reports the selectors that were taken as resolving but never parsed (when
     * REPORT_UNRESOLVED_REFS is on).
     */
    suspend fun finish() {
        if (REPORT_UNRESOLVED_REFS) {
            val parsed = parsedSelectors().toSet()
            val unresolved = resolvingSelectors.filter { it !in parsed }
            if (unresolved.isNotEmpty()) dumpUnresolvedRefs(unresolved, "refs left unresolved")
        }
    }

    fun parsedSelectors(): List<String> = parsedRefs.keys.map { it.selector() }
}

/**
 * Writes the parsed records into their arenas; records that already have a server version there
 * are skipped. Returns the records written, by arena.
 */
internal suspend fun Task.updateRecordsInArena(): Map<ClientArena, Collection<ARecord>> {
    val byArena = parsedRefs.values.groupBy { it.first.arenaId }
    return byArena.map { (arenaId, records) ->
        val arena = manager.lookupArena(arenaId)
        arena to arena.applyUpdate(records)
    }.toMap()
}

internal fun Task.fireArenaEvents(events: Map<ClientArena, Collection<ARecord>>) {
    events.forEach { (arena, records) -> arena.fireUpdateEvents(records, UpdateKind.CHANGES_ON_SERVER) }
}

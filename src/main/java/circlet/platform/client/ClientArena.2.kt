package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.CallContextImpl
import circlet.platform.api.Ref
import circlet.platform.api.UserTiming
import circlet.platform.api.getSelector
import circlet.platform.api.temporarySelector
import circlet.platform.api.isTemporary
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import libraries.klogging.KLoggers

internal val log = KLoggers.logger("ClientArena")

suspend fun preloadClientArena(
    arenaId: String,
    client: KCircletClient,
    registry: ExtendableSerializationRegistry,
    persistence: ArenaPersistence
): PreloadedArena? {
    // Any failure in restore or deserialize clears the persisted copy and returns null, so a bad
    // copy is never retried.
    try {
        val preloadMark = UserTiming.start("$arenaId:preloadArena")
        val restoreMark = UserTiming.start("$arenaId:restore")
        val arena = try {
            persistence.restore()
        } finally {
            UserTiming.end(restoreMark)
        }
        val deserializeMark = UserTiming.start("$arenaId:deserialize")
        val (entries, extensions) = try {
            deserializeInBackground(client.lifetime, client.api.arena, arena.records, registry)
        } finally {
            UserTiming.end(deserializeMark)
        }

        val ctx = CallContextImpl(registry, uiRefResolver(client.lifetime, client.api.arena), extensions)
        val records = mutableMapOf<String, ARecord>()
        // Records are keyed by selector; a later entry with the same selector replaces an earlier
        // one.
        for (entry in entries) {
            records[entry.first.getSelector()] = entry.first
        }
        val etag = arena.etag
        val etagFullyLoaded = arena.etagFullyLoaded

        log.debug("Arena $arenaId preloaded from persistence with ${records.size} records")

        val preloaded = PreloadedArena(arenaId, records, etag, etagFullyLoaded, persistence, ctx)
        UserTiming.end(preloadMark)
        return preloaded
    }
    catch (th: Throwable) {
        log.warn(th, "Restoring $arenaId failed, dropping the persisted copy")
        persistence.clear()
        return null
    }
}

/**
 * Once a record has a real id, its entry under the temporary selector is removed. The server half
 * of any existing entry is kept and only the optimistic half is replaced.
 */
internal fun MutableMap<String, Record>.putOptimistic(optimistic: ARecord) {
    if (!optimistic.isTemporary) {
        if (optimistic.temporaryId != null) {
            val temSelector = optimistic.temporarySelector
            remove(temSelector)
        }
    }
    val selector = optimistic.getSelector()
    put(selector, Record(get(selector)?.server, optimistic))
}

/**
 * The server record replaces the whole entry and drops any optimistic value. A temporary record
 * fails the check with IllegalStateException.
 */
internal fun MutableMap<String, Record>.putServer(server: ARecord) {
    check(!server.isTemporary) { "server id shouldn't be equal to temporary id for any record from server, but is in $server" }
    if (server.temporaryId != null) {
        val temSelector = server.temporarySelector
        remove(temSelector)
    }
    put(server.getSelector(), Record(server, null))
}

/**
 * True both when the selector is absent and when it holds only an optimistic record.
 */
internal fun Map<String, Record>.noServerRecordFor(selector : String) = get(selector)?.server == null

fun <T : ARecord> T.toRef(resolver: ArenaManager) : Ref<T>  = Ref(id, arenaId, uiRefResolver(resolver.lifetime, resolver))

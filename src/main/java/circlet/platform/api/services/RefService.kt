/*
 * Suspending API that connects several arenas in one batch, polls one arena for changes since an
 * etag, and resolves record references into raw JSON objects.
 */
package circlet.platform.api.services

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.annotations.StableApi
import runtime.json.JsonObject

interface RefService {
    @StableApi
    suspend fun connectArenas(requests: List<LoadArenaRequest>): List<ArenaResponse>

    @StableApi
    suspend fun updates(arenaId: String, etag: String): ArenaResponse

    @StableApi
    suspend fun resolveRecords(refs: List<Ref<ARecord>>): List<JsonObject>
}

/*
 * Saves and reloads a snapshot of arena records through a key-value Persistence. A meta entry
 * under PERSISTENCE_META_KEY holds two etags and the list of record ids. restore reads the meta,
 * batch-fetches every listed id and fails on a count mismatch. persist writes the records, then
 * the meta. restore, persist and clear each reset the remembered etag pair that isUpToDate
 * compares against.
 */
package circlet.platform.client

import circlet.platform.api.ARecord
import runtime.json.JsonElement
import runtime.json.asObject
import runtime.json.jsonObjectNode
import runtime.persistence.Persistence

class ArenaPersistence(val persistence: Persistence) {
    /**
     * A null pair means nothing has been restored or persisted yet, so isUpToDate returns false
     * for any strings.
     */
    private var latestPersistedEtags: Pair<String?, String?> = null to null

    suspend fun restore(): PersistedArena {
        val metaElem = persistence.getJson(PERSISTENCE_META_KEY)

        // With no stored meta, restore yields empty etags and no ids, so later isUpToDate("", "")
        // returns true.
        val meta = metaElem?.parse_PersistedArenaMeta() ?: PersistedArenaMeta("", "", emptyList())

        val records = persistence.batchGetJson(meta.dir.toList())
        // Throws IllegalStateException if the batch result size differs from the stored id list.
        check(records.size == meta.dir.size) { "$persistence returned ${records.size} records instead of ${meta.dir.size}" }

        latestPersistedEtags = meta.etag to meta.etagFullyLoaded

        // Entries whose value came back null are dropped.
        return PersistedArena(meta.etag, meta.etagFullyLoaded ?: "", records.mapNotNull { it.second?.asObject() })
    }

    suspend fun persist(recordUpdates: List<Pair<ARecord, JsonElement>>, etag: String, etagFull: String, recordIds: List<String>) {
        // If this throws, the meta and the remembered etags keep their old values.
        persistence.batchPutJson(recordUpdates.map { (ar, element) -> ar.id to element })

        // an empty full etag is stored as absent
        val meta = jsonObjectNode {
            PersistedArenaMeta(etag, if (etagFull.isEmpty()) null else etagFull, recordIds).jsonify(this)
        }
        persistence.putJson(PERSISTENCE_META_KEY, meta)

        latestPersistedEtags = etag to etagFull
    }

    fun isUpToDate(etag: String, etagFull: String) = latestPersistedEtags.first == etag && latestPersistedEtags.second == etagFull

    suspend fun clear() {
        persistence.clear()
        latestPersistedEtags = null to null
    }
}

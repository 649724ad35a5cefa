/*
 * Sealed result of loading one arena, so a `when` over it can cover every outcome: records with an
 * etag, an etag alone, or a failure.
 */
package circlet.platform.api.services

import runtime.json.JsonObject

sealed class ArenaResponse {
    abstract val arenaId: String

    data class Update(
        override val arenaId: String,
        val etag: String,
        val records: List<JsonObject>,
        val full: Boolean? = false
    ) : ArenaResponse()

    /**
     * Carries only the current etag and no records.
     */
    data class TooManyUpdates(
        override val arenaId: String, val actualEtag: String
    ) : ArenaResponse()

    data class FailedToConnect(override val arenaId: String) : ArenaResponse()
}

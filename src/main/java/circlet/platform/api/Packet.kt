/*
 * Carries one message: an id, a routing path and a JSON payload, plus optional failure, server
 * stats, remaining limit tokens, meta and arena updates, all defaulting to null.
 */
package circlet.platform.api

import circlet.platform.api.services.ArenaResponse
import runtime.FailureInfo
import runtime.json.JsonElement

public data class Packet(
    public val id: Int,
    public val path: String,
    public val payload: JsonElement,
    public val failure: FailureInfo? = null,
    public val stats: ServerStats? = null,
    public val limitsTokensRemaining: Long? = null,
    public val meta: PacketMeta? = null,
    public val updates: Array<ArenaResponse.Update>? = null
) {
    /**
     * Returns a copy with only the path replaced, leaving the receiver unchanged.
     */
    public fun changePath(newPath: String): Packet = copy(path = newPath)
}

package circlet.platform.client

import circlet.platform.api.ServerStats
import circlet.platform.api.services.ArenaResponse
import runtime.json.JsonElement

/**
 * The parsed reply of a call, with the server's stats, the arena updates that came with it and
 * the raw payload.
 */
class RpcResponse<T>(
    val value: T,
    val stats: ServerStats?,
    val updates: Array<ArenaResponse.Update>?,
    val payload: JsonElement
)

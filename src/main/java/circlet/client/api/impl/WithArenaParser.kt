/*
 * Wraps parse_WithArena as a function object usable wherever a JSON-plus-CallContext parser is
 * expected.
 */
package circlet.client.api.impl

import circlet.client.api.WithArena
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object WithArenaParser : Function2<JsonElement, CallContext, WithArena> {
    override fun invoke(json: JsonElement, context : CallContext): WithArena = parse_WithArena(json, context)
}

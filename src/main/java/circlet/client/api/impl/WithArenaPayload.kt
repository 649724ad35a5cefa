/*
 * Serializes a nullable WithArena under the "withArena" key, using jsonify_WithArena and the
 * registry of the proxy's service.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class WithArenaPayload(private val proxy : TestServicesProxy, private val arena : circlet.client.api.WithArena?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(ctx : JsonBuilderContext) {
        ctx.putValue("withArena") {
            value {
                // A null arena writes nothing inside the value block.
                if (arena != null) jsonify_WithArena(arena, this, proxy.__service.registry)
            }
        }
    }
}

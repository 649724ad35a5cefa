/*
 * Implements RefService on the client side by forwarding each method to the wrapped ApiService.
 * Every method builds a JSON object from its arguments, sends it under the service name
 * "RefService" and the method's own name, and parses the reply into the declared return type. The
 * version registration runs at construction, so it precedes every call.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.services.ArenaResponse
import circlet.platform.api.services.LoadArenaRequest
import circlet.platform.api.services.RefService
import circlet.platform.client.ApiService
import runtime.json.JsonObject
import runtime.json.jsonObjectNode

internal class RefServiceProxy(
    val __service: ApiService
) : RefService {

    init {
        // Runs in init, so this version string is registered with the ApiService before any method
        // here can send a request.
        __service.registerVersion("RefService", "7eb9324a78bd0eb07c785d00da2e51e9370ab656")
    }

    override suspend fun connectArenas(requests: List<LoadArenaRequest>): List<ArenaResponse> {
        val body = jsonObjectNode {
            putArray("requests") {
                for (arg in requests) {
                    pushValue {
                        value {
                            // Each request is serialized with the service's registry and keeps its
                            // list position in the "requests" array.
                            arg.jsonify_LoadArenaRequest(this, __service.registry)
                        }
                    }
                }
            }
        }

        return __service.makeCallNotNull("RefService", "connectArenas", body) { json, ctx ->
            json.parse_List_ArenaResponse(ctx)
        }
    }

    override suspend fun resolveRecords(refs: List<Ref<ARecord>>): List<JsonObject> {
        val body = jsonObjectNode {
            putArray("refs") {
                for (arg in refs) {
                    // Only each ref's selector is sent.
                    push(arg.selector())
                }
            }
        }

        return __service.makeCallNotNull("RefService", "resolveRecords", body) { json, ctx ->
            json.parse_List_JsonObject(ctx)
        }
    }

    override suspend fun updates(arenaId: String, etag: String): ArenaResponse {
        val body = jsonObjectNode {
            put("arenaId", arenaId)
            put("etag", etag)
        }

        return __service.makeCallNotNull("RefService", "updates", body) { json, ctx ->
            json.parse_ArenaResponse(ctx)
        }
    }
}

/*
 * Turns FluxService calls into remote calls. Each suspend method packs its arguments into a JSON
 * object keyed by parameter name and hands it to ApiService.makeCall with the service and method
 * names. The version registration in init runs on construction, before any call can go through
 * this proxy.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.bucket.BucketEvent
import circlet.platform.api.bucket.BucketUpdate
import circlet.platform.api.services.FluxService
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

private class FluxServiceProxy(val __service: ApiService) : FluxService {

    init {
        __service.registerVersion("FluxService", "b624b80b85b28ebc22c3f729ee7b05e27d3ead9a")
    }

    override suspend fun mutate(bucketId: String, mutation: BucketUpdate<out BucketEvent>) {
        __service.makeCall("FluxService", "mutate", jsonObjectNode {
            put("bucketId", bucketId)
            putValue("mutation") {
                value {
                    // The mutation is serialized into the value slot using the ApiService
                    // registry.
                    mutation.jsonify_BucketUpdate_BucketEvent(this, __service.registry)
                }
            }
        })
    }

    override suspend fun terminateBucket(bucketId: String) {
        __service.makeCall("FluxService", "terminateBucket", jsonObjectNode {
            put("bucketId", bucketId)
        })
    }

    override suspend fun terminateFlux(fluxId: String) {
        __service.makeCall("FluxService", "terminateFlux", jsonObjectNode {
            put("fluxId", fluxId)
        })
    }
}

/**
 * Each call builds a new proxy, so the version is registered again every time.
 */
fun ApiService.fluxService() : FluxService = FluxServiceProxy(this)

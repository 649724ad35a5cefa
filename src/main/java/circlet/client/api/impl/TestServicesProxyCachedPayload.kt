/*
 * Builds a request body with a single "id" field set to the string given at construction.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class TestServicesProxyCachedPayload(private val id: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("id", id)
    }
}

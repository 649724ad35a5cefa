/*
 * Builds a request body with a single "name" field set to the string given at construction.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class TestServicesProxyOpenInitializedFluxPayload(private val name: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("name", name)
    }
}

package circlet.client.api.impl

import runtime.json.JsonBuilderContext

/**
 * A stateless object suffices because the request body carries no fields.
 */
private object GetRepoUrlPatternsPayload : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        // The request takes no parameters.
    }
}

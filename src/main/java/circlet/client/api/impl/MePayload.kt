package circlet.client.api.impl

import runtime.json.JsonBuilderContext

/**
 * Holds no state, so one instance serves every call.
 */
internal object MePayload : (JsonBuilderContext) -> Unit {

    // The "me" call sends an empty payload.
    override fun invoke(receiver: JsonBuilderContext) {
    }
}

package circlet.client.api.impl

import runtime.json.JsonBuilderContext

/**
 * Supplies an empty request body, so invoking it writes nothing.
 */
internal object PinnedContactsPayload : Function1<JsonBuilderContext, Unit> {
    override fun invoke(receiver: JsonBuilderContext) {
    }
}

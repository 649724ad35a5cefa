/*
 * Exposes jsonify_MembersAddedItemDetails as a stateless singleton Function3 over the details
 * value, a JSON builder and a serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.MembersAddedItemDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object MembersAddedItemDetailsJsonifier : Function3<MembersAddedItemDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Value, builder and registry are handed over as received; Unit comes back, so all output goes
     * into builder.
     */
    override fun invoke(value: MembersAddedItemDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_MembersAddedItemDetails(value, builder, registry)
    }
}

/*
 * Writes an array of Update responses as JSON array elements, one per update in array order, each
 * serialized with the given registry; an instance serves as an array-builder callback.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.Packet
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.ArenaResponse
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonBuilderContext

class PacketUpdatesJsonifier(
    private val updates: Array<ArenaResponse.Update>,
    private val builder: JsonBuilderContext,
    private val packet: Packet,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {

    override fun invoke(arrayBuilderContext: JsonArrayBuilderContext) {

        // An empty array pushes nothing; each update gets its own pushValue call, so the element
        // count equals updates.size.
        for (update in updates) {
            arrayBuilderContext.pushValue {
                value {

                    update.jsonify_Update(this, registry)
                }
            }
        }
    }
}

/*
 * Writes one draft header into a JSON value builder by handing the header and the registry to
 * jsonify_DR_DraftHeader.
 */
package circlet.client.api.impl

import circlet.client.api.DR_DraftHeader
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

// Writes a single draft header as a JSON value.
internal class BatchDrDraftHeaderValueWriter(
    private val header: DR_DraftHeader,
    private val registry: ExtendableSerializationRegistry,
    private val arrayBuilder: JsonArrayBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(receiver: JsonValueBuilderContext) = with(receiver) {
        // The builder received inside value is what jsonify_DR_DraftHeader writes the header's
        // fields into.
        value {
            jsonify_DR_DraftHeader(header, this, registry)
        }
    }
}

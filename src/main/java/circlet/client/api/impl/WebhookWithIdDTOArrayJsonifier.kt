/*
 * Serializes an array of WebhookWithIdDTO into a JSON array. Invoking it with a builder pushes one
 * value per DTO, in array order, and jsonify_WebhookWithIdDTO fills each one.
 */
package circlet.client.api.impl

import circlet.client.api.WebhookWithIdDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class WebhookWithIdDTOArrayJsonifier(
    private val dtos: Array<WebhookWithIdDTO>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // An empty array pushes no values; every element call receives the same registry.
        dtos.forEach { dto ->
            builder.pushValue {
                value { jsonify_WebhookWithIdDTO(dto, this, registry) }
            }
        }
    }
}

/*
 * Registers JSON handling for DTO_Meeting in a shared registry, sending reads to parse_DTO_Meeting
 * and writes to jsonify_DTO_Meeting.
 */
package circlet.meetings.api.impl

import circlet.meetings.DTO_Meeting
import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement

internal class ApiClassesDeserializer(val registry: ExtendableSerializationRegistry) {

    /**
     * Adds both directions in one call, so parsing and serializing for the type are registered
     * together.
     */
    fun registerDeserializers() {
        registry.register(DTO_Meeting::class) { json: JsonElement, context: CallContext -> json.parse_DTO_Meeting(context) }
        registry.registerSerializer(DTO_Meeting::class) { __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry -> this.jsonify_DTO_Meeting(__builder, __registry) }
    }
}

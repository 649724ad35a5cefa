package circlet.meetings.api.impl

import circlet.meetings.DTO_Meeting
import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement

internal class ApiClassesDeserializer(val registry: ExtendableSerializationRegistry) {

    /**
     * Registers both directions for DTO_Meeting: parsing from JSON with the call context, and
     * writing JSON through the registry.
     */
    fun registerDeserializers() {
        registry.register(DTO_Meeting::class) { json: JsonElement, context: CallContext -> parse_DTO_Meeting(json, context) }
        registry.registerSerializer(DTO_Meeting::class) { __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry -> jsonify_DTO_Meeting(this, __builder, __registry) }
    }
}

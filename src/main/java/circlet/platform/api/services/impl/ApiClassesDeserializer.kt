/*
 * Registers JSON parsers and serializers for AccessRecord, Packet and TokenInfo in the supplied
 * registry; nothing is added until registerDeserializers is called, so it should run before the
 * registry handles these classes.
 */
package circlet.platform.api.services.impl

import circlet.platform.api.AccessRecord
import circlet.platform.api.Packet
import circlet.platform.api.oauth.TokenInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry

class ApiClassesDeserializer(
    val registry: ExtendableSerializationRegistry
) {
    fun registerDeserializers() {
        registry.register(AccessRecord::class) { json, context -> json.parse_AccessRecord(context) }
        registry.register(Packet::class) { json, context -> json.parse_Packet(context) }
        registry.register(TokenInfo::class) { json, context -> json.parse_TokenInfo(context) }

        // Each class also gets a matching serializer, so it can be written as well as parsed.
        registry.registerSerializer(AccessRecord::class) { __builder, __registry -> jsonify_AccessRecord(__builder, __registry) }
        registry.registerSerializer(Packet::class) { __builder, __registry -> jsonify_Packet(__builder, __registry) }
        registry.registerSerializer(TokenInfo::class) { __builder, __registry -> jsonify_TokenInfo(__builder, __registry) }
    }
}

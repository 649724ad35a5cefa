/*
 * Connects the four Maven API types to a shared serialization registry in both directions. Each
 * type gets a parser, which reads a JsonElement into an object, and a serializer, which writes the
 * object into a JsonBuilderContext. The parse_ and jsonify_ functions do the field-level work, and
 * this class only binds them to class keys. The registry holds these bindings only after
 * registerDeserializers has been called.
 */
package circlet.packages.maven.api.impl

import circlet.packages.maven.EMavenPackageInfo
import circlet.packages.maven.EMavenSettings
import circlet.packages.maven.ES_MavenRepositorySettings
import circlet.packages.maven.MavenPackageType
import circlet.platform.api.CallContext
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext
import runtime.json.JsonElement

/**
 * Holds only the registry passed in and adds entries to it. It keeps no state of its own.
 */
class ApiClassesDeserializer(val registry: ExtendableSerializationRegistry) {
    /**
     * Parsers are registered first, then serializers, for the same four classes.
     */
    fun registerDeserializers() {
        // The CallContext the registry supplies is handed to the parser unchanged.
        registry.register(EMavenPackageInfo::class) { json: JsonElement, context: CallContext ->
            parse_EMavenPackageInfo(json, context)
        }
        registry.register(EMavenSettings::class) { json: JsonElement, context: CallContext ->
            parse_EMavenSettings(json, context)
        }
        registry.register(ES_MavenRepositorySettings::class) { json: JsonElement, context: CallContext ->
            parse_ES_MavenRepositorySettings(json, context)
        }
        registry.register(MavenPackageType::class) { json: JsonElement, context: CallContext ->
            parse_MavenPackageType(json, context)
        }
        // Inside these serializer lambdas, `this` is the object being written, not the
        // ApiClassesDeserializer. That is why it is passed as the first argument to each jsonify_
        // function.
        registry.registerSerializer(EMavenPackageInfo::class) { __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry ->
            jsonify_EMavenPackageInfo(this, __builder, __registry)
        }
        registry.registerSerializer(EMavenSettings::class) { __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry ->
            jsonify_EMavenSettings(this, __builder, __registry)
        }
        registry.registerSerializer(ES_MavenRepositorySettings::class) { __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry ->
            jsonify_ES_MavenRepositorySettings(this, __builder, __registry)
        }
        registry.registerSerializer(MavenPackageType::class) { __builder: JsonBuilderContext, __registry: ExtendableSerializationRegistry ->
            jsonify_MavenPackageType(this, __builder, __registry)
        }
    }
}

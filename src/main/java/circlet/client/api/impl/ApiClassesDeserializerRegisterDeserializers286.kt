/*
 * Makes jsonify_GoToEverythingPackageRepositoryData available as a named singleton function object
 * taking the value, a JsonBuilderContext and a registry.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingPackageRepositoryData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/* ktlint-disable indent max-line-length */
private typealias RegistryLambda286 = (GoToEverythingPackageRepositoryData, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit

/**
 * Passes all three arguments through unchanged.
 */
private val lambda286: RegistryLambda286 = { rcv, json, registry -> jsonify_GoToEverythingPackageRepositoryData(rcv, json, registry) }

/**
 * Kotlin delegation routes every invoke on this object to lambda286.
 */
internal object ApiClassesDeserializerRegisterDeserializers286 : RegistryLambda286 by lambda286

/*
 * Exposes jsonify_GoToEverythingProfileData as an internal object that implements the
 * RegistryLambda287 function type.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingProfileData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/* ktlint-disable indent max-line-length */
private typealias RegistryLambda287 = (GoToEverythingProfileData, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit

/**
 * A direct pass-through of the profile data, builder context and registry.
 */
private val lambda287: RegistryLambda287 = { rcv, json, registry -> jsonify_GoToEverythingProfileData(rcv, json, registry) }

/**
 * Invoking the object runs lambda287, so it fits any RegistryLambda287 parameter.
 */
internal object ApiClassesDeserializerRegisterDeserializers287 : RegistryLambda287 by lambda287

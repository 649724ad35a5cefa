/*
 * Wraps jsonify_GoToEverythingItemProjectDetails in an internal singleton callable with the
 * RegistryLambda285 signature.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingItemProjectDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/* ktlint-disable indent max-line-length */
private typealias RegistryLambda285 = (GoToEverythingItemProjectDetails, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit

/**
 * Only forwards; the argument order and types match the target exactly.
 */
private val lambda285: RegistryLambda285 = { rcv, json, registry -> jsonify_GoToEverythingItemProjectDetails(rcv, json, registry) }

/**
 * The object's invoke comes from lambda285, so the object can be used directly as the function.
 */
internal object ApiClassesDeserializerRegisterDeserializers285 : RegistryLambda285 by lambda285

/*
 * Turns jsonify_GoToEverythingServiceDetails into a singleton callable with the (value,
 * JsonBuilderContext, registry) signature.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingServiceDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/* ktlint-disable indent max-line-length */
private typealias RegistryLambda288 = (GoToEverythingServiceDetails, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit

/**
 * Forwards the arguments in order and returns Unit.
 */
private val lambda288: RegistryLambda288 = { rcv, json, registry -> jsonify_GoToEverythingServiceDetails(rcv, json, registry) }

/**
 * The object implements the function type by delegating each call to lambda288.
 */
internal object ApiClassesDeserializerRegisterDeserializers288 : RegistryLambda288 by lambda288

/*
 * Exposes jsonify_GoToEverythingChannelReaderData as an internal callable object with a (value,
 * JsonBuilderContext, registry) signature.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingChannelReaderData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/* ktlint-disable indent max-line-length */
private typealias RegistryLambda283 = (GoToEverythingChannelReaderData, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit

/**
 * Forwards the three arguments unchanged and returns Unit.
 */
private val lambda283: RegistryLambda283 = { rcv, json, registry -> jsonify_GoToEverythingChannelReaderData(rcv, json, registry) }

/**
 * Invoking the object delegates to lambda283, so the object itself holds no state.
 */
internal object ApiClassesDeserializerRegisterDeserializers283 : RegistryLambda283 by lambda283

/*
 * Gives jsonify_GoToEverythingChannelData a named singleton form that implements the
 * RegistryLambda282 function type.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingChannelData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/* ktlint-disable indent max-line-length */
private typealias RegistryLambda282 = (GoToEverythingChannelData, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit

/**
 * A pure pass-through that keeps the argument order.
 */
private val lambda282: RegistryLambda282 = { rcv, json, registry -> jsonify_GoToEverythingChannelData(rcv, json, registry) }

/**
 * The object can be passed wherever RegistryLambda282 is expected; invoking it runs lambda282.
 */
internal object ApiClassesDeserializerRegisterDeserializers282 : RegistryLambda282 by lambda282

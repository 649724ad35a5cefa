/*
 * Wraps jsonify_EditMessage in a singleton object that can be called as a three-argument function.
 */
package circlet.client.api.impl

import circlet.client.api.EditMessage
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/* ktlint-disable indent max-line-length */
private typealias RegistryLambda277 = (EditMessage, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit

/**
 * Passes the message, builder context and registry straight through and returns Unit.
 */
private val lambda277: RegistryLambda277 = { rcv, json, registry -> jsonify_EditMessage(rcv, json, registry) }

/**
 * The object's invoke is supplied by lambda277, so it fits any RegistryLambda277 slot.
 */
internal object ApiClassesDeserializerRegisterDeserializers277 : RegistryLambda277 by lambda277

/*
 * Makes jsonify_FTS_Blog available as an internal object implementing the (FTS_Blog,
 * JsonBuilderContext, registry) function type.
 */
package circlet.client.api.impl

import circlet.client.api.FTS_Blog
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/* ktlint-disable indent max-line-length */
private typealias RegistryLambda278 = (FTS_Blog, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit

/**
 * Only forwards; it adds no logic of its own.
 */
private val lambda278: RegistryLambda278 = { rcv, json, registry -> jsonify_FTS_Blog(rcv, json, registry) }

/**
 * Calls on this object delegate to lambda278.
 */
internal object ApiClassesDeserializerRegisterDeserializers278 : RegistryLambda278 by lambda278

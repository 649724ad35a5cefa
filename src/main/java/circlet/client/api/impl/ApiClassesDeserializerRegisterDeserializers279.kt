/*
 * Packages jsonify_FTS_Draft as a singleton callable with the RegistryLambda279 signature.
 */
package circlet.client.api.impl

import circlet.client.api.FTS_Draft
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/* ktlint-disable indent max-line-length */
private typealias RegistryLambda279 = (FTS_Draft, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit

/**
 * The value, builder context and registry reach jsonify_FTS_Draft unchanged.
 */
private val lambda279: RegistryLambda279 = { rcv, json, registry -> jsonify_FTS_Draft(rcv, json, registry) }

/**
 * Kotlin delegation lets callers invoke the object directly; each call runs lambda279.
 */
internal object ApiClassesDeserializerRegisterDeserializers279 : RegistryLambda279 by lambda279

/*
 * Packages jsonify_GoToEverythingContactData as a singleton implementing the matching
 * three-argument function type.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingContactData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/* ktlint-disable indent max-line-length */
private typealias RegistryLambda284 = (GoToEverythingContactData, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit

/**
 * Hands the contact data, builder context and registry straight to the target function.
 */
private val lambda284: RegistryLambda284 = { rcv, json, registry -> jsonify_GoToEverythingContactData(rcv, json, registry) }

/**
 * Each call on this object runs lambda284 through Kotlin interface delegation.
 */
internal object ApiClassesDeserializerRegisterDeserializers284 : RegistryLambda284 by lambda284

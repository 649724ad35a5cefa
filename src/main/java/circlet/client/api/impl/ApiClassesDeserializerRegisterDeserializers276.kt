/*
 * Exposes jsonify_ES_SshKey as a named singleton function object taking an ES_SshKey, a
 * JsonBuilderContext and a registry.
 */
package circlet.client.api.impl

import circlet.client.api.ES_SshKey
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/* ktlint-disable indent max-line-length */
private typealias RegistryLambda276 = (ES_SshKey, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit

/**
 * Forwards all three arguments unchanged, in the same order.
 */
private val lambda276: RegistryLambda276 = { rcv, json, registry -> jsonify_ES_SshKey(rcv, json, registry) }

/**
 * Invoking the object runs lambda276 through Kotlin delegation.
 */
internal object ApiClassesDeserializerRegisterDeserializers276 : RegistryLambda276 by lambda276

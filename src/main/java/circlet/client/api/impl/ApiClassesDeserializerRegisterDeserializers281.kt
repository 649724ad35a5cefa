/*
 * Wraps jsonify_GeneralPageHtmlMetadata in a singleton that callers can use as a three-argument
 * function.
 */
package circlet.client.api.impl

import circlet.client.api.GeneralPageHtmlMetadata
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/* ktlint-disable indent max-line-length */
private typealias RegistryLambda281 = (GeneralPageHtmlMetadata, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit

/**
 * Forwards the metadata value, builder context and registry unchanged.
 */
private val lambda281: RegistryLambda281 = { rcv, json, registry -> jsonify_GeneralPageHtmlMetadata(rcv, json, registry) }

/**
 * Calls on this object go to lambda281 through Kotlin delegation.
 */
internal object ApiClassesDeserializerRegisterDeserializers281 : RegistryLambda281 by lambda281

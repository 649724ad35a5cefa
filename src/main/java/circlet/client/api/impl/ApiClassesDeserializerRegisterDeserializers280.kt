/*
 * Turns jsonify_FileAttachment into an internal callable object matching the FileAttachment
 * registry function type.
 */
package circlet.client.api.impl

import circlet.client.api.FileAttachment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/* ktlint-disable indent max-line-length */
private typealias RegistryLambda280 = (FileAttachment, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit

/**
 * Passes all arguments straight through in their original order.
 */
private val lambda280: RegistryLambda280 = { rcv, json, registry -> jsonify_FileAttachment(rcv, json, registry) }

/**
 * Implements RegistryLambda280 by delegating each invoke call to lambda280.
 */
internal object ApiClassesDeserializerRegisterDeserializers280 : RegistryLambda280 by lambda280

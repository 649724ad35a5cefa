/*
 * Exposes parse_ChannelTypeMention as a singleton function from a JsonElement and a CallContext to
 * a ChannelTypeMention.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeMention
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/* ktlint-disable indent max-line-length */
private typealias ParserLambda29 = (JsonElement, CallContext) -> ChannelTypeMention

/**
 * Returns the parsed ChannelTypeMention without changing it.
 */
private val lambda29: ParserLambda29 = { json, ctxt -> parse_ChannelTypeMention(json, ctxt) }

/**
 * Invoking the object delegates to lambda29.
 */
internal object ApiClassesDeserializerRegisterDeserializers29 : ParserLambda29 by lambda29

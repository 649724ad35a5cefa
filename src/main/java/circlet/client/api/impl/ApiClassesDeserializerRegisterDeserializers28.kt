/*
 * Exposes parse_ChannelTypeLocation as a singleton function from a JsonElement and a CallContext
 * to a ChannelTypeLocation.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeLocation
import circlet.platform.api.CallContext
import runtime.json.JsonElement

/* ktlint-disable indent max-line-length */
private typealias ParserLambda28 = (JsonElement, CallContext) -> ChannelTypeLocation

/**
 * Returns whatever parse_ChannelTypeLocation returns.
 */
private val lambda28: ParserLambda28 = { json, ctxt -> parse_ChannelTypeLocation(json, ctxt) }

/**
 * Invoking the object delegates to lambda28.
 */
internal object ApiClassesDeserializerRegisterDeserializers28 : ParserLambda28 by lambda28

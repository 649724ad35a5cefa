/*
 * Exposes parse_ChannelTypeObsolete as a stateless two-argument function object that turns a
 * JsonElement and a CallContext into a ChannelTypeObsolete.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeObsolete
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object ParseChannelTypeObsolete : Function2<JsonElement, CallContext,  ChannelTypeObsolete> {
    override fun invoke(json:JsonElement, context:CallContext):ChannelTypeObsolete = parse_ChannelTypeObsolete(json, context)
}

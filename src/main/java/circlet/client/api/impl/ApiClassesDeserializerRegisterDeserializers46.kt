/*
 * Wraps parse_FTS_Blog as a stateless Function2 object that turns a JsonElement into an FTS_Blog.
 */
package circlet.client.api.impl

import circlet.client.api.FTS_Blog
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ApiClassesDeserializerRegisterDeserializers46 : Function2<JsonElement, CallContext, FTS_Blog> {
    /**
     * The CallContext goes to the parser unchanged, and its result is returned as is.
     */
    override operator fun invoke(json: JsonElement, context: CallContext): FTS_Blog {
        return parse_FTS_Blog(json, context)
    }
}

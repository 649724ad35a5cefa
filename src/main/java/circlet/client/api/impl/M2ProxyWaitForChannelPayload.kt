/*
 * Builds the waitForChannel request body by writing the captured key under "key" into the given
 * JSON builder.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class M2ProxyWaitForChannelPayload(private val key : String) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(__builder: JsonBuilderContext) {
        __builder.put("key", key)
    }
}

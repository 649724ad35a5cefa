/*
 * Builds a request body with the "who" string and the integer "delay", written in that order.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class TestServicesProxyGreetPayload(private val who: String, private val delay: Int) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("who", who)
        builder.put("delay", delay)
    }
}

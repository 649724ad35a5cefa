/*
 * Writes the ids array as a JSON array field named ids, pushing each string in its original order.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TestServicesProxyTestRefsPayload(val ids: Array<String>) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.putArray("ids") {
            for (s in ids) {
                push(s)
            }
        }
    }
}

/*
 * Writes a JSON request body: the channel string under "channel", plus a "members" array.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

private class InvitePayload(
    private val channel: String,
    private val members: List<String>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(builder: JsonBuilderContext) {
        builder.put("channel", channel)
        // Each member string is pushed as a plain value, in list order.
        builder.putArray("members") {
            for (member in members) {
                push(member)
            }
        }
    }
}

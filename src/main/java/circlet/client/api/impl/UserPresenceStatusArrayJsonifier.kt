/*
 * Turns an array of UserPresenceStatus into JSON array entries. Invoking the object pushes one
 * value per status, in index order, and jsonify_UserPresenceStatus writes each one.
 */
package circlet.client.api.impl

import circlet.client.api.UserPresenceStatus
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class UserPresenceStatusArrayJsonifier(
    private val statuses: Array<UserPresenceStatus>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(builder: JsonArrayBuilderContext) {
        // An empty statuses array pushes no values.
        statuses.forEach { status ->
            builder.pushValue {
                value { jsonify_UserPresenceStatus(status, this, registry) }
            }
        }
    }
}

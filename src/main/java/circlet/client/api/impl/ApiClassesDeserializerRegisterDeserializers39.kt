/*
 * Wraps parse_CountSnapshotEvent in a stateless Function2 singleton that turns a JsonElement into
 * a CountSnapshotEvent.
 */
package circlet.client.api.impl

import circlet.client.api.CountSnapshotEvent
import circlet.platform.api.CallContext
import runtime.json.JsonElement

object ApiClassesDeserializerRegisterDeserializers39 : Function2<JsonElement, CallContext, CountSnapshotEvent> {
    /**
     * The CallContext is passed on unchanged to the parser.
     */
    override fun invoke(json: JsonElement, context: CallContext) = parse_CountSnapshotEvent(json, context)
}

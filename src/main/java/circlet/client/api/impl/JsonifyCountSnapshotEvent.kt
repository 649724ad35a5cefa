/*
 * Gives the CountSnapshotEvent serializer the shape of a Function3 value through a stateless
 * singleton object.
 */
package circlet.client.api.impl

import circlet.client.api.CountSnapshotEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object JsonifyCountSnapshotEvent : Function3<CountSnapshotEvent, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * The builder and the registry go straight to the delegated writer, so any output and registry
     * use come only from that call.
     */
    override fun invoke(receiver: CountSnapshotEvent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) =
        jsonify_CountSnapshotEvent(receiver, builder, registry)
}

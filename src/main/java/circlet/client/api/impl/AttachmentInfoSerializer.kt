/*
 * Wraps jsonify_AttachmentInfo in a singleton function object, forwarding the value, builder and
 * registry in the same order.
 */
package circlet.client.api.impl

import circlet.client.api.AttachmentInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Being a Function3, it can stand in wherever a three-argument function returning Unit is
 * required.
 */
internal object AttachmentInfoSerializer : Function3<AttachmentInfo, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver : AttachmentInfo, builder : JsonBuilderContext, registry : ExtendableSerializationRegistry) {
        jsonify_AttachmentInfo(receiver, builder, registry)
    }
}

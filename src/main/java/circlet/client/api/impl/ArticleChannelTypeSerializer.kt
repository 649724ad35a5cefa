/*
 * Wraps jsonify_ArticleChannelType in a singleton function object, forwarding the value, builder
 * and registry unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleChannelType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * As a Function3 returning Unit, it yields nothing itself, and all of its work is the delegated
 * call.
 */
internal object ArticleChannelTypeSerializer : Function3<ArticleChannelType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver : ArticleChannelType, builder : JsonBuilderContext, registry : ExtendableSerializationRegistry) {
        jsonify_ArticleChannelType(receiver, builder, registry)
    }
}

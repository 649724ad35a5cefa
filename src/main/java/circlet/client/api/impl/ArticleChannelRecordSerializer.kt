/*
 * Wraps jsonify_ArticleChannelRecord in a singleton function object that passes the record,
 * builder and registry through unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleChannelRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Being a Function3, this object can be passed wherever a three-argument function value is
 * expected.
 */
internal object ArticleChannelRecordSerializer : Function3<ArticleChannelRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver : ArticleChannelRecord, builder : JsonBuilderContext, registry : ExtendableSerializationRegistry) {
        jsonify_ArticleChannelRecord(receiver, builder, registry)
    }
}

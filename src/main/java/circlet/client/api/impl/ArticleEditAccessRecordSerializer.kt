/*
 * Wraps jsonify_ArticleEditAccessRecord in a singleton function object that forwards the record,
 * builder and registry in order.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleEditAccessRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Implementing Function3 means this object can be invoked with call syntax or passed as a
 * three-argument function value.
 */
internal object ArticleEditAccessRecordSerializer : Function3<ArticleEditAccessRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver : ArticleEditAccessRecord, builder : JsonBuilderContext, registry : ExtendableSerializationRegistry) {
        jsonify_ArticleEditAccessRecord(receiver, builder, registry)
    }
}

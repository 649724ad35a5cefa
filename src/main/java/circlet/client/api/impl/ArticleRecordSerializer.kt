/*
 * Wraps jsonify_ArticleRecord in a singleton function object that forwards the record, builder and
 * registry unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Implementing Function3 lets this single instance be passed around as a three-argument function
 * value.
 */
internal object ArticleRecordSerializer : Function3<ArticleRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver : ArticleRecord, builder : JsonBuilderContext, registry : ExtendableSerializationRegistry) {
        jsonify_ArticleRecord(receiver, builder, registry)
    }
}

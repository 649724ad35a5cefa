/*
 * Wraps jsonify_ArticleContentRecord in a singleton function object that passes its three
 * arguments straight through.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleContentRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Implementing Function3 lets this single instance be passed around as a three-argument function
 * value.
 */
internal object ArticleContentRecordSerializer : Function3<ArticleContentRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver : ArticleContentRecord, builder : JsonBuilderContext, registry : ExtendableSerializationRegistry) {
        jsonify_ArticleContentRecord(receiver, builder, registry)
    }
}

/*
 * Wraps jsonify_ArticleDetailsRecord in a singleton function object, forwarding the record,
 * builder and registry unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleDetailsRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Because it is a Kotlin object, one shared instance serves every caller, and Function3 makes it
 * usable as a function value.
 */
internal object ArticleDetailsRecordSerializer : Function3<ArticleDetailsRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver : ArticleDetailsRecord, builder : JsonBuilderContext, registry : ExtendableSerializationRegistry) {
        jsonify_ArticleDetailsRecord(receiver, builder, registry)
    }
}

/*
 * Wraps jsonify_ArticleReactions in a singleton function object, passing the value, builder and
 * registry through unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.ArticleReactions
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * As a Function3, it can be stored or passed where a three-argument function returning Unit is
 * expected.
 */
internal object ArticleReactionsSerializer : Function3<ArticleReactions, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(receiver : ArticleReactions, builder : JsonBuilderContext, registry : ExtendableSerializationRegistry) {
        jsonify_ArticleReactions(receiver, builder, registry)
    }
}

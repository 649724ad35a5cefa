/*
 * Connects five blog API classes to the shared serialization registry in both directions. Each
 * class gets a parser that builds an instance from an element and a context, and a serializer that
 * writes an instance into a builder. Nothing is registered when the object is constructed; entries
 * are added only when registerDeserializers runs. The work itself is done by the parse_ and
 * jsonify_ functions named after each class.
 */
package circlet.blogs.api.impl

import circlet.blogs.UnfurlDetailsArticle
import circlet.blogs.api.GoToEverythingItemArticleDetails
import circlet.blogs.api.GoToEverythingItemFtsArticleDetails
import circlet.blogs.api.M2BlogItemContent
import circlet.blogs.api.M2ChannelContactArticle
import circlet.platform.api.serialization.ExtendableSerializationRegistry

/**
 * Holds the registry that registerDeserializers fills; this class only adds entries to it and
 * never reads any back.
 */
class ApiClassesDeserializer(val registry: ExtendableSerializationRegistry) {
    /**
     * Must run before the registry is asked to read or write these classes; what a second call
     * does depends on how the registry treats repeated registrations.
     */
    fun registerDeserializers() {

        // Each parser forwards the element and context to the parse_ function named after its
        // class.
        registry.register(UnfurlDetailsArticle::class) { element, ctx ->
            parse_UnfurlDetailsArticle(element, ctx)
        }

        registry.register(GoToEverythingItemArticleDetails::class) { element, ctx ->
            parse_GoToEverythingItemArticleDetails(element, ctx)
        }

        registry.register(GoToEverythingItemFtsArticleDetails::class) { element, ctx ->
            parse_GoToEverythingItemFtsArticleDetails(element, ctx)
        }

        registry.register(M2BlogItemContent::class) { element, ctx ->
            parse_M2BlogItemContent(element, ctx)
        }

        registry.register(M2ChannelContactArticle::class) { element, ctx ->
            parse_M2ChannelContactArticle(element, ctx)
        }

        // Serializer lambdas take the serialized value as their receiver
        registry.registerSerializer(UnfurlDetailsArticle::class) { builder, reg ->
            jsonify_UnfurlDetailsArticle(this, builder, reg)
        }

        registry.registerSerializer(GoToEverythingItemArticleDetails::class) { builder, reg ->
            jsonify_GoToEverythingItemArticleDetails(this, builder, reg)
        }

        registry.registerSerializer(GoToEverythingItemFtsArticleDetails::class) { builder, reg ->
            jsonify_GoToEverythingItemFtsArticleDetails(this, builder, reg)
        }

        registry.registerSerializer(M2BlogItemContent::class) { builder, reg ->
            jsonify_M2BlogItemContent(this, builder, reg)
        }

        registry.registerSerializer(M2ChannelContactArticle::class) { builder, reg ->
            jsonify_M2ChannelContactArticle(this, builder, reg)
        }

    }
}

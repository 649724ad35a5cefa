/*
 * Serializable channel type for articles, whose prefix is the fixed string article.
 */
package circlet.client.api

import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ArticleChannelType : ChannelType {
    override fun prefix() = "article"
}

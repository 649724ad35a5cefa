/*
 * Serializable unfurl payload that holds separate references to an article, its content record and
 * its channel, each of which can be resolved on its own.
 */
package circlet.blogs

import circlet.client.api.ArticleChannelRecord
import circlet.client.api.ArticleContentRecord
import circlet.client.api.ArticleRecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable
import platform.common.UnfurlDetails

@ApiSerializable
class UnfurlDetailsArticle(
    val article: Ref<ArticleRecord>,
    val content: Ref<ArticleContentRecord>,
    val channel: Ref<ArticleChannelRecord>
) : UnfurlDetails

/*
 * Channel content info that refers to both an article record and an article content record.
 */
package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class M2ChannelContentArticle(
        val article: Ref<ArticleRecord>,
        val articleContent: Ref<ArticleContentRecord>
) : M2ChannelContentInfo

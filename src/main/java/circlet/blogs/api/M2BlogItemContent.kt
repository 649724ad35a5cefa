/*
 * Holds the content of a blog article item as four references, to the article, its content, its
 * details and its channel, which are resolved only when asked for. The sender comes from the
 * article's author and the comment thread from the article channel, both through the resolver the
 * caller passes in.
 */
package circlet.blogs.api

import circlet.client.api.ArticleChannelRecord
import circlet.client.api.ArticleContentRecord
import circlet.client.api.ArticleDetailsRecord
import circlet.client.api.ArticleRecord
import circlet.client.api.CustomThread
import circlet.client.api.M2ItemContentDetails
import circlet.client.api.TD_MemberProfile
import circlet.client.api.resolveWith
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class M2BlogItemContent(
    val article: Ref<ArticleRecord>,
    val articleContent: Ref<ArticleContentRecord>,
    val articleDetails: Ref<ArticleDetailsRecord>,
    val articleChannel: Ref<ArticleChannelRecord>
) : M2ItemContentDetails {
    /**
     * Resolves in two steps with the same resolver, which may be null: first the article, then the
     * author reference stored on that article.
     */
    override fun senderFromContent(resolver: RefResolver?): TD_MemberProfile {
        return article.resolveWith(resolver).author.resolveWith(resolver)
    }

    /**
     * Always builds a new thread from the resolved channel record's channel, labelled "Comments",
     * even though the declared return type is nullable.
     */
    override fun customThread(resolver: RefResolver): CustomThread? {
        return CustomThread(
            articleChannel.resolveWith(resolver).channel, false, "Comments"
        )
    }
}

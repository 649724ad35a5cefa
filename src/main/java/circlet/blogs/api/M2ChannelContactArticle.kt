/*
 * Describes a notification channel contact tied to one article, with article-type channel defaults
 * supplied by the caller. Its target is the article reference's id, which needs no resolving.
 * Matching and naming both resolve the article and read its title.
 */
package circlet.blogs.api

import circlet.client.api.ArticleChannelType
import circlet.client.api.ArticleRecord
import circlet.client.api.ChannelSpecificDefaults
import circlet.client.api.M2ChannelContactInfo
import circlet.client.api.resolveWith
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ApiSerializable
import runtime.matchers.ClientMatcher

@ApiSerializable
class M2ChannelContactArticle(
    val article: Ref<ArticleRecord>,
    override val notificationDefaults: ChannelSpecificDefaults
) :
    M2ChannelContactInfo {

    override fun channelType() = ArticleChannelType()
    override fun target(): String = article.id

    /**
     * Returns whatever the matcher gives for the resolved article's raw title, which can differ
     * from the non-empty title that name uses.
     */
    override fun match(matcher: ClientMatcher, resolver: RefResolver?): Boolean? = matcher.match(article.resolveWith(resolver).title)

    override fun name(resolver: RefResolver?, shouldPrefix: Boolean): String = article.resolveWith(resolver).notEmptyTitle()
}

/*
 * Wraps a reference to an article record and offers suspend getters for the article's title, body,
 * author name, chat key, reply count and reactions. Title and author come from resolving the
 * record itself. The other getters go through the article's content or channel lookups, and each
 * call resolves again.
 */
package circlet.android.domain.blogs

import circlet.articles.channel
import circlet.articles.content
import circlet.client.api.ArticleReactions
import circlet.client.api.englishFullName
import circlet.m2.ReactionsVM
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient
import circlet.platform.client.resolve

import libraries.coroutines.extra.Lifetime

import circlet.client.api.ArticleRecord

class ArticleViewModel(
    private val lifetime: Lifetime,
    private val client: KCircletClient,
    private val ref: Ref<ArticleRecord>
) {
    suspend fun title(): String =
        resolveRecord().title

    suspend fun content(): String =
        ref.content().content

    suspend fun chatId(): String =
        ref.channel().channel.resolve().contact.key

    suspend fun repliesCount(): Int =
        ref.channel().channel.resolve().totalMessages

    suspend fun author(): String =
        resolveRecord().author.resolve().englishFullName()

    suspend fun reactions(): ReactionsVM =
        ref.channel().reactions.let { ReactionsVM(lifetime, client, it, ArticleReactions) }

    private fun resolveRecord(): ArticleRecord =
        ref.resolve()
}

/*
 * Builds an ArticleViewModel for an article id from the blogs API's reference, sharing the client
 * and the caller's lifetime.
 */
package circlet.android.domain.blogs

import circlet.client.api.impl.blogs
import circlet.platform.api.Ref
import circlet.platform.client.KCircletClient

import libraries.coroutines.extra.Lifetime

class Blogs(private val client: KCircletClient) {
    suspend fun getArticle(lifetime: Lifetime, id: String): ArticleViewModel =
        ArticleViewModel(lifetime, client, client.api.blogs().article(id))
}

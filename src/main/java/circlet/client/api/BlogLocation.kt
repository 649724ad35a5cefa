/*
 * Builds routing locations for blog articles under a base path: by raw id, by article using its
 * newest alias, and the comments anchor of an article. Every location built here sets the title
 * key articleTitle.<id>, using the article id even when the path uses an alias.
 */
package circlet.client.api

import circlet.platform.api.getMillis
import runtime.net.urlEncode
import runtime.routing.Location

class BlogLocation(location: String) : Location(location) {

    fun postById(id: String): Location {
        return Location(append(id), title = "articleTitle.$id")
    }

    fun post(article: ArticleRecord, focusComments: Boolean = false): Location {
        // the most recently created alias wins; falls back to the article id
        val alias = if (article.aliases.isEmpty()) null else article.aliases.maxBy { getMillis(it.created) }?.alias
        val location = Location("$url/${urlEncode(alias ?: article.id)}", title = "articleTitle.${article.id}")
        // The focusComment=true query parameter is added only when focusComments is set.
        return if (focusComments) location.withParameters(mapOf("focusComment" to "true")) else location
    }

    fun comments(article: ArticleRecord, focusComments: Boolean = false): Location {
        // The base comes from Navigator.blog, not from this instance's url, and the comments
        // fragment is appended to that post location.
        return Location(Navigator.blog.post(article, focusComments).fragment("comments"))
    }
}

/*
 * Registers two goto presenters for blog articles in this object's init block, so nothing is
 * registered until the object is first accessed. The presenter for article references resolves the
 * article record and then its author to build the entry. The presenter for full-text search hits
 * uses the title, date and snippets the hit already carries. Both use the key "blog/<id>" and
 * GotoBlogDetails with the article id.
 */
package circlet.blogs

import circlet.blogs.api.GoToEverythingItemArticleDetails
import circlet.blogs.api.GoToEverythingItemFtsArticleDetails
import circlet.client.api.fullname
import circlet.extensions.GotoItemPresentation
import circlet.extensions.GotoItemPresenter
import circlet.extensions.registerTrait
import circlet.goto_.GotoItem
import circlet.m2.ui.ChatIcon
import circlet.platform.api.millis
import circlet.platform.client.resolve
import circlet.ui.CircletFontIconTypeface
import runtime.date.DateTimeMode
import runtime.date.formatDateTime

internal object GotoItemPresentationArticle {
    init {
        GotoItemPresentation.registerTrait(GoToEverythingItemArticleDetails::class) { data ->
            object : GotoItemPresenter {
                override fun gotoItem(weight: Int): GotoItem {
                    // The resolved record supplies the title, the author reference and the
                    // creation time for the details line.
                    val articleRec = resolve(data.article)

                    return GotoItem(
                        key = "blog/${data.article.id}",
                        weight = 64,
                        text = articleRec.title,
                        details = GotoBlogDetails(data.article.id),
                        icon = ChatIcon.FontIcon(CircletFontIconTypeface.BLOG_SMALL),
                        mainTextDetails = "${resolve(articleRec.author).fullname(null)}, ${formatDateTime(articleRec.created.millis, DateTimeMode.COMPACT)}"
                    )
                }
            }
        }

        GotoItemPresentation.registerTrait(GoToEverythingItemFtsArticleDetails::class) { article: GoToEverythingItemFtsArticleDetails ->
            object : GotoItemPresenter {
                override fun gotoItem(weight: Int): GotoItem {
                    // The author is resolved once and reused for both the details line and the
                    // comment snippet prefix.
                    val authorName = resolve(article.author).fullname(null)
                    // The text snippet wins; otherwise a comment snippet becomes "<author>:
                    // <snippet>"; if both are null, secondaryText is null.
                    val highlighted = article.matchedTextSnippet ?: article.matchedCommentSnippet?.let { "$authorName: $it" }
                    return GotoItem(
                        key = "blog/${article.id}",
                        weight = 0,
                        text = article.title,
                        details = GotoBlogDetails(article.id),
                        icon = ChatIcon.FontIcon(CircletFontIconTypeface.BLOG_SMALL),
                        mainTextDetails = "$authorName, ${formatDateTime(article.date, DateTimeMode.COMPACT)}",
                        secondaryText = highlighted?.let { listOf(it) })
                }
            }
        }
    }
}

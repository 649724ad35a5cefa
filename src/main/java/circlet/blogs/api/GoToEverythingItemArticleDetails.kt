/*
 * Goto payload that holds only an article reference; its presenter resolves the reference to get
 * the title, author and date.
 */
package circlet.blogs.api

import circlet.client.api.ArticleRecord
import circlet.client.api.GoToEverythingItemDetails
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public data class GoToEverythingItemArticleDetails(
    val article: Ref<ArticleRecord>
) : GoToEverythingItemDetails

/*
 * Full-text search hit for an article that carries the title, author, a Long date passed to
 * formatDateTime, and optional text and comment snippets.
 */
package circlet.blogs.api

import circlet.client.api.GoToEverythingItemDetails
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
public data class GoToEverythingItemFtsArticleDetails(
    val id: String,
    val title: String,
    val author: Ref<TD_MemberProfile>,
    val date: Long,
    val matchedTextSnippet: String?,
    val matchedCommentSnippet: String?
) : GoToEverythingItemDetails

/*
 * Holds a code review reference with its message count and commit authors.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class CodeReviewWithCount(
    val review: Ref<CodeReviewRecord>,
    val messagesCount: Int,
    val authors: List<GitCommitterProfile>
)

/*
 * Wraps a non-blank project key and derives upper-cased, prefixed identifiers from it; for
 * example, key "abc" with number 7 gives the issue id "i-ABC-7".
 */
package circlet.client.api

import circlet.platform.api.annotations.HttpApiInlineUrlParameter
import platform.common.Serializable

@Serializable
@HttpApiInlineUrlParameter
public data class ProjectKey(public val key: String) {

    init {
        // check throws IllegalStateException when the key is blank.
        check(key.isNotBlank()) { "ProjectKey is empty" }
    }

    fun toIssueId(number: Int): String {
        return "i-${key.toUpperCase()}-${number}"
    }

    fun toReviewId(number: Int): String {
        return  "cr-${key.toUpperCase()}-${number}"
    }

    fun toMergeRequestId(number: Int): String {
        return "mr-${key.toUpperCase()}-${number}"
    }
}

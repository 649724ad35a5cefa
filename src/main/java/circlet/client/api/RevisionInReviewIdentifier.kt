/*
 * Holds a "repository/revision" string, marked as an inline URL parameter, and splits it into a
 * RevisionInReview.
 */
package circlet.client.api

import circlet.platform.api.annotations.HttpApiInlineUrlParameter

@HttpApiInlineUrlParameter
data class RevisionInReviewIdentifier(
        val identifier: String // repository/revision
)
{
    fun toRevisionInReview() : RevisionInReview {
        // Splits at the first slash, so "repo/a/b" gives repository "repo" and commit "a/b"; with
        // no slash, both parts are the whole string.
        return RevisionInReview(identifier.substringBefore('/'), identifier.substringAfter('/'))
    }
}

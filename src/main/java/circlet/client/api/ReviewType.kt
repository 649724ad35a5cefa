/*
 * The two review kinds are a commit set review and a merge request.
 */
package circlet.client.api

enum class ReviewType {
    CommitSetReview,
    MergeRequest
}

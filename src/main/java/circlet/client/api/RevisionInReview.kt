/*
 * Names one commit within a repository, with both parts held as plain strings.
 */
package circlet.client.api

data class RevisionInReview(
    val repository: String,
    val commit: String
)

/*
 * The role a participant holds in a review: reviewer or watcher.
 */
package circlet.client.api

public enum class CodeReviewParticipantRole {
    Reviewer, Watcher
}

/*
 * The verdict a participant gives, held as nullable by CodeReviewParticipant.
 */
package circlet.client.api

public enum class CodeReviewParticipantState {
    Accepted, Rejected
}

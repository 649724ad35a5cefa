/*
 * Defines the three lifecycle states a code review can be in.
 */
package circlet.client.api

enum class CodeReviewState {
    Opened,
    Closed,
    Deleted
}

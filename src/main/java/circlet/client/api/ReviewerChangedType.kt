/*
 * Tells whether a reviewer joined or left, and has only these two values.
 */
package circlet.client.api

enum class ReviewerChangedType {
    Joined,
    Left
}

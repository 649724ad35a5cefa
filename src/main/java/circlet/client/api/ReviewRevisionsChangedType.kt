/*
 * Three kinds of change to a review's revisions: created, added or removed.
 */
package circlet.client.api

enum class ReviewRevisionsChangedType {
    Created,
    Added,
    Removed
}

/*
 * Names the three orderings for issues: updated, created and title.
 */
package circlet.planning

enum class IssuesSorting {
    UPDATED,
    CREATED,
    TITLE
}

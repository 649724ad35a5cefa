/*
 * Two discussion states: unresolved and resolved.
 */
package circlet.client.api

enum class DiscussionType {
    UNRESOLVED,
    RESOLVED
}

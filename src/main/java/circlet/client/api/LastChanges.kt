/*
 * Holds a list of revisions and a total change count that is kept separately from the list.
 */
package circlet.client.api

data class LastChanges(
    val lastChanges: List<RevisionInfo>,
    val totalChanges: Int
)

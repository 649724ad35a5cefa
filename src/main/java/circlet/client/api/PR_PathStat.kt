/*
 * Pairs a path segment with a count; as a plain class it compares by identity.
 */
package circlet.client.api

class PR_PathStat(
    val segment: String,
    val count: Int
)

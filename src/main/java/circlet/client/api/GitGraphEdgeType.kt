package circlet.client.api

/**
 * Where a [GitGraphLayoutEdge] of a graph line leads: to the line above or to the line below.
 */
enum class GitGraphEdgeType {
    Up,
    Down
}

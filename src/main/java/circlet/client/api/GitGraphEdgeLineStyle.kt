package circlet.client.api

/**
 * How a [GitGraphLayoutEdge] is drawn.
 */
enum class GitGraphEdgeLineStyle {
    Solid,
    Dashed
}

/*
 * Styled graph edge between integer from and to positions, with arrow flag and color.
 */
package circlet.client.api

class GitGraphLayoutEdge(val from: Int, val to: Int, val type: GitGraphEdgeType, val style: GitGraphEdgeLineStyle, val hasArrow: Boolean, val color: Int)

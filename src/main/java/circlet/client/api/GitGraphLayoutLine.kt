/*
 * One line of a git graph layout, grouping its nodes and edges.
 */
package circlet.client.api

class GitGraphLayoutLine(val nodes: List<GitGraphLayoutNode>, val edges: List<GitGraphLayoutEdge>)

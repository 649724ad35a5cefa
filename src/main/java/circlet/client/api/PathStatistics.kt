/*
 * Wraps the per-tick statistics items for a path.
 */
package circlet.client.api

class PathStatistics(
        val items: List<PathStatisticsItem>
)

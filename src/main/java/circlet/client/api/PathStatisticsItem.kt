/*
 * One tick of path statistics covering a time range, with change counts per sub-item.
 */
package circlet.client.api

import circlet.platform.api.KDateTime

class PathStatisticsItem(
        val tick: Int,
        val fromTime: KDateTime,
        val toTime: KDateTime,
        val subItems: List<PathStatisticsSubItem>
)

/*
 * A short name paired with its number of changes within one statistics tick.
 */
package circlet.client.api

class PathStatisticsSubItem(
        val shortName: String,
        val changes: Int
)

/*
 * Records one external API call as its query text and time spent.
 */
package circlet.platform.api

public class ExternalAPICallStat(
    public val timeSpent: Int,
    public val query: String
)

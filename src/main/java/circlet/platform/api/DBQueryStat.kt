/*
 * Records one database query with its time spent and captured stack trace.
 */
package circlet.platform.api

public class DBQueryStat(
    public val timeSpent: Int,
    public val query: String,
    public val stackTrace: String
)

/*
 * Holds statistics for one request: path, payload, response size, optional remaining limit tokens,
 * time spent, DB and external calls; clientTime is mutable and starts null.
 */
package circlet.platform.api

import runtime.json.JsonElement

class ServerStats(
        val requestPath: String,
        val requestPayload: JsonElement,
        val responseSize: Int,
        val limitsTokensRemaining: Long?,
        val timeSpent: Int,
        val dbQueries: Array<DBQueryStat>,
        val externalCalls: Array<ExternalAPICallStat>,
        var clientTime: Long? = null
)

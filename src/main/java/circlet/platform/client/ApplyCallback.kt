/*
 * Holds the callbacks and failure message used when applying records.
 */
package circlet.platform.client

import circlet.platform.api.ARecord
import runtime.json.JsonObject

class ApplyCallback(
    val addRecords: suspend (List<Pair<ARecord, JsonObject>>) -> List<ARecord>,
    val afterRecordsAdded: (List<ARecord>) -> Unit,
    val failureMessage: String
)

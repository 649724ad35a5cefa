package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import kotlin.Pair
import runtime.json.JsonObject

/**
 * Each record is paired with a JSON object; refs is a set, so duplicates collapse.
 */
data class RefTasksResult(
    val records: List<Pair<ARecord, JsonObject>>,
    val refs: Set<Ref<*>>
)

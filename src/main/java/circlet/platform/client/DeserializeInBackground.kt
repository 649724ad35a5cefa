/*
 * Deserializes each JSON record into an ARecord through one shared call context backed by the
 * arena. Each record is paired with its source JSON, and the results are returned together with
 * the refs the context gathered.
 */
package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.CallContextImpl
import circlet.platform.api.RefResolver
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import libraries.coroutines.extra.Lifetime
import runtime.json.JsonObject

internal suspend fun deserializeInBackground(lifetime: Lifetime, refResolver: ArenaManager, records: List<JsonObject>, registry: ExtendableSerializationRegistry): RefTasksResult {
    val context = CallContextImpl(registry, refResolver)
    val recs = records.map { registry.deserialize<ARecord>(it, context) to it }
    return RefTasksResult(recs, context.refs)
}

/**
 * The arena manager is itself a RefResolver, so it is returned as is.
 */
internal fun uiRefResolver(lifetime: Lifetime, arena: ArenaManager): RefResolver = arena

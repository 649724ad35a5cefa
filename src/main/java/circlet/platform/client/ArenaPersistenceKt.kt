/*
 * Converts PersistedArenaMeta to and from JSON. jsonify writes etag, etagFullyLoaded and the dir
 * id array. parse_PersistedArenaMeta reads them back, turning each missing field into an empty
 * value.
 */
@file:JvmName("ArenaPersistenceKt")

package circlet.platform.client

import runtime.json.JsonBuilderContext
import runtime.json.JsonElement
import runtime.json.asObject
import runtime.json.asValue
import runtime.json.getArray
import runtime.json.getString
import runtime.json.stringValue

const val PERSISTENCE_META_KEY = "persisted_arena_meta"

internal fun PersistedArenaMeta.jsonify(builder: JsonBuilderContext) {
    builder.put("etag", etag)
    builder.put("etagFullyLoaded", etagFullyLoaded)
    builder.putArray("dir") {
        dir.forEach { key ->
            push(key)
        }
    }
}

internal fun JsonElement.parse_PersistedArenaMeta(): PersistedArenaMeta {
    val etag = this.asObject().getString("etag")
            ?: ""
    // An absent value, such as the null persist writes for an empty full etag, reads back as "".
    val etagFullyLoaded = this.asObject().getString("etagFullyLoaded") ?: ""
    // Each dir entry must be a JSON string value.
    val dir = this.asObject().getArray("dir")?.map { it.asValue().stringValue() } ?: emptyList()
    return PersistedArenaMeta(etag, etagFullyLoaded, dir)
}

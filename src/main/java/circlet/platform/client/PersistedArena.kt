/*
 * Holds JSON records together with an etag and a fully loaded etag.
 */
package circlet.platform.client

import runtime.json.JsonObject

class PersistedArena(val etag: String, val etagFullyLoaded: String, val records: List<JsonObject>)

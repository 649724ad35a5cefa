/*
 * One arena to load, starting from a known etag, optionally in full.
 */
package circlet.platform.api.services

data class LoadArenaRequest(
    val arenaId: String,
    val etag: String,
    val loadFully: Boolean
)

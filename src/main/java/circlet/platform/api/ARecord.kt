/*
 * Common shape of stored records: id, optional temporary id, arena and archive flag.
 */
package circlet.platform.api

interface ARecord {
    val id: String
    val temporaryId: String?
    val arenaId: String
    val archived: Boolean
}

/*
 * Record carrying one data string under a given id, filed under the TestArena prefix and never
 * archived.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class OpenRefData(val data: String, override val id: String) : ARecord {
    override var temporaryId: String? = null
        private set
    override val arenaId : String get() = TestArena.prefix
    override val archived: Boolean = false
}

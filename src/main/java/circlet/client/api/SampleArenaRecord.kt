/*
 * A sample arena record holding one test string; its arena id is TestArena's prefix and archived
 * is always false.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class SampleArenaRecord(override val id: String, val test: String) : ARecord {
    /**
     * Starts null and stays mutable after construction.
     */
    override var temporaryId: String? = null
    override val arenaId: String = TestArena.prefix
    override val archived: Boolean = false
}

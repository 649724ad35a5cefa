/*
 * Test record whose arena is always TestArena.prefix; it is never archived and has no temporary
 * id.
 */
package circlet.client.api

import circlet.platform.api.ARecord

data class TestRefData(val data: String, override val id: String) : ARecord {
    override val arenaId: String
        get() = TestArena.prefix

    override val temporaryId: String? = null

    override val archived: Boolean
        get() = false
}
